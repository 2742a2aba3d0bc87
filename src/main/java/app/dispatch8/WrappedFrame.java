package app.dispatch8;

/** A frame handed out by a wrapping stream, which counts it until it is closed. */
public final class WrappedFrame extends ForwardingFrame {
    public WrappedFrame(FrameHolder image) {
        super(image);
    }
}
