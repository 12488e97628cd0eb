package b.v;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.migration.Migration;

import b.x.a.g.FrameworkSQLiteOpenHelperFactory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stand-in: Room's RoomDatabase under its obfuscated name, with its Builder (a_2) and Callback
 * (b_2).
 */
public abstract class h_2 extends RoomDatabase {

    /**
     * Room's RoomDatabase.Builder: d is the callback list, h allows main-thread queries, a(...)
     * adds migrations and a() builds the database, an instance of the class named after the
     * database class with "_Impl" appended.
     */
    public static class a_2 {
        private final Context context;
        private final Class<?> databaseClass;
        private final String name;
        private final List<Migration> migrations = new ArrayList<>();
        public List<Callback> d;
        public boolean h;

        public a_2(Context context, Class<?> databaseClass, String name) {
            this.context = context;
            this.databaseClass = databaseClass;
            this.name = name;
        }

        /** addMigrations */
        public a_2 a(Migration... added) {
            migrations.addAll(Arrays.asList(added));
            return this;
        }

        /** build */
        public h_2 a() {
            if (context == null) {
                throw new IllegalArgumentException("Cannot provide null context for the database.");
            }
            List<Callback> callbacks = d == null ? new ArrayList<>() : d;
            DatabaseConfiguration configuration = new DatabaseConfiguration(context, name,
                    new FrameworkSQLiteOpenHelperFactory(), migrations, callbacks, h);
            h_2 database;
            try {
                database = (h_2) Class.forName(databaseClass.getName() + "_Impl", true,
                        databaseClass.getClassLoader()).getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Cannot create an instance of " + databaseClass.getName() + "_Impl", e);
            }
            database.init(configuration);
            return database;
        }
    }

    /** Room's RoomDatabase.Callback, whose onCreate is overridden as onCreate(b.x.a.b_2). */
    public abstract static class b_2 extends Callback {
        @Override
        public void onCreate(androidx.sqlite.db.SupportSQLiteDatabase db) {
            onCreate((b.x.a.b_2) db);
        }

        public void onCreate(b.x.a.b_2 db) {
        }
    }
}
