package app.callbacks;

public interface CheckInternetListener {

    /**
     * isChecked carries the checkbox state, where true means it is checked.
     */
    void onToggle(boolean isChecked);
}
