/*
 * Shows images in a wrapped ImageView from several kinds of ImageData. applyImageData dispatches
 * by type: URI and resource data are set on the view directly, and paths go through loadPath.
 * loadPath builds a uri-based key, checks picasso's memory cache with it, and either sets a cached
 * bitmap through a CrossfadeDrawable or queues an n_2 request with a weakly held callback. The
 * loaded flag and placeholderRes are shared with applyPlaceholder, which replaces the image only
 * while nothing is loaded. loadPath must be called on the main thread.
 */
package app.form

import app.tasks.d0_2
import app.tasks.e0_2
import app.tasks.m0_2
import app.tasks.n_2
import app.tasks.o_2
import app.tasks.y_2
import app.tasks.CrossfadeDrawable as z_2
import android.app.Activity
import android.graphics.drawable.Animatable
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.ImageView
import app.dispatch12.ImageUriData
import app.dispatch12.NullImageData
import app.imagedata.DeferredImageData
import app.image.ImageData
import app.imagedata.PathImageData
import app.imagedata.PlaceholderData
import app.imageload.ImageLoadCallback
import app.widgets.ImageWidget
import java.lang.ref.WeakReference

open class ImageViewWidget : BaseViewHolder, ImageWidget {

    /** The image view the widget shows its image in. */
    val imageView: ImageView
        get() = view as ImageView

    /**
     * Last data applied; applyImageData skips an equal new value, so binding the same data again
     * does not reload it.
     */
    private var imageData: ImageData? = null
    /**
     * True once an image is showing; while it is true, applyPlaceholder leaves the view alone.
     */
    private var loaded = false
    /**
     * Drawable resource shown while nothing is loaded; null means an empty drawable instead.
     */
    private var placeholderRes: Int? = null

    constructor(view: ImageView) : super(view)
    constructor(activity: Activity, viewId: Int) : super(activity, viewId)
    constructor(parent: View, viewId: Int) : super(parent, viewId)
    constructor(android: Activity, viewId: Int, flags: Int) : super(android, viewId)
    constructor(view: View) : super(view)
    constructor(parent: View, id: Int, flags: Int) : super(parent, id)

    /**
     * Resets loaded before calling applyPlaceholder, because the placeholder is applied only while
     * loaded is false.
     */
    fun clearImage() {
        val picasso = y_2.d();
        val imageView = this.view as ImageView?
        if (imageView == null) {
            throw IllegalArgumentException("view cannot be null.");
        }
        picasso.a(imageView);
        this.loaded = false;
        this.applyPlaceholder();
    }

    /**
     * A null path clears the image instead of loading, and a blank one such as "  " throws. The
     * view's tag is set to the path both on a cache hit and while the load is still queued.
     */
    fun loadPath(path: String?) {
        if (path != null) {
            val picasso = y_2.d()
            if (path.trim { it <= ' ' }.isEmpty()) {
                throw IllegalArgumentException("Path must not be empty.")
            }
            val creator = e0_2(picasso, Uri.parse(path))
            creator.c = false
            creator.b = true
            val imageView = this.view as ImageView?
            val callbackRef = WeakReference(this)
            val callback = ImageLoadCallback(callbackRef)
            val requestData = creator.a
            val uri = requestData.c as Uri?
            if (Looper.getMainLooper().thread != Thread.currentThread()) {
                throw IllegalStateException("Method call should happen from the main thread.")
            }
            if (imageView == null) {
                throw IllegalArgumentException("Target must not be null.")
            }
            if (uri == null) {
                picasso.a(imageView)
                if (creator.c) {
                    imageView.setImageDrawable(null)
                    if (imageView.drawable is Animatable) {
                        (imageView.drawable as Animatable).start()
                    }
                }
            } else {
                e0_2.d.getAndIncrement()
                if (requestData.b == 0) {
                    requestData.b = 2
                }
                val request = d0_2(uri, requestData.b)
                // Memory cache key: the uri followed by a newline
                val keyBuilder = m0_2.a
                val uriString = uri.toString()
                keyBuilder.ensureCapacity(uriString.length + 50)
                keyBuilder.append(uriString)
                keyBuilder.append('\n')
                val key = keyBuilder.toString()
                keyBuilder.setLength(0)
                val stats = picasso.e
                val cached = (picasso.d.b as o_2).get(key)
                val bitmap = if (cached != null) cached.a else null
                if (bitmap != null) {
                    stats.b.sendEmptyMessage(0)
                } else {
                    stats.b.sendEmptyMessage(1)
                }
                // On a hit, the previous drawable becomes the crossfade's starting image, and it
                // is stopped first if it is animated. noFade is true here, as set above, and the
                // widget is marked loaded through the weak reference.
                if (bitmap != null) {
                    picasso.a(imageView)
                    val context = picasso.b
                    val noFade = creator.b
                    val placeholder = imageView.drawable
                    if (placeholder is Animatable) {
                        placeholder.stop()
                    }
                    imageView.setImageDrawable(z_2(context, bitmap, placeholder, 1, noFade))
                    val widget = callbackRef.get()
                    if (widget != null) {
                        widget.loaded = true
                    }
                } else {
                    // On a miss, loaded is left unchanged here; an n_2 is queued with the request,
                    // the cache key and the weakly held callback.
                    if (creator.c) {
                        imageView.setImageDrawable(null)
                        if (imageView.drawable is Animatable) {
                            (imageView.drawable as Animatable).start()
                        }
                    }
                    picasso.c(n_2(picasso, imageView, request, key, callback, creator.b))
                }
            }
            this.view.setTag(path)
        } else {
            this.clearImage()
        }
    }

