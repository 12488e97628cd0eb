/*
 * Base binding that stores the login form's views, passed in by a subclass, as final public
 * fields. LoginBinding fills every argument from its mapped view array. The arguments are matched
 * only by position, and three are AppCompatEditText while three are AppCompatTextView, so their
 * order alone decides which field gets which view.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.facebook.login.widget.LoginButton;
import com.google.android.gms.common.SignInButton;
import com.google.android.material.tabs.TabLayout;

public abstract class AbstractLoginBinding extends ViewDataBinding {
    /**
     * LoginBinding passes slot 2 as backButton, 9 as loginButton and 8 as recoverPasswordButton.
     * It passes 5, 6 and 7 as the email, password and repeat-password edits, and 14 and 12 as the
     * Facebook and Google buttons. Slot 4 becomes tabLayout and slot 15 becomes statusText, which
     * is the last argument, after toolbar.
     */
    public AbstractLoginBinding(Object bindingComponent, View root, int localFieldCount, ImageView backButton, AppCompatTextView loginButton, AppCompatTextView recoverPasswordButton, AppCompatEditText emailEdit, AppCompatEditText passwordEdit, AppCompatEditText repasswordEdit, LoginButton facebookLoginButton, SignInButton googleSignInButton, Guideline guideline, Guideline guideline2, LinearLayout linearLayout, LinearLayout socialLogin, TabLayout tabLayout, Toolbar toolbar, AppCompatTextView statusText) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.loginButton = loginButton;
        this.recoverPasswordButton = recoverPasswordButton;
        this.emailEdit = emailEdit;
        this.passwordEdit = passwordEdit;
        this.repasswordEdit = repasswordEdit;
        this.facebookLoginButton = facebookLoginButton;
        this.googleSignInButton = googleSignInButton;
        this.tabLayout = tabLayout;
        this.statusText = statusText;
    }

    public final ImageView backButton;
    public final LoginButton facebookLoginButton;
    public final SignInButton googleSignInButton;
    public final AppCompatTextView loginButton;
    public final AppCompatEditText passwordEdit;
    public final AppCompatTextView recoverPasswordButton;
    public final AppCompatEditText repasswordEdit;
    public final TabLayout tabLayout;
    public final AppCompatEditText emailEdit;
    public final AppCompatTextView statusText;
}
