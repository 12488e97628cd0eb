package app.callbacks;

public interface Repository {
    void onPriceChanged(String dbSLId, String dbSLIId, String priceJson);
}
