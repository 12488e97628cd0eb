/*
 * Asks for an email address to recover a password. Send registers a RecoverPasswordCallback with
 * the shared ServisImp, then asks the service to check the address and send a code. Blank input
 * only shows a prompt in the note text, and the back button pops the host's back stack.
 */
package app.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.databinding.EmailBindingBase;

import com.crashlytics.android.Crashlytics;

import yazilim.hilal.yesil.easyshoppinglistv2.R;
import yazilim.hilal.yesil.easyshoppinglistv2.activity.MainActivity;
import yazilim.hilal.yesil.easyshoppinglistv2.data.servis.ServisImp;

public class RecoverPasswordFragment extends RevealFragment {
    public EmailBindingBase binding;
    public Context context;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Crashlytics.log(" FragmentRecoverPassword");
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_recover_password, container, false);
        View view = binding.getRoot();
        super.revealOnLayout(view);

        binding.btnBack.setOnClickListener(v -> {
            super.revealOnLayout(v);
            ((MainActivity) context).getSupportFragmentManager().popBackStack();
        });

        binding.btnSendEmail.setOnClickListener(v -> {
            // The untrimmed text is what goes to both the service and the callback.
            String email = binding.edtEmail.getText().toString();
            // matches("") is true only for the empty string, so after trimming this rejects blank
            // and whitespace-only entries such as "  ".
            if (!email.trim().matches("")) {
                RecoverPasswordCallback callback = new RecoverPasswordCallback(this, email);
                ServisImp servis = ServisImp.getInstance(context);
                // The callback is registered first, ahead of the request that produces the reply.
                servis.serviceOnReturn(callback);
                servis.servisCheckMailIsValidIfSoSendCode(email);
            } else {
                binding.txtNote.setText(context.getString(R.string.enter_valid_email_r));
            }
        });
        return view;
    }
}
