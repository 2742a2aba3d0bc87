// Stand-in for Picasso (minified as app.tasks.y_2): loads local images (file, content, android.resource)
// into ImageViews off the main thread, with a memory cache. No network fetch: remote uris fail.
package app.tasks;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Decodes an image uri on one of three pool threads, then on the main thread puts the bitmap in
 * the memory cache under the action's key and completes the action, or reports its error; a newer
 * action on the same view, or a call to a, drops the older result.
 */
public final class y_2 {
    private static volatile y_2 instance;

    public final Context b;
    public final Dispatcher d;
    public final Stats e;
    private final Map<ImageView, n_2> targets = new WeakHashMap<>();
    private final Handler main = new Handler(Looper.getMainLooper());

    private y_2(Context context) {
        this.b = context;
        long max = Runtime.getRuntime().maxMemory() / 7;
        this.d = new Dispatcher(new o_2((int) Math.min(max, Integer.MAX_VALUE)));
        this.e = new Stats();
    }

    /** The instance for the running application. */
    public static y_2 d() {
        if (instance == null) {
            synchronized (y_2.class) {
                if (instance == null) {
                    instance = new y_2(currentApplication());
                }
            }
        }
        return instance;
    }

    private static Context currentApplication() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("no application context", e);
        }
    }

    /** Cancels any pending load into view. */
    public void a(ImageView view) {
        n_2 action = targets.remove(view);
        if (action != null) {
            action.cancelled = true;
        }
    }

    /** Queues action, replacing one pending on the same view. */
    public void c(n_2 action) {
        ImageView view = action.target.get();
        if (view == null) {
            return;
        }
        a(view);
        targets.put(view, action);
        d.executor.execute(() -> {
            Bitmap bitmap = null;
            Exception error = null;
            try {
                bitmap = decode(action.request.a);
            } catch (Exception e) {
                error = e;
            }
            Bitmap result = bitmap;
            Exception failure = error;
            main.post(() -> {
                if (action.cancelled || targets.get(action.target.get()) != action) {
                    return;
                }
                targets.remove(action.target.get());
                if (result != null) {
                    ((o_2) d.b).put(action.key, new p_2(result));
                    action.complete(result);
                } else {
                    action.error(failure);
                }
            });
        });
    }

    private Bitmap decode(Uri uri) throws IOException {
        String scheme = uri.getScheme();
        byte[] bytes;
        if (scheme == null || ContentResolver.SCHEME_FILE.equals(scheme)) {
            bytes = Files.readAllBytes(new File(uri.getPath()).toPath());
        } else if (ContentResolver.SCHEME_CONTENT.equals(scheme)
                || ContentResolver.SCHEME_ANDROID_RESOURCE.equals(scheme)) {
            try (InputStream in = b.getContentResolver().openInputStream(uri)) {
                if (in == null) {
                    throw new IOException("Could not open " + uri);
                }
                bytes = in.readAllBytes();
            }
        } else {
            throw new IOException("Unsupported uri scheme: " + uri);
        }
        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        if (bitmap == null) {
            throw new IOException("Could not decode " + uri);
        }
        return bitmap;
    }

    /** Runs decodes; b is the memory cache. */
    public static final class Dispatcher {
        public final Object b;
        final ExecutorService executor = Executors.newFixedThreadPool(3);

        Dispatcher(o_2 cache) {
            this.b = cache;
        }
    }

    /** Counts cache hits (message 0) and misses (message 1) on b. */
    public static final class Stats {
        public int hits;
        public int misses;
        public final Handler b = new Handler(Looper.getMainLooper(), msg -> {
            if (msg.what == 0) {
                hits++;
            } else {
                misses++;
            }
            return true;
        });
    }
}
