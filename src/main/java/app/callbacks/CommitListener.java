package app.callbacks;

/**
 * No methods; SyncAdapter casts the service's registered instance to CommitAdapter.
 */
public interface CommitListener {
}
