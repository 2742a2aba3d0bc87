package app.sheet2;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import app.core.listeners.ScreenController;

import ui.ActivityContext;

/**
 * Base of the app's screens: each screen is attached to the controller that shows it. A screen
 * whose controller can't be found again (after the process was restarted, say) finishes at once.
 */
public class BaseActivity extends ActivityContext {
    /** The screen's controller link; a screen whose link was released gets a new one. */
    public ScreenController screenController = new ScreenController(this);
    public final logging.Logger2 logger = logging.Logger2.forClass(getClass());
    /** How the screen opens and closes; the default when unset. */
    public app.navigation.TransitionType transitionType;

    public void setTransitionType(app.navigation.TransitionType transitionType) {
        this.transitionType = transitionType;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!screenController.restoreState(this, savedInstanceState)) {
            finish();
        }
    }

    /** The screen's views are made: its controller binds its screen to them. */
    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        screenController.bindScreen();
    }

    /** The screen is gone: where it was left for good (back, finish), its controller is told it was dismissed. */
    @Override
    protected void onDestroy() {
        // A screen that no controller shows (the launcher) has none to tell.
        screenController.pendingDismiss = isFinishing() && screenController.callback != null;
        screenController.dispatchPendingDismiss();
        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("controller_id", screenController.controllerId);
    }

    /** What handles this screen's actions: its controller's callback, or null when there is none. */
    public Object presenter() {
        return screenController.getCallback().orElse(null);
    }

    /**
     * Hands the screen's controller to the action on the main thread (a web page's script calls in
     * on its own thread); a screen without a controller leaves the action unrun.
     */
    public void dispatch(java.util.function.Consumer<Object> action) {
        runOnUiThread(() -> {
            Object presenter = screenController.component != null ? screenController.component.findController(screenController.controllerId) : null;
            if (presenter != null) {
                action.accept(presenter);
            }
        });
    }

    /** The view the screen's layout put in place. */
    public View getContent() {
        ViewGroup root = findViewById(android.R.id.content);
        return root.getChildCount() > 0 ? root.getChildAt(0) : root;
    }
}
