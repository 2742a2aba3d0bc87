package app.api;

/** What a link screen is opened with: the link it shows, as the screen that opens it hands it on. */
public final class LinkPayload {
}
