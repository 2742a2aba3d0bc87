/*
 * Creates and disposes drawing layers for one OwnerView. The constructor registers a
 * ComponentCallbacksListener with the application context when the view is already attached, and
 * adds an attach-state listener. createLayer picks a layer implementation by API level; below API
 * 29 it tries a view-backed layer first, falling back to a container view that is added lazily to
 * the owner. createLayer and dispose take the same lock, so they never run at once on one holder.
 */
package app.graphics;

import android.content.Context;
import android.os.Build;

import app.drawing.DrawState;
import app.layers.Api29LayerImpl;
import app.layers.ContainerLayerImpl;
import app.layers.Layer;
import app.layers.LayerImpl;
import app.layers.ViewBackedLayerImpl;
import app.layerviews.LayerContainer;
import app.layerviews.LayerContainerView;
import app.platform.OwnerView;
import kotlin.Unit;
import sn.com.senexpat.dakar.passager.R;

public final class ViewLayerHolder implements LayerProvider {
    /**
     * Static and shared by every holder: once a view-backed layer fails to construct, all later
     * layers below API 29 go straight to the container path for the rest of the process.
     */
    public static boolean useFallback = true;
    /**
     * A lazily created container view, null until ensureLayer first runs.
     */
    public LayerContainerView context;
    /**
     * Prevents the callbacks from being registered twice with the application context.
     */
    public boolean callbacksRegistered;
    public final ComponentCallbacksListener callbacks;
    public final Object lock;
    public final OwnerView view;

    public ViewLayerHolder(OwnerView view) {
        super();
        this.view = view;
        this.lock = new Object();
        this.callbacks = new ComponentCallbacksListener(this, 0);
        if (view.isAttachedToWindow()) {
            Context viewContext = view.getContext();
            if (!this.callbacksRegistered) {
                viewContext.getApplicationContext().registerComponentCallbacks(this.callbacks);
                this.callbacksRegistered = true;
            }
        }
        view.addOnAttachStateChangeListener(new AttachStateListener(this, 0));
    }

    public final LayerContainer ensureLayer(OwnerView target) {
        LayerContainerView layer = this.context;
        // Created once and then reused. Clipping is disabled so that layer content outside the
        // container's bounds still draws, and the tag marks the view for the inspector. Index -1
        // adds it at the end of the child list.
        if (layer == null) {
            layer = new LayerContainerView(target.getContext());
            layer.setClipChildren(false);
            layer.setClipToPadding(false);
            layer.setTag(R.id.hide_graphics_layer_in_inspector_tag, Boolean.valueOf(true));
            target.addView(layer, -1);
            this.context = layer;
        }
        return layer;
    }

    @Override
    public final void dispose(Layer layer) {
        synchronized (this.lock) {
            // The released flag makes dispose idempotent: a second call for the same layer does
            // nothing.
            if (!layer.released) {
                layer.released = true;
                layer.release();
            }
            Unit unit = Unit.INSTANCE;
        }
    }

    @Override
    public final Layer createLayer() {
        Layer layer;
        synchronized (this.lock) {
            OwnerView view = this.view;
            int sdk = Build.VERSION.SDK_INT;
            if (sdk >= 29) {
                PlatformCompat.prepareView(view);
            }
            LayerImpl impl;
            if (sdk >= 29) {
                impl = new Api29LayerImpl();
            } else if (useFallback) {
                // Any Throwable here, not just an exception, flips the shared flag, and this layer
                // also takes the container path.
                try {
                    impl = new ViewBackedLayerImpl(this.view, new DrawCanvas(), new DrawState());
                } catch (Throwable th) {
                    useFallback = false;
                    impl = new ContainerLayerImpl(this.ensureLayer(this.view));
                }
            } else {
                impl = new ContainerLayerImpl(this.ensureLayer(this.view));
            }
            layer = new Layer(impl);
        }
        return layer;
    }
}
