package app.callbacks;

/**
 * Unrelated to java.util.Observer; this interface declares no methods.
 */
public interface Observer {
}
