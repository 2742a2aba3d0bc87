package app.listing;

import app.model.Waypoint;

/** One stop of a stop list: its place, the name it shows and its position in the list. */
public final class StopItem {
    public final Waypoint place;
    public final String name;
    public final int position;

    public StopItem(Waypoint place, String name, int position) {
        this.place = place;
        this.name = name;
        this.position = position;
    }
}
