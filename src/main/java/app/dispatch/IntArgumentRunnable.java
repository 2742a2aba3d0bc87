/*
 * Defers a call that carries one int, with the action chosen by kind. Kinds 0, 1 and 4 pass the
 * int to a callback. Kind 2 starts a slide animation on a SlideController. Kind 3 moves a
 * SideSheetBehavior's view using the int. Any other kind walks a set of CaptureSessions. The int
 * means something different for each kind, and in the session case only the value 5 has an effect.
 */
package app.dispatch;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.sidesheet.SideSheetBehavior;

import callbacks.IntReceiver;

import camera.CaptureSession;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.function.IntConsumer;

import slide.SlideController;
import slide.SlideEndListener;
import slide.SlideUpdateListener;

import surface.IntCallback;
import media.capture.SurfaceHandle;

public final class IntArgumentRunnable implements Runnable {
    public final int kind;

    public final Object target;

    /**
     * For kind 2 this value goes to the animation's end listener, for kind 3 it is passed to v,
     * and for the default kind it is compared with 5.
     */
    public final int arg;

    public IntArgumentRunnable(Object target, int arg, int kind) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ((IntConsumer) target).accept(arg);
                break;
            case 1:
                ((IntReceiver) target).receive(arg);
                break;
            case 2:
                SlideController snackbarManager = (SlideController) target;
                ValueAnimator valueAnimator = new ValueAnimator();
                int height2 = snackbarManager.view.getHeight();
                // Example: a 120-pixel view with a 16-pixel bottom margin animates from 0 to 136.
                // Layout params without margins give 0 to 120.
                ViewGroup.LayoutParams layoutParams = snackbarManager.view.getLayoutParams();
                // Slide distance includes the bottom margin when there is one
                valueAnimator.setIntValues(0,
                        layoutParams instanceof ViewGroup.MarginLayoutParams
                        ? height2 + ((ViewGroup.MarginLayoutParams) layoutParams).bottomMargin : height2);
                valueAnimator.setInterpolator(SlideController.INTERPOLATOR);
                valueAnimator.setDuration(snackbarManager.duration);
                // The end listener receives arg, so the int takes effect only when the animation
                // finishes. The update listener is built with the fixed value 1.
                valueAnimator.addListener(new SlideEndListener(snackbarManager, arg));
                valueAnimator.addUpdateListener(new SlideUpdateListener(snackbarManager, 1));
                valueAnimator.start();
                break;
            case 3:
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) target;
                // When p gives no view, nothing happens and the state is not applied.
                View view = (View) sideSheetBehavior.p.get();
                if (view != null) {
                    sideSheetBehavior.v(view, arg, false);
                }
                break;
            case 4:
                ((IntCallback) target).call(arg);
                break;
            default:
                for (CaptureSession session : (LinkedHashSet<CaptureSession>) target) {
                    // With arg 5, each session that is open and has a surface list closes every
                    // surface. The open check and the closing both happen inside session.lock, so
                    // the list is read under the same lock that guards it.
                    if (arg == 5) {
                        synchronized (session.lock) {
                            if (session.isOpen() && session.surfaces != null) {
                                session.log("Close DeferrableSurfaces for CameraDevice error.");
                                Iterator it = ((ArrayList) session.surfaces).iterator();

                                while (it.hasNext()) {
                                    ((SurfaceHandle) it.next()).close();
                                }
                            }
                        }
                    } else {
                        session.getClass();
                    }
                }
        }

    }

}
