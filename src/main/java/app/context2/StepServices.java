package app.context2;

import screens.AppNavigator;
import storage.Storage;

/**
 * What the sign-in steps of the card controller reach through it: the stored settings (the demo
 * mode flag, for one) and the navigator that opens their screens.
 */
public final class StepServices {
    public final Storage settings;
    public final AppNavigator navigator;
    /** The texts of the screens the steps open; set by the controller that holds the services. */
    public util.Strings texts;
    /** The app's services that the steps' screens are built with; set by the controller that holds the services. */
    public Object provider;

    public StepServices(Storage settings, AppNavigator navigator) {
        this.settings = settings;
        this.navigator = navigator;
    }

    public util.Strings strings() {
        return texts;
    }
}
