package hosts;

/**
 * A screen that hosts a bottom sheet's presenter or the top-up method list; the view mappers cast
 * it to the screen they expect.
 */
public interface ActivityHost {
}
