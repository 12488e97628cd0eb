package app.callbacks;

/**
 * No methods are declared, so implementers need to define nothing.
 */
public interface EventHandler {
}
