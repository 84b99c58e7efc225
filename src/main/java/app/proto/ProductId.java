package app.proto;

/**
 * The product this app is (AppConfig.productId); ServerUrls puts its id into the token-bucket URL.
 */
public enum ProductId {
    PI_YiFen_Game(1);

    private final int id;

    ProductId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }
}
