package app.callbacks;

/**
 * Declares no methods, so implementing it places no requirement on classes.
 */
public interface DataLoadListener {
}
