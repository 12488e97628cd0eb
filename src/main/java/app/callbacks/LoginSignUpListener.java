/*
 * Three callbacks, each handed the server's ResultServis for its own request.
 */
package app.callbacks;

import yazilim.hilal.yesil.easyshoppinglistv2.data.data_class.ResultServis;

public interface LoginSignUpListener {
    void onReturnSignUp(ResultServis result);

    void onReturnLogin(ResultServis result);

    void onReturnSI(ResultServis result);
}
