package app.callbacks;

/**
 * Has no methods; implementing it obliges a class to nothing.
 */
public interface DataSource {
}
