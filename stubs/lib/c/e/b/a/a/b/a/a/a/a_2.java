// Stand-in for the Google API client's GoogleAccountCredential (c.e.b.a.a.b.a.a.a.a_2). Not the
// library: the context, the OAuth scope string and the account name (field c_4); it fetches no token.
package c.e.b.a.a.b.a.a.a;

import android.content.Context;

public class a_2 {
    public final Context context;
    public final String scope;
    /** accountName */
    public String c_4;

    public a_2(Context context, String scope) {
        this.context = context;
        this.scope = scope;
    }
}
