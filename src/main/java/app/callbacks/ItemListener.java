package app.callbacks;

/**
 * Declares no methods; implementing it requires no overrides at all.
 */
public interface ItemListener {
}
