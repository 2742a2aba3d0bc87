package booking;

import app.list2.NavigationButtonBinder;
import app.list2.ViewBinderBase;

import binding.BinderHost;

public abstract class ScreenModel extends ViewBinderBase {
    /** The screen's navigation (back or close) button: the view with the id navigation_button. */
    public final NavigationButtonBinder navigationButton;
    /** Set by the screen once every part of its model is bound; a snapshot is re-applied only then. */
    public boolean isComplete;

    public ScreenModel(BinderHost host) {
        super(host);
        navigationButton = new NavigationButtonBinder(this, target -> find(target, sn.com.senexpat.dakar.passager.R.id.navigation_button));
    }

    private static Object find(Object target, int id) {
        if (target instanceof android.app.Activity) {
            return ((android.app.Activity) target).findViewById(id);
        }
        return target instanceof android.view.View ? ((android.view.View) target).findViewById(id) : null;
    }
}
