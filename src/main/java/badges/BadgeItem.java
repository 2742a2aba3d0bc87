package badges;

/**
 * A badge shown in an icon strip: the code of its icon and whether it is highlighted.
 */
public final class BadgeItem {
    public final String code;
    public final boolean highlighted;

    public BadgeItem(String code, boolean highlighted) {
        this.code = code;
        this.highlighted = highlighted;
    }
}
