/*
 * Single callback, onFinish, receiving a File as its only argument.
 */
package app.callbacks;

import java.io.File;

public interface DataLoadListener {
    void onFinish(File file);
}
