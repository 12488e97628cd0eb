package app.callbacks;

public interface ToggleListener {

    /**
     * isChecked carries the checkbox state, where true means it is checked.
     */
    void onToggle(boolean isChecked);
}
