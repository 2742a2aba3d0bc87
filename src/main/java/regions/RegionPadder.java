package regions;

import app.model.Span;
import app.model.Square;

/** Widens a map region so that what lies on its edge is not drawn at the very border. */
public final class RegionPadder {
    /** How much wider and taller the padded region is. */
    public static final double FACTOR = 1.2;

    private RegionPadder() {
    }

    /** The region's span, widened by {@link #FACTOR}; a missing side stays missing. */
    public static Span pad(Square region) {
        Span span = region.span;
        return new Span(span.latitude == null ? null : span.latitude * FACTOR,
                span.longitude == null ? null : span.longitude * FACTOR);
    }
}
