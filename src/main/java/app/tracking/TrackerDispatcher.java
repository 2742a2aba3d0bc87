package app.tracking;

/**
 * The graph's binding that dispatches the tracker's records; the tracker bundle takes it from the component.
 */
public interface TrackerDispatcher {
}
