package navigation;

import app.navigation.TransitionType;

/**
 * Opens a screen for a result: the activity to start, the request code its result comes back
 * with, and the transition to show.
 */
public interface Router {
    void show(Class<?> activity, int requestCode, TransitionType transition);
}
