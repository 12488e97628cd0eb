/*
 * Runs one JUnit method that starts the main activity, drives the main looper and hands the
 * window's decor view to two recursive walkers. The order of steps matters: a first drawing starts
 * the rows' entry animations, the looper's clock then moves three seconds, endAnimations clears
 * what is left, and only then is the bitmap wiped and drawn again for the PNG. printTexts then
 * visits only shown views, so the printed texts match the saved picture.
 */
package yazilim.hilal.yesil.easyshoppinglistv2;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.time.Duration;

import yazilim.hilal.yesil.easyshoppinglistv2.activity.MainActivity;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start under Robolectric, its host here: MainActivity with EasyShoppingListApp, built
 * through its lifecycle as Android starts it. Writes the screen to target/app-start.png and prints
 * the visible texts. Not a test: README's start command runs it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs the work that setup posted to the main looper, so the window has its size and
        // content before it is measured.
        shadowOf(getMainLooper()).idle();
        View root = activity.getWindow().getDecorView();
        // The lists filled in after the first layout are laid out; a first drawing runs the
        // rows' entry animations, and the picture shows the screen once they are over.
        root.measure(View.MeasureSpec.makeMeasureSpec(root.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(root.getHeight(), View.MeasureSpec.EXACTLY));
        root.layout(0, 0, root.getWidth(), root.getHeight());
        // The bitmap takes the decor view's size; Bitmap.createBitmap throws if the width or
        // height is zero.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // Moves the main looper's clock three seconds so the animation steps posted by the first
        // drawing run.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
        endAnimations(root);
        // Wipes the first drawing to transparent so the PNG holds only the second.
        bitmap.eraseColor(0);
        root.draw(new Canvas(bitmap));
        // FileOutputStream fails if the target directory does not exist.
        try (FileOutputStream out = new FileOutputStream("target/app-start.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        printTexts(root);
    }

    /**
     * Depth-first over the whole tree, hidden views included, so the second drawing shows every
     * view at rest.
     */
    public static void endAnimations(View view) {
        view.clearAnimation();
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                endAnimations(((ViewGroup) view).getChildAt(i));
    }

    public static void printTexts(View view) {
        // A hidden view, or one under a hidden parent, is skipped together with all its children.
        if (!view.isShown())
            return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0)
            System.out.println("[screen] " + ((TextView) view).getText());
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                printTexts(((ViewGroup) view).getChildAt(i));
    }
}
