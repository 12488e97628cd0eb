// Stand-in for Play Billing's BillingResult (obfuscated name). Not the library.
package c.a.a.a;

public class s {
    public final int a;    // responseCode
    public final String b; // debugMessage

    private s(int responseCode, String debugMessage) {
        a = responseCode;
        b = debugMessage;
    }

    /** newBuilder */
    public static b_2 a() {
        return new b_2();
    }

    public static class b_2 {
        public int a;
        public String b = "";

        /** build */
        public s a() {
            return new s(a, b);
        }
    }
}
