package app.callbacks;

public interface CommitListener {
    /** The server accepted the pending change just sent. */
    void onDone();
}
