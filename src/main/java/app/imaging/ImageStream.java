package app.imaging;

import android.view.Surface;

import app.dispatch8.FrameHolder;

import java.util.concurrent.Executor;

/** A source of camera frames: frames are taken one at a time and given back by closing them. */
public interface ImageStream {
    FrameHolder acquireLatestImage();

    FrameHolder acquireNextImage();

    void cancel();

    void close();

    int getCapacity();

    int getHeight();

    int getMaxImages();

    Surface getSurface();

    int getWidth();

    void setOnImageAvailableListener(ImageListener listener, Executor executor);
}
