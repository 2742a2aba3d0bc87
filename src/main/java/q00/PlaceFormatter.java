package q00;

/** Writes the names of places and of their types as the screens show them. */
public interface PlaceFormatter {
}
