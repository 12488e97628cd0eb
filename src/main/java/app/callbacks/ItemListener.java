/*
 * One callback, changed, receiving a new value of any type.
 */
package app.callbacks;

public interface ItemListener {
    void changed(Object value);
}
