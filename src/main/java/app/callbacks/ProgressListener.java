package app.callbacks;

/**
 * Declares no methods, so implementers take on no required behavior.
 */
public interface ProgressListener {
}
