package app.callbacks;

public interface DataSource {
    /** A friend ticked an item of a shared list: listJson holds the list's items in their new order. */
    void onBoughtChanged(String listJson, int newPlace, int oldPosition, boolean isBought, String dbSLId);
}
