package texts;

/**
 * The texts of a trip's info rows: the title of each row and the route message with its amount.
 */
public interface TripLabels {
    String couponTitle();

    String changeCouponTitle();

    String infoTitle();

    String routeTitle();

    String cancelTitle();

    String withAmount(String message, String amount);
}
