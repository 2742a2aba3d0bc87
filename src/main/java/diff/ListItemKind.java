package diff;

/**
 * Kind of a list item; a type only.
 */
public interface ListItemKind {
}
