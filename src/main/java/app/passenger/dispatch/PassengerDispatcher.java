package app.passenger.dispatch;

/** The code of the passenger dispatch events in force, read before trip events are tracked (0 here). */
public final class PassengerDispatcher {
    public static volatile int eventCode;

    private PassengerDispatcher() {
    }
}
