/*
 * Resources.getFont exists only from API 26; the library's getFont also loads fonts on older API
 * levels.
 */
package androidx.core.content.res;

import android.content.Context;
import android.graphics.Typeface;

/** Stand-in for AndroidX core's ResourcesCompat: getFont loads a font resource. */
public class ResourcesCompat {
    private ResourcesCompat() {
    }

    public static Typeface getFont(Context context, int id) {
        return context.getResources().getFont(id);
    }
}
