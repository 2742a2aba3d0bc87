// Stand-in for the static holder of Compose's inline-class companion (minified as app.inline.InlineMarkers).
package app.inline;

public final class InlineMarkers {
    public static final InlineMarker DEFAULT = new InlineMarker();

    private InlineMarkers() {
    }
}
