package app.fares;

/**
 * Header of the fare list; a type only.
 */
public interface FaresHeaderView extends sections.HeaderViewHolder {
}
