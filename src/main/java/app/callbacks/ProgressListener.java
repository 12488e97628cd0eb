package app.callbacks;

public interface ProgressListener {
    void onReturnSignUp(yazilim.hilal.yesil.easyshoppinglistv2.data.data_class.ResultServis result);

    void onReturnLogin(yazilim.hilal.yesil.easyshoppinglistv2.data.data_class.ResultServis result);

    void onReturnSI(yazilim.hilal.yesil.easyshoppinglistv2.data.data_class.ResultServis result);
}
