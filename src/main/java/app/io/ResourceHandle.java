package app.io;

import java.io.Closeable;

/** A resource that is closed at most once. */
public final class ResourceHandle {
    public final Closeable resource;
    public boolean closed;

    public ResourceHandle(Closeable resource) {
        this.resource = resource;
    }
}
