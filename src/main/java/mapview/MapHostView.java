package mapview;

/**
 * The map host as the driver marker and its animator name it.
 */
public abstract class MapHostView extends MapHost {
}
