package app.callbacks;

public interface DataLoadListener {
    void onFinish(java.io.File file);
}
