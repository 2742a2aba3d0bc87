package app.notify;

/** Tells who the passenger of the current ride is; delegate holds the ride's store. */
public final class PassengerService {
    public final Object delegate;

    public PassengerService(Object delegate) {
        this.delegate = delegate;
    }
}
