// Stand-in for Play Billing's table of ready-made results (obfuscated name). Not the library: the
// codes are the public BillingResponseCode values.
package c.a.a.a;

public final class t {
    public static final s b = make(-2, "Client does not support the needed API version.");
    public static final s c_4 = make(3, "Billing service unavailable on device.");
    public static final s d = make(5, "Client is already in the process of connecting to billing service.");
    public static final s f = make(5, "SKU type can't be empty.");
    public static final s g = make(-2, "Client does not support extra params.");
    public static final s h = make(-2, "Client does not support the feature.");
    public static final s i = make(5, "Invalid purchase token.");
    public static final s j = make(6, "An internal error occurred.");
    public static final s k = make(5, "SKU can't be null.");
    public static final s l = make(5, "SKU type can't be null.");
    public static final s m = make(0, "");
    public static final s n = make(-1, "Service connection is disconnected.");
    public static final s o = make(-3, "Timeout communicating with service.");
    public static final s p = make(-2, "Client does not support subscriptions.");
    public static final s q = make(-2, "Client does not support subscriptions update.");
    public static final s r = make(5, "Unknown feature");

    private t() {
    }

    private static s make(int code, String message) {
        s.b_2 builder = s.a();
        builder.a = code;
        builder.b = message;
        return builder.a();
    }
}
