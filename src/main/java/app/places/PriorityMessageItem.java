package app.places;

/**
 * A row that shows a priority message: its image and its title.
 */
public interface PriorityMessageItem {
}
