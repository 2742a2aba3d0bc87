package categories;

/**
 * The key that a list's items are grouped under (their category); each group maps it to its items.
 */
public interface CategoryKey {
}
