package app.callbacks;

public interface ActionListener {

    /**
     * Signals completion only; no result or error is passed back.
     */
    void onDone();

}
