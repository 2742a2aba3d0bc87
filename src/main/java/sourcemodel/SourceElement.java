package sourcemodel;

import descriptors.SourceFile;

/** A reference a view keeps to where it came from. */
public interface SourceElement {
    /** The element of a declaration that has no source. */
    SourceElement NO_SOURCE = new SourceElement() {
    };

    /** The file the element was read from; no element here keeps one. */
    default SourceFile containingFile() {
        return SourceFile.NO_SOURCE_FILE;
    }
}
