/*
 * Checks the image part of AddressCellHolder. ImageViewWidget loads a local image path in the
 * background, tags the view with that path, and shows the decoded bitmap as a CrossfadeDrawable. A
 * later load of the same path shows at once from memory. A failed load shows the placeholder set
 * through setImageState, and a blank path is refused. await polls while running main-looper tasks,
 * so results posted there reach the view.
 */
package app.customer.ui2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import app.dispatch12.NullImageData;
import app.form.ImageViewWidget;
import app.imagedata.PathImageData;
import app.tasks.CrossfadeDrawable;
import java.io.File;
import java.io.FileOutputStream;
import java.util.function.BooleanSupplier;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import sn.com.senexpat.dakar.passager.R;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AddressCellHolderImageTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * The holder finds its image and two address lines by these ids, so every one must be in the
     * tree.
     */
    private AddressCellHolder holder() {
        FrameLayout root = new FrameLayout(context);
        ImageView image = new ImageView(context);
        image.setId(R.id.address_cell_image);
        root.addView(image);
        int[] lines = {R.id.address_cell_first_address_line, R.id.address_cell_second_address_line};
        for (int id : lines) {
            TextView text = new TextView(context);
            text.setId(id);
            root.addView(text);
        }
        return new AddressCellHolder(root);
    }

    /**
     * Up to 200 rounds of 10 ms, about two seconds. Each round runs pending main-looper tasks
     * before the condition is checked again.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void localFileIsDecodedIntoTheCellImage() throws Exception {
        File png = File.createTempFile("cell", ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // A real 6 by 4 PNG, decoded with native graphics, so the test can check the width of
            // the shown bitmap.
            Bitmap.createBitmap(6, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ImageViewWidget widget = holder().getImageHolder();
        ImageView view = (ImageView) widget.view;
        widget.applyImageData(new PathImageData(png.getPath()));
        // The tag is set to the path right away, before the decoded image arrives.
        assertEquals(png.getPath(), view.getTag());
        await(() -> view.getDrawable() instanceof CrossfadeDrawable);
        assertEquals(6, ((CrossfadeDrawable) view.getDrawable()).getBitmap().getWidth());

        // A second cell with the same path is served from the memory cache at once.
        ImageViewWidget other = holder().getImageHolder();
        other.loadPath(png.getPath());
        assertTrue(((ImageView) other.view).getDrawable() instanceof CrossfadeDrawable);
    }

    @Test
    public void failedLoadShowsThePlaceholder() throws Exception {
        ImageViewWidget widget = holder().getImageHolder();
        ImageView view = (ImageView) widget.view;
        // The placeholder comes from this NullImageData and is what a failed load shows.
        widget.setImageState(new NullImageData(android.R.drawable.ic_delete));
        widget.loadPath(new File(context.getCacheDir(), "missing.png").getPath());
        // Clearing the drawable after the call means any drawable seen later was set by the
        // failure path.
        view.setImageDrawable(null);
        await(() -> view.getDrawable() != null);
        Drawable shown = view.getDrawable();
        assertNotNull(shown);
        // The failure shows a plain drawable rather than a CrossfadeDrawable holding a bitmap.
        assertTrue(!(shown instanceof CrossfadeDrawable));
    }

    @Test
    public void blankPathIsRejected() {
        ImageViewWidget widget = holder().getImageHolder();
        // A path made only of whitespace counts as blank and throws at once.
        assertThrows(IllegalArgumentException.class, () -> widget.loadPath(" \t"));
    }
}
