/*
 * Uses Robolectric to check that ImageUriData reads a file URI as a base64 data URI, and that
 * after release the file is deleted and reading fails.
 */
package app.dispatch12;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;

import android.content.Context;
import android.net.Uri;
import android.util.Base64;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ImageUriDataTest {
    @Test
    public void photoIsReadAsDataUriAndDeletedOnRelease() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File photo = new File(context.getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[]{1, 2, 3});
        }
        ImageUriData image = new ImageUriData(context, Uri.fromFile(photo));

        // The expected text is the prefix plus the three bytes encoded with flag 0, the platform
        // default mode, so any line ending that mode adds is part of the match.
        assertEquals("data:image/png;base64," + Base64.encodeToString(new byte[]{1, 2, 3}, 0), image.readAsDataUri());
        image.release();
        assertFalse(photo.exists());
        // Once the file is gone, a second read surfaces as a RuntimeException.
        assertThrows(RuntimeException.class, image::readAsDataUri);
    }
}
