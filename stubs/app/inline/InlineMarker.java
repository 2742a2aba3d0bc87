// Stand-in for the companion object of a Compose inline value class (minified as app.inline.InlineMarker);
// minified callers read it before hashing the packed value and it carries no data.
package app.inline;

public final class InlineMarker {
    InlineMarker() {
    }
}
