package a.a.a.a;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Typeface;

import b.v.h_2;

/**
 * Stand-in for a merged static helper of AndroidX: a(Context, Class, String) is Room's
 * databaseBuilder, a(Cursor, String) Room's CursorUtil.getColumnIndexOrThrow and a(Context, int)
 * ResourcesCompat.getFont.
 */
public class a_2 {
    private a_2() {
    }

    public static h_2.a_2 a(Context context, Class<?> databaseClass, String name) {
        return new h_2.a_2(context, databaseClass, name);
    }

    public static int a(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }

    public static Typeface a(Context context, int id) {
        return context.getResources().getFont(id);
    }
}
