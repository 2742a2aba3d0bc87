package catalog;

/**
 * The products that can be bought, each known by its id. No caller names one yet.
 */
public enum Product {
    ;

    public final String id;

    Product(String id) {
        this.id = id;
    }
}
