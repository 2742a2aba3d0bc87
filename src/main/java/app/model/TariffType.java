package app.model;

import proto.Message2;

/** Base of the payment account data that the server sends back; its subclasses carry the id and the fields. */
public abstract class TariffType implements Message2 {
    /** Told when progress for stream shows or hides. */
    public interface Observer {
        void onProgress(boolean show, Object stream);
    }

    /** Who is told of progress, and the stream it concerns; null until set. */
    public Observer observer;
    public Object stream;
}
