package app.callbacks;

/**
 * Has no methods; fetchSLData registers an empty anonymous implementation of it.
 */
public interface ServiceListener {
}
