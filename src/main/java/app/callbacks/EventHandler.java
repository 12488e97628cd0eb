package app.callbacks;

public interface EventHandler {
    void onQuantityChanged(String dbSLId, String dbSLIId, String quantityJson);
}
