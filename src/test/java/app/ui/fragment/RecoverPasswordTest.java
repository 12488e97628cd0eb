/*
 * Walks through password recovery against the local server. An unknown address gets a note; a
 * known one moves on to the change-password screen. The code the server prints to standard output
 * is captured and typed back in. A wrong code is rejected, the right one changes the password, and
 * signing in with the new password then succeeds.
 */
package app.ui.fragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import server.StandInServer;
import yazilim.hilal.yesil.easyshoppinglistv2.R;
import yazilim.hilal.yesil.easyshoppinglistv2.activity.MainActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static yazilim.hilal.yesil.easyshoppinglistv2.AppTestSupport.*;

@RunWith(RobolectricTestRunner.class)
public class RecoverPasswordTest {

    /**
     * Kept so tearDown can put standard output back after the test replaces it.
     */
    private final PrintStream out = System.out;
    /**
     * Collects everything printed during the test; the reset code is searched for in here.
     */
    private final ByteArrayOutputStream log = new ByteArrayOutputStream();

    @After
    public void tearDown() {
        // Restored first, so later tests print to the real console even when this one fails.
        System.setOut(out);
        stopServer();
        reset();
    }

    @Test
    public void aMailedCodeChangesThePassword() throws Exception {
        startServer();
        StandInServer.store().signUp("lin@example.com", "oldpass1", "Email");
        // The server "mails" the code to its log: read it as the user reads their mail.
        System.setOut(new PrintStream(new OutputStream() {
            @Override
            public void write(int b) {
                log.write(b);
                out.write(b);
            }
        }, true));
        MainActivity activity = startApp();
        SignInFragment signIn = SignInTest.openSignIn(activity);
        signIn.binding.recoverPasswordButton.performClick();
        idle();
        RecoverPasswordFragment recover = (RecoverPasswordFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);

        // An address with no account gives the not-in-database note rather than moving on.
        recover.binding.edtEmail.setText("nobody@example.com");
        recover.binding.btnSendEmail.performClick();
        waitFor(() -> recover.binding.txtNote.length() > 0);
        assertEquals(activity.getString(R.string.mail_note_in_database), recover.binding.txtNote.getText().toString());

        recover.binding.edtEmail.setText("lin@example.com");
        recover.binding.btnSendEmail.performClick();
        // The screen changes only after the server has sent the code, so waiting for it also waits
        // for the printed line.
        waitFor(() -> activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof ChangePasswordFragment);
        ChangePasswordFragment change = (ChangePasswordFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        Matcher code = Pattern.compile("reset code is (\\d+)").matcher(log.toString());
        assertTrue(code.find());

        change.binding.passwordEdit.setText("newpass1");
        change.binding.repasswordEdit.setText("newpass1");
        // Appending a digit makes the code wrong while keeping it numeric.
        change.binding.codeEdit.setText(code.group(1) + "9");
        change.binding.changePasswordButton.performClick();
        waitFor(() -> change.binding.noteText.length() > 0);
        assertEquals(activity.getString(R.string.code_is_not_exists), change.binding.noteText.getText().toString());

        change.binding.codeEdit.setText(code.group(1));
        change.binding.changePasswordButton.performClick();
        waitFor(() -> activity.getString(R.string.password_changed).contentEquals(change.binding.noteText.getText()));

        // Two pops remove the change-password and recovery screens, returning to the sign-in
        // fragment held since the start.
        activity.getSupportFragmentManager().popBackStack();
        activity.getSupportFragmentManager().popBackStack();
        idle();
        SignInTest.submit(signIn, "lin@example.com", "newpass1");
        // isLogout turning false on the latest account row means the new password logged in.
        waitFor(() -> !SignInTest.account(activity).isLogout);
    }
}
