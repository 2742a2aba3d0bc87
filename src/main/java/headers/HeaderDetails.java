package headers;

/** What a screen's header shows: a title and the line under it. */
public final class HeaderDetails {
    public final String title;
    public final String subtitle;

    public HeaderDetails(String title, String subtitle) {
        this.title = title;
        this.subtitle = subtitle;
    }
}
