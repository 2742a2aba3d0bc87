package app.ui5;

/** A content capture event: the view's id, when it happened, what happened and the view's data. */
public final class CaptureEvent {
    public final int viewId;
    public final long timestamp;
    public final CaptureEventType type;
    public final Object data;

    public CaptureEvent(int viewId, long timestamp, CaptureEventType type, Object data) {
        this.viewId = viewId;
        this.timestamp = timestamp;
        this.type = type;
        this.data = data;
    }
}
