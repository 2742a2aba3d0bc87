package screen;

/**
 * Row of a list that is diffed when the list changes: whether another row stands for the same item,
 * and whether it also shows the same contents.
 */
public abstract class ScreenListDiffItem {

    public abstract boolean areItemsTheSame(ScreenListDiffItem item);

    public abstract boolean areContentsTheSame(ScreenListDiffItem item);
}
