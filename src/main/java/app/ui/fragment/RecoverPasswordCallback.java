/*
 * Receives the service reply to a password-recovery request. A reply whose email is blank after
 * trimming puts the mail_note_in_database message into the fragment's note. Any other reply adds
 * ChangePasswordFragment on top, with the email the user typed as its "email" argument, and
 * records the step on the back stack.
 */
package app.ui.fragment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import app.callbacks.ValueConsumer;

import yazilim.hilal.yesil.easyshoppinglistv2.R;
import yazilim.hilal.yesil.easyshoppinglistv2.activity.MainActivity;
import yazilim.hilal.yesil.easyshoppinglistv2.data.data_class.ResultServis;

public class RecoverPasswordCallback implements ValueConsumer {
    public final RecoverPasswordFragment fragment;
    public final String email;

    public RecoverPasswordCallback(RecoverPasswordFragment fragment, String email) {
        this.fragment = fragment;
        this.email = email;
    }

    @Override
    public void accept(Object o) {
        // The consumer interface delivers a plain Object, so the reply is cast; anything other
        // than a ResultServis would throw ClassCastException here.
        ResultServis result = (ResultServis) o;

        if (result.getEmail().trim().equals("")) {
            fragment.binding.txtNote.setText(fragment.context.getString(R.string.mail_note_in_database));
        } else {
            Fragment revealFragment = new ChangePasswordFragment();
            Bundle bundle = new Bundle();
            // The email comes from the constructor, meaning what the user entered, not from the
            // reply.
            bundle.putString("email", email);
            revealFragment.setArguments(bundle);


            FragmentTransaction transaction = ((MainActivity) fragment.context).getSupportFragmentManager().beginTransaction();
            // Uses add rather than replace, so the recovery screen stays underneath and Back
            // returns to it.
            transaction.add(R.id.fragment_container, revealFragment, null);
            transaction.addToBackStack(null);
            transaction.commit();
        }
    }
}
