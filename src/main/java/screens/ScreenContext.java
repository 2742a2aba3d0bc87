package screens;

/** What a screen's presenter is built with; the app's is its ServiceProvider. */
public interface ScreenContext extends app.screens.OpenScreenArguments, app.navigation.NavigationHost {
    /** The app's context the screens read their resources from; none by default. */
    default android.content.Context appContext() {
        return null;
    }
}
