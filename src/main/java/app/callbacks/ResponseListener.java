/*
 * Declares no methods, so implementing it adds no obligations at all.
 */
package app.callbacks;

public interface ResponseListener {
}
