package app.dispatch8;

/** Told when a frame that was handed out is closed. */
public interface FrameListener {
    void onFrameClosed(FrameHolder frame);
}
