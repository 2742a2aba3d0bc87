package app.tracking;

/**
 * The graph's binding that stores what the tracker keeps; the tracker bundle takes it from the component.
 */
public interface TrackerStorage {
}
