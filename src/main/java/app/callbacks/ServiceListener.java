package app.callbacks;

public interface ServiceListener {
    void onReturn(yazilim.hilal.yesil.easyshoppinglistv2.data.data_class.SLContainer container);
}
