package ownership;

/** A reference a view keeps to where it came from. */
public interface ViewOrigin {
}
