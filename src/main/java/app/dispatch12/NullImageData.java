/*
 * Image data with no content: a read returns null and release does nothing. Two instances are
 * equal when their kinds match, and the kind is the hash.
 */
package app.dispatch12;

import app.image.ImageData;

public final class NullImageData implements ImageData {
    public final int kind;

    public NullImageData(int kind) {
        this.kind = kind;
    }

    @Override // app.image.ImageData
    public final String readAsDataUri() {
        return null;
    }

    @Override // app.image.ImageData
    public final void release() {
    }

    public final boolean equals(Object obj) {
        if ((obj instanceof NullImageData) && this.kind == ((NullImageData) obj).kind) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        return this.kind;
    }
}
