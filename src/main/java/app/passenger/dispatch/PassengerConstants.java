package app.passenger.dispatch;

/** Constants of the passenger app's dispatch: the source that its tracked events name. */
public final class PassengerConstants {
    public static final int SOURCE = 1;

    private PassengerConstants() {
    }
}
