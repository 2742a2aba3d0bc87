package navigation;

import app.navigation.TransitionType;

/**
 * Opens a screen for a result: the activity to start, the request code its result comes back
 * with, and the transition to show.
 */
public interface Router {
    void show(Class<?> activity, int requestCode, TransitionType transition);

    /** Opens the dialer at the phone number. */
    void callPhone(String phone);

    /** Opens the link in the browser. */
    void openLink(String url);
}
