/*
 * Single accept method taking any Object; SyncFinishCallback implements it.
 */
package app.callbacks;

public interface ValueConsumer {
    void accept(Object value);
}
