package app.ranking;

/**
 * An item with a score; higher scores rank first.
 */
public class RankedItem {
    public final long score;

    public RankedItem(long score) {
        this.score = score;
    }
}
