/*
 * Provides the account the sync adapter runs under, plus a bound service for Android. Android
 * binds to the service, which returns the authenticator's binder; onCreate builds that
 * authenticator before any bind. createAccount builds the Account object from a fixed name and the
 * given type. The authenticator supports nothing: two methods return null and the rest throw.
 */
package yazilim.hilal.yesil.easyshoppinglistv2.sync;

import android.accounts.AbstractAccountAuthenticator;
import android.accounts.Account;
import android.accounts.AccountAuthenticatorResponse;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

/**
 * The account that the sync adapter runs under, and the service that hands Android its
 * authenticator. The account has no password: it only ties the app to its sync adapter.
 */
public class GenericAccountService extends Service {

    /**
     * Every account from createAccount shares this name, so there is at most one account per type.
     */
    public static final String ACCOUNT_NAME = "Easy Shopping List";

    private Authenticator authenticator;

    /**
     * Only builds the Account object; it does not register it with AccountManager. The type must
     * match the type the authenticator is declared with.
     */
    public static Account createAccount(String accountType) {
        return new Account(ACCOUNT_NAME, accountType);
    }

    @Override
    public void onCreate() {
        // Android calls onCreate before onBind, so onBind never sees a null authenticator.
        authenticator = new Authenticator(this);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return authenticator.getIBinder();
    }

    /** An authenticator with nothing to authenticate: every request is unsupported. */
    public static class Authenticator extends AbstractAccountAuthenticator {

        public Authenticator(Context context) {
            super(context);
        }

        @Override
        public Bundle editProperties(AccountAuthenticatorResponse response, String accountType) {
            // Throws rather than return a result, as do getAuthToken, getAuthTokenLabel,
            // updateCredentials and hasFeatures.
            throw new UnsupportedOperationException();
        }

        @Override
        public Bundle addAccount(AccountAuthenticatorResponse response, String accountType, String authTokenType,
                                 String[] requiredFeatures, Bundle options) {
            // Null means no account is added and no intent is returned for the user to act on.
            return null;
        }

        @Override
        public Bundle confirmCredentials(AccountAuthenticatorResponse response, Account account, Bundle options) {
            // Null here likewise returns no result, instead of throwing.
            return null;
        }

        @Override
        public Bundle getAuthToken(AccountAuthenticatorResponse response, Account account, String authTokenType,
                                   Bundle options) {
            throw new UnsupportedOperationException();
        }

        @Override
        public String getAuthTokenLabel(String authTokenType) {
            throw new UnsupportedOperationException();
        }

        @Override
        public Bundle updateCredentials(AccountAuthenticatorResponse response, Account account, String authTokenType,
                                        Bundle options) {
            throw new UnsupportedOperationException();
        }

        @Override
        public Bundle hasFeatures(AccountAuthenticatorResponse response, Account account, String[] features) {
            throw new UnsupportedOperationException();
        }
    }
}
