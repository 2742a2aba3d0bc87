package sourcemodel;

/** A reference a view keeps to where it came from. */
public interface SourceElement {
    /** The element of a declaration that has no source. */
    SourceElement NO_SOURCE = new SourceElement() {
    };

    /** The file the element was read from; no element here keeps one. */
    default void containingFile() {
    }
}
