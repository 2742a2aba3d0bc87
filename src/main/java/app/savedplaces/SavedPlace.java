package app.savedplaces;

/**
 * A place the passenger saved or used recently: its id, the waypoint, the name and category (type)
 * of a saved place, when it was saved, and its position in the list.
 */
public final class SavedPlace {
    public final int id;
    public final Object waypoint;
    public final String name;
    /** The place's category; null for a recent place. */
    public final Object type;
    /** Epoch milliseconds. */
    public final long timestamp;
    public int priorityIndex;

    /** A recently used place. */
    public SavedPlace(int id, Object waypoint, long timestamp) {
        this(id, waypoint, null, null, timestamp);
    }

    public SavedPlace(int id, Object waypoint, String name, Object type, long timestamp) {
        this.id = id;
        this.waypoint = waypoint;
        this.name = name;
        this.type = type;
        this.timestamp = timestamp;
    }

    /** The place's category, as the shortcuts read it. */
    public Object getKind() {
        return type;
    }

    /** The position in the list; 0 when none is set. */
    public Integer getOrder() {
        return priorityIndex;
    }

    /** Sets the position in the list; null clears it (0). */
    public void setOrder(Integer order) {
        priorityIndex = order == null ? 0 : order;
    }

    /** The place's category: a recent place's is RecentCategory, a place type's a TypedCategory. */
    public places.PlaceCategory getCategory() {
        if (type instanceof places.PlaceCategory) {
            return (places.PlaceCategory) type;
        }
        if (type instanceof app.api.PlaceType) {
            return new places.TypedCategory((app.api.PlaceType) type);
        }
        return new places.RecentCategory();
    }
}
