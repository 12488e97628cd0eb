/*
 * Lets the user set a new password using a reset code. The button handler checks the code and
 * password fields in a fixed order and writes the first failing message to noteText. Only when all
 * checks pass does it send the email, password and code to ServisImp. The server's answer comes
 * back through a ValueConsumer registered just before the request and is shown in the same
 * noteText.
 */
package app.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.databinding.AbstractPasswordBinding;
import app.callbacks.ValueConsumer;

import com.crashlytics.android.Crashlytics;

import yazilim.hilal.yesil.easyshoppinglistv2.R;
import yazilim.hilal.yesil.easyshoppinglistv2.activity.MainActivity;
import yazilim.hilal.yesil.easyshoppinglistv2.data.data_class.ResultServis;
import yazilim.hilal.yesil.easyshoppinglistv2.data.servis.ServisImp;

public class ChangePasswordFragment extends RevealFragment {

    public Context context;
    public AbstractPasswordBinding binding;
    /**
     * Stays empty unless the arguments carry an "email" key; getArguments() is read without a null
     * check, so the fragment needs an arguments bundle.
     */
    public String email="";
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        Crashlytics.log("FragmentChangePassword");
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_change_password, group, false);
        View root = binding.getRoot();
        super.revealOnLayout(root);



        Bundle mBundle = getArguments();
        if (mBundle.containsKey("email")){
            email = mBundle.getString("email");
        }

        binding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ChangePasswordFragment.super.revealOnLayout(view);
                ((MainActivity)context).getSupportFragmentManager().popBackStack();
            }
        });

        binding.changePasswordButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                String password = binding.passwordEdit.getText().toString();
                String repassword = binding.repasswordEdit.getText().toString();
                String code = binding.codeEdit.getText().toString();

                // Checks stop at the first failure: empty code, then empty password, then a
                // password shorter than 6 after trimming, then a mismatch. For example "  abc12 "
                // trims to 5 characters and shows password_length even when the repeat matches.
                if (code.trim().equals("")){
                    binding.noteText.setText(context.getString(R.string.code_empty));
                } else
                if (password.trim().equals("")){
                    binding.noteText.setText(context.getString(R.string.password_empty));

                } else
                if (password.trim().length() < 6){
                    binding.noteText.setText(context.getString(R.string.password_length));
                } else if (!password.trim().equals(repassword.trim())) {
                    binding.noteText.setText(context.getString(R.string.password_same));
                }
                else {

                    ServisImp service = ServisImp.getInstance(context);
                    // The callback is registered before servisChangePassword sends the request, so
                    // the service already holds it when the result arrives. Success 3 means an
                    // unknown code, 2 an error and 1 a changed password; any other value leaves
                    // the note text as it was.
                    service.serviceOnReturn(new ValueConsumer() {
                        @Override
                        public void accept(Object servisResult) {
                            ResultServis result = ((ResultServis) servisResult);

                            if (result.getSucesss() == 3){
                                binding.noteText.setText(R.string.code_is_not_exists);
                            }else if (result.getSucesss() == 2){
                                binding.noteText.setText(R.string.error_happent_no_poassword_change);
                            }else if (result.getSucesss() == 1){
                                binding.noteText.setText(R.string.password_changed);
                            }

                        }
                    });

                    service.servisChangePassword(email,password,code);

                }
            }
        });



        return  root;
    }


}
