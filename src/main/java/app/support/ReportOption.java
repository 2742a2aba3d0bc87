package app.support;

/**
 * How a problem with an order is reported: in the app, or through a link that opens outside it.
 */
public final class ReportOption implements app.extras.ExtraInfo {
    public final boolean inApp;
    public final boolean hasLink;
    public final Object link;

    public ReportOption(boolean inApp, Object link) {
        this.inApp = inApp;
        this.link = link;
        this.hasLink = link != null;
    }
}
