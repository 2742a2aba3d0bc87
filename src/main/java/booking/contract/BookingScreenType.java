package booking.contract;

/**
 * A booking screen seen as a type that screens implement (PaymentScreen extends it); the view
 * binder base that booking screens extend is booking.BookingScreen.
 */
public interface BookingScreenType {
}
