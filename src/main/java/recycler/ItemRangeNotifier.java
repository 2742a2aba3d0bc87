package recycler;

/**
 * Tells a list's observers that a range of its items was inserted or removed.
 */
public interface ItemRangeNotifier {
    void notifyRangeInserted(int start, int count);

    void notifyRangeRemoved(int start, int count);
}
