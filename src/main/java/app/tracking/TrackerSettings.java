package app.tracking;

/**
 * The graph's binding that gives the tracker its settings; the tracker bundle takes it from the component.
 */
public interface TrackerSettings {
}
