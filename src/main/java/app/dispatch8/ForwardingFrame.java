package app.dispatch8;

/** A frame that forwards to the frame it wraps and tells its listener once it is closed. */
public abstract class ForwardingFrame implements FrameHolder {
    public final FrameHolder image;
    private FrameListener listener;

    protected ForwardingFrame(FrameHolder image) {
        this.image = image;
    }

    public void setListener(FrameListener listener) {
        this.listener = listener;
    }

    @Override
    public int getWidth() {
        return image.getWidth();
    }

    @Override
    public int getHeight() {
        return image.getHeight();
    }

    @Override
    public void close() {
        image.close();
        if (listener != null) {
            listener.onFrameClosed(this);
        }
    }
}
