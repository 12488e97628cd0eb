/*
 * Declares no methods; implementers need to provide nothing for it.
 */
package app.callbacks;

public interface ResultListener {
}
