package streams;

/** The events a screen sends, as one stream its presenter subscribes to. */
public final class ScreenEvents {
    public final z60.l stream;

    public ScreenEvents(z60.l stream) {
        this.stream = stream;
    }
}
