// Stand-in for AndroidX PopupMenu (androidx.appcompat) under its obfuscated name; b.b.q.m0.b_2 is its
// OnMenuItemClickListener. androidx.appcompat.widget.PopupMenu is the same class. Not the library: a
// real android.widget.PopupMenu anchored to the view, whose item clicks go to the listener.
package b.b.q;

import android.content.Context;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

public class m0 {
    /** OnMenuItemClickListener. */
    public interface b_2 {
        boolean onMenuItemClick(MenuItem item);
    }

    private final PopupMenu popup;

    public m0(Context context, View anchor) {
        popup = new PopupMenu(context, anchor);
    }

    /** setOnMenuItemClickListener. */
    public void a(b_2 listener) {
        setOnMenuItemClickListener(listener);
    }

    public void setOnMenuItemClickListener(b_2 listener) {
        popup.setOnMenuItemClickListener(listener == null ? null : listener::onMenuItemClick);
    }

    /** getMenuInflater. */
    public MenuInflater b() {
        return getMenuInflater();
    }

    public MenuInflater getMenuInflater() {
        return popup.getMenuInflater();
    }

    /** getMenu. */
    public Menu a() {
        return getMenu();
    }

    public Menu getMenu() {
        return popup.getMenu();
    }

    /** show. */
    public void c() {
        popup.show();
    }
}
