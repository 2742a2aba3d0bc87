package details;

/** The details of the trip being ordered, as the order context holds them; a type only. */
public interface TripDetails {
}
