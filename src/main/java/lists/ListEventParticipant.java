package lists;

/**
 * What a list's rows that take part in its events are (the payment list's card rows); it names no
 * members of its own.
 */
public interface ListEventParticipant {
}
