/*
 * Runs the sign-in screen. Two tabs switch between log-in and sign-up mode, the main button checks
 * the fields and sends the request through ServisImp, and the fragment registers as the listener
 * so the server's answer comes back to onReturn. On success it inserts an EntityUserAccount and
 * pops back to the home screen, reloading that screen's adapter only when popping did not rebuild
 * it. Every action casts the context from onAttach, so it must be the MainActivity.
 */
package app.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.tabs.TabLayout;

import app.adapters.AllShoppingListAdapter;
import app.callbacks.LoginSignUpListener;
import app.databinding.AbstractLoginBinding;

import yazilim.hilal.yesil.easyshoppinglistv2.R;
import yazilim.hilal.yesil.easyshoppinglistv2.activity.MainActivity;
import yazilim.hilal.yesil.easyshoppinglistv2.data.data_class.ResultServis;
import yazilim.hilal.yesil.easyshoppinglistv2.data.db.RoomDB;
import yazilim.hilal.yesil.easyshoppinglistv2.data.db.entity.EntityUserAccount;
import yazilim.hilal.yesil.easyshoppinglistv2.data.servis.ServisImp;

/**
 * Log in or sign up with an e-mail and password, or with Google. A successful answer stores the
 * account as logged in and goes back to the home screen.
 */
public class SignInFragment extends RevealFragment implements LoginSignUpListener {

    // The account type the server is told of.
    public enum SignInType {
        Email, Google, Facebook
    }

    public Context context;
    public AbstractLoginBinding binding;
    /**
     * Set by the tab. It decides whether the repeat password field shows, which request is sent
     * and whether the two passwords must match.
     */
    public boolean isSignUp = false;
    /**
     * The trimmed address from the last submit; onReturn falls back to it when the server's answer
     * carries none.
     */
    public String email = "";

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_sign_in, container, false);
        View view = binding.getRoot();
        super.revealOnLayout(view);

        // Answers to log-in, sign-up and Google sign-in all come back here.
        ServisImp.getInstance(context).setServisLoginSignUpListener(this);

        // Tab 0 is log-in and tab 1 is sign-up; onTabSelected relies on this order.
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(R.string.login));
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(R.string.sign_up));
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                setSignUp(tab.getPosition() == 1);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // The listener is added after the first tab is already selected, so it never fires for it;
        // the log-in state is therefore set here directly.
        setSignUp(false);

        binding.backButton.setOnClickListener(v -> {
            super.revealOnLayout(v);
            ((MainActivity) context).getSupportFragmentManager().popBackStack();
        });

        binding.loginButton.setOnClickListener(v -> {
            // The e-mail is trimmed but the password is taken as typed, so spaces in it count.
            email = binding.emailEdit.getText().toString().trim();
            String password = binding.passwordEdit.getText().toString();
            // Checks run in order: empty fields first, then, only when signing up, the repeated
            // password must match. Nothing is sent until both checks pass.
            if (email.isEmpty() || password.isEmpty()) {
                binding.statusText.setText(R.string.fill_email_and_password);
            } else if (isSignUp && !password.equals(binding.repasswordEdit.getText().toString())) {
                binding.statusText.setText(R.string.passwords_do_not_match);
            } else {
                // Clears any earlier error before the progress indicator shows and the request
                // goes out; the answer arrives later through one of the LoginSignUpListener
                // methods.
                binding.statusText.setText("");
                ((MainActivity) context).showProgress();
                if (isSignUp)
                    ServisImp.getInstance(context).servisSignUp(email, password, SignInType.Email.toString());
                else
                    ServisImp.getInstance(context).servisLogin(email, password);
            }
        });

        binding.googleSignInButton.setOnClickListener(v ->
                ((MainActivity) context).startActivityForResult(((MainActivity) context).signInClient.getSignInIntent(), 8966));

        binding.recoverPasswordButton.setOnClickListener(v -> {
            FragmentTransaction transaction = ((MainActivity) context).getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.fragment_container, new RecoverPasswordFragment(), null);
            transaction.addToBackStack(null);
            transaction.commit();
        });
        return view;
    }

    public void setSignUp(boolean signUp) {
        isSignUp = signUp;
        // GONE rather than INVISIBLE, so the log-in form closes up the space.
        binding.repasswordEdit.setVisibility(signUp ? View.VISIBLE : View.GONE);
        binding.loginButton.setText(signUp ? R.string.sign_up : R.string.login);
    }

    /**
     * All three answers share onReturn and differ only in the message shown on failure.
     */
    @Override
    public void onReturnSignUp(ResultServis result) {
        onReturn(result, R.string.sign_up_failed);
    }

    @Override
    public void onReturnLogin(ResultServis result) {
        onReturn(result, R.string.wrong_email_or_password);
    }

    @Override
    public void onReturnSI(ResultServis result) {
        onReturn(result, R.string.sign_in_failed);
    }

    // 1 is success: the account is stored as logged in; any other answer is shown.
    public void onReturn(ResultServis result, int failMessage) {
        // A null result takes the failure branch, so a missing answer shows the message instead of
        // failing on the call.
        if (result != null && result.getSucesss() == 1) {
            EntityUserAccount account = new EntityUserAccount();
            // Prefers the address the server returns. A missing or empty one falls back to the
            // field, so a log-in answer without an e-mail stores the typed address.
            account.activeEmail = result.getEmail() != null && !result.getEmail().isEmpty() ? result.getEmail() : email;
            account.isLogout = false;
            // Written before popping, so the account row exists by the time the home screen
            // reloads.
            RoomDB.getDatabase(context).uaDAO().insert(account);
            // Going back shows the home screen again. Rebuilt (this screen replaced it), its new
            // adapter loads the rows itself; shown as it was (this screen was added over it), it
            // is reloaded for the new account. Either way it is loaded once.
            AllShoppingListAdapter shown = ((MainActivity) context).homeFragment.adapter;
            ((MainActivity) context).getSupportFragmentManager().popBackStack();
            if (((MainActivity) context).homeFragment.adapter == shown)
                shown.startLoading();
        } else if (binding != null) {
            // binding is null only before onCreateView has run.
            binding.statusText.setText(failMessage);
        }
    }
}
