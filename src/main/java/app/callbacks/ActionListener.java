package app.callbacks;

public interface ActionListener {

    /**
     * The user tapped Retry on the no-internet dialog.
     */
    void onRetry();

}
