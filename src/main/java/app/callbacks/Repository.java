package app.callbacks;

/**
 * Declares no methods; any class may implement it with no overrides.
 */
public interface Repository {
}
