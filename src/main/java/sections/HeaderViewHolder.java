package sections;

/**
 * The view holder of a section's header row; headers are neither dragged nor swiped.
 */
public interface HeaderViewHolder {
}
