package app.view2;

import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.contract.ActivityResultContracts;

import java.io.File;
import java.io.IOException;

import app.lifecycle.i_2;
import logging.Logger2;
import result.ResultLauncher;

/**
 * Takes a picture with the camera (g) into a file of its own (a()), or gets one from the gallery (h) or the
 * system's media picker (i), for the activity a; the picture's uri goes to the callback e. The picture is
 * meant to be cropped to shape b, at most c by d pixels.
 */
public final class f_2 {
    public final i_2 a;
    public final CropShape b;
    public final int c;
    public final int d;
    public final ActivityResultCallback<Object> e;
    public final Logger2 f = Logger2.forClass(f_2.class);
    public final ResultLauncher g;
    public final ResultLauncher h;
    public final ResultLauncher i;
    /** The file the last picture is taken into. */
    public File file;

    public f_2(i_2 activity, CropShape shape, int width, int height, ActivityResultCallback<Object> callback) {
        this.a = activity;
        this.b = shape;
        this.c = width;
        this.d = height;
        this.e = callback;
        this.g = activity.A(new ActivityResultContracts.TakePicture(), activity.X, saved -> {
            if (Boolean.TRUE.equals(saved) && file != null) {
                callback.onActivityResult(Uri.fromFile(file));
            }
        });
        this.h = activity.A(new ActivityResultContracts.GetContent(), activity.X, callback);
        this.i = activity.A(new ActivityResultContracts.PickVisualMedia(), activity.X, callback);
    }

    /** A new file in the app's cache to take a picture into, or null when none can be made. */
    public File a() {
        try {
            File dir = new File(a.getCacheDir(), "pictures");
            dir.mkdirs();
            file = File.createTempFile("picture", ".jpg", dir);
            return file;
        } catch (IOException e) {
            f.s("Cannot create a file for the picture.", e);
            return null;
        }
    }
}
