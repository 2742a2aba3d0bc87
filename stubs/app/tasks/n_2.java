// Stand-in for Picasso's ImageViewAction (minified as app.tasks.n_2): puts a loaded bitmap into an ImageView.
package app.tasks;

import android.graphics.Bitmap;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import java.lang.ref.WeakReference;

public final class n_2 {
    /** Load outcome listener. */
    public interface Callback {
        void onSuccess();

        void onError(Exception e);
    }

    final y_2 picasso;
    final WeakReference<ImageView> target;
    final d0_2 request;
    final String key;
    final Callback callback;
    final boolean noFade;
    volatile boolean cancelled;

    public n_2(y_2 picasso, ImageView target, d0_2 request, String key, Callback callback, boolean noFade) {
        this.picasso = picasso;
        this.target = new WeakReference<>(target);
        this.request = request;
        this.key = key;
        this.callback = callback;
        this.noFade = noFade;
    }

    void complete(Bitmap bitmap) {
        ImageView view = target.get();
        if (view == null) {
            return;
        }
        Drawable placeholder = view.getDrawable();
        if (placeholder instanceof Animatable) {
            ((Animatable) placeholder).stop();
        }
        view.setImageDrawable(new CrossfadeDrawable(picasso.b, bitmap, placeholder, 2, noFade));
        if (callback != null) {
            callback.onSuccess();
        }
    }

    /**
     * Unlike Picasso, this stub only tells the callback: no error image is set, and an animated
     * placeholder is not stopped.
     */
    void error(Exception e) {
        if (target.get() != null && callback != null) {
            callback.onError(e);
        }
    }
}
