package listviews;

/**
 * A list view whose rows come in sections (swipe lists over a view or an activity); a type only.
 */
public interface SectionListView {
}
