package streams;

/** The events a screen sends, as one stream its presenter subscribes to. */
public final class ScreenEventStream {
    public final z60.l stream;

    public ScreenEventStream(z60.l stream) {
        this.stream = stream;
    }
}
