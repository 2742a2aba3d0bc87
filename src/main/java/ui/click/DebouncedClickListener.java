/*
 * Click listener that lets one click through, then ignores clicks until a callback posted to the
 * main looper clears the flag; clicks on views of a finishing Activity are dropped.
 */
package ui.click;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.function.Consumer;

public final class DebouncedClickListener implements View.OnClickListener, Runnable {

    public static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());
    public final Consumer action;
    public boolean clickInProgress = false;

    public DebouncedClickListener(Consumer action) {
        this.action = action;
    }
    
    @Override
    public final void onClick(View view) {
        Context context = view.getContext();
        // A null or non-Activity context counts as not finishing.
        boolean finishing = context != null && context instanceof Activity ? ((Activity)context).isFinishing() : false;
        if (!this.clickInProgress && !finishing) {
            this.clickInProgress = true;
            // The action runs before the post; if it throws, the flag stays set and later clicks
            // are ignored.
            this.action.accept(view);
            MAIN_HANDLER.post(this);
        }
    
    }

    // Accept clicks again once the main looper has handled the posted callback
    @Override
    public final void run() {
        this.clickInProgress = false;
    }
}
