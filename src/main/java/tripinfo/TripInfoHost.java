package tripinfo;

/**
 * The trip info screen as its row binders see it: the activity that holds the screen's views.
 */
public interface TripInfoHost {
}
