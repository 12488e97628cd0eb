// Stand-in for Facebook's LoginManager (obfuscated name). Not the library: nobody is ever logged in
// through Facebook here, so logging out has nothing to clear.
package c.c.g0;

public class q {
    private static q instance;

    /** getInstance */
    public static synchronized q b() {
        if (instance == null) {
            instance = new q();
        }
        return instance;
    }

    /** logOut */
    public void a() {
    }
}
