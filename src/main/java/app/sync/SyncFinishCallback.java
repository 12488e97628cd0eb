/*
 * When called, fetches and merges the server's lists for the stored email as request code 3,
 * ignoring the value passed in.
 */
package app.sync;

import app.callbacks.ValueConsumer;

public class SyncFinishCallback implements ValueConsumer {
    public final SyncAdapter owner;
    public final String uaEmail;

    public SyncFinishCallback(SyncAdapter owner, String uaEmail) {
        this.owner = owner;
        this.uaEmail = uaEmail;
    }

    @Override
    public void accept(Object o) {
        owner.fetchSLData(uaEmail, 3);
    }
}
