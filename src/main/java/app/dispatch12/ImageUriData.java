/*
 * Reads the image behind a content Uri as a base64 PNG data URI and deletes temporary photo files
 * once the image is released. Both calls need the context, and release clears it, so a read after
 * release throws. Equality and hashing go by the Uri alone.
 */
package app.dispatch12;

import android.content.Context;
import android.net.Uri;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import app.image.ImageData;
import logging.Logger;
import app.view2.FileLog;
import app.view2.FileUtils;

public final class ImageUriData implements ImageData {
    public Context context;
    public final Uri uri;
    /**
     * Set true by the only constructor; release tries deletion only while it is set.
     */
    public final boolean ownsFile;

    public ImageUriData(Context context, Uri uri) {
        Logger.get(ImageUriData.class);
        this.context = context;
        this.uri = uri;
        this.ownsFile = true;
    }

    @Override
    public final String readAsDataUri() throws IOException {
        Context context = this.context;
        // A released object has no context, so a read fails here with a RuntimeException.
        if (context == null) {
            throw new RuntimeException("getData is context-dependent method, but context is null");
        }
        InputStream openInputStream = context.getContentResolver().openInputStream(this.uri);
        String dataUri;
        try {
            ByteArrayOutputStream output = new ByteArrayOutputStream();
            // The stream is copied in 1024-byte chunks until read returns -1; a 3000-byte image
            // takes reads of 1024, 1024 and 952 bytes before the end.
            byte[] buffer = new byte[1024];
            while (true) {
                int read = openInputStream.read(buffer);
                if (read != -1) {
                    output.write(buffer, 0, read);
                } else {
                    // The prefix always says PNG whatever the bytes are; flag 0 is Base64.DEFAULT,
                    // which breaks the output into lines.
                    dataUri = "data:image/png;base64," + Base64.encodeToString(output.toByteArray(), 0);
                    break;
                }
            }
        } catch (Throwable error) {
            // On any failure the stream is closed before the rethrow, and an error from close is
            // attached as suppressed, so the first error is the one thrown.
            if (openInputStream != null) {
                try {
                    openInputStream.close();
                } catch (Throwable closeError) {
                    error.addSuppressed(closeError);
                }
            }
            throw error;
        }
        openInputStream.close();
        return dataUri;
    }

    @Override
    public final void release() {
        // deleteUriIfContains is called twice: once with the temporary photo path marker and once
        // with the app's cache directory path.
        if (this.ownsFile) {
            Context context = this.context;
            if (context != null) {
                Logger fileLogger = FileLog.logger;
                Uri uri = this.uri;
                FileUtils.deleteUriIfContains(context, uri, "fileprovider/photos/TMP_PHOTO_");
                FileUtils.deleteUriIfContains(context, uri, context.getCacheDir().getPath());
            }
        }
        // The context is dropped even when nothing was deleted, so any later read fails.
        this.context = null;
    }

    public final boolean equals(Object o) {
        if (o instanceof ImageUriData) {
            return this.uri.equals(((ImageUriData) o).uri);
        }
        return super.equals(o);
    }

    public final int hashCode() {
        return this.uri.hashCode();
    }
}
