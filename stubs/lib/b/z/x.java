// Stand-in for a static helper class of Play services (b.z.x). Not the library: preconditions, the
// sign-in result from an Intent, and an immediate pending result.
package b.z;

import android.content.Intent;

import c.e.a.b.b.b.d.b_2;
import c.e.a.b.b.b.d.d.i_2;
import c.e.a.b.e.k.c_2;
import c.e.a.b.e.k.d_2;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public class x {
    /** checkNotNull */
    public static <T> T a(T reference) {
        if (reference == null) {
            throw new NullPointerException("null reference");
        }
        return reference;
    }

    /** checkNotNull with a message */
    public static <T> T a(T reference, String message) {
        if (reference == null) {
            throw new NullPointerException(message);
        }
        return reference;
    }

    /** checkArgument */
    public static void a(boolean expression, String message) {
        if (!expression) {
            throw new IllegalArgumentException(message);
        }
    }

    /** checkNotEmpty */
    public static String b(String string) {
        if (string == null || string.isEmpty()) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        return string;
    }

    /**
     * getSignedInAccountFromIntent: a completed task with the account that the result Intent's
     * "email" extra names (which then is the signed-in account), or failed with an ApiException
     * (12501, sign-in cancelled) when the Intent names none.
     */
    public static Task<GoogleSignInAccount> a(Intent data) {
        TaskCompletionSource<GoogleSignInAccount> source = new TaskCompletionSource<>();
        String email = data == null ? null : data.getStringExtra(b_2.EXTRA_EMAIL);
        if (email == null || email.isEmpty()) {
            source.setException(new ApiException(new Status(12501)));
        } else {
            GoogleSignInAccount account = new GoogleSignInAccount(email);
            i_2.account = account;
            source.setResult(account);
        }
        return source.getTask();
    }

    /** PendingResults.immediatePendingResult */
    public static d_2 a(Status status, c_2 client) {
        return new d_2(status);
    }
}