    /** Shows the image data (as applyImageData does), for the row binders that bind one. */
    fun bind(data: ImageData?) = applyImageData(data)

    /**
     * Null data, or ImageUriData with a null uri, clears the view back to the placeholder. URI and
     * resource data mark the image loaded at once, PathImageData goes through loadPath, and
     * DeferredImageData waits for the view's queue. Any other type throws.
     */
    fun applyImageData(data: ImageData?) {
        // Compared with equals; because of the null check, a null following a null still reaches
        // clearImage.
        if (this.imageData != null && this.imageData == data) {
            return;
        }
        this.imageData=data;
        if (data==null){
            this.clearImage()
            return;
        }
        if (data is ImageUriData){
            val uri = data.uri;
            if (uri == null) {
                this.clearImage()
                return;
            }
            (this.view as ImageView).setImageURI(uri)
            this.loaded = true;
        }else if (data is NullImageData){
            (this.view as ImageView).setImageResource(data.kind)
            this.loaded = true;
        }else if (data is PathImageData){
            this.loadPath(data.path);
        }else if (data is DeferredImageData){
            // Posted rather than run now, so loadByViewId gets the view on a later pass of the
            // main thread, after the current binding has finished.
            this.view.post { data.loadByViewId(this.view) }
        }else{
            throw RuntimeException("Not supported ImageData consumed into AndroidImageDataViewWidget");
        }
    }

    /**
     * Does nothing once an image is loaded, so a placeholder set later never covers a real image.
     */
    private fun applyPlaceholder() {
        // Get View
        val view = this.view
        if (loaded.not()) {
            if (placeholderRes != null) {
                (view as ImageView).setImageResource(placeholderRes!!)
            } else {
                (view as ImageView).setImageDrawable(null)
            }
        }
    }

    /** An image's data; a name (a country's code for its flag) shows the app's drawable of that name, none where it has none. */
    override fun setValue(v: Any?) {
        // A String names a drawable: "SN" becomes "sn" and is looked up in the app's package.
        // getIdentifier returns 0 when there is no such drawable, and then the view is emptied.
        if (v is String) {
            val res = view.resources.getIdentifier(v.lowercase(), "drawable", view.context.packageName)
            if (res != 0) (view as ImageView).setImageResource(res) else (view as ImageView).setImageDrawable(null)
            return
        }
        // Anything else must be ImageData or null; any other type fails the cast.
        this.applyImageData(v as ImageData?)
    }

    /**
     * Only NullImageData supplies a resource. Any other value, or null, resets placeholderRes, so
     * the placeholder becomes an empty drawable. The change shows at once only if nothing is
     * loaded.
     */
    override fun setImageState(imageData: PlaceholderData?) {
        // Set Placeholder View Resource Id
        placeholderRes = (if (imageData is NullImageData) imageData else null)
                ?.kind

        // Apply Placeholder
        applyPlaceholder()
    }
}
