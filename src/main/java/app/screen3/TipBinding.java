package app.screen3;

import android.app.Activity;
import android.view.View;

import app.list2.ListDelegate;
import app.list2.ListHost;
import app.list2.SimpleViewBinder;

/**
 * The default tip screen's view model (app.flow.ScreenPresenter kind 4): its exit views and tips'
 * list, with the header its controller titles and the tips' list under the name the controller
 * hands its selector's click listener by.
 */
public final class TipBinding extends ScreenBinding {
    public final SimpleViewBinder header;
    /** The tips' list: the same list as controller, set with it. */
    public ListDelegate tipSelector;

    public TipBinding(ListHost host) {
        super(host);
        this.header = new SimpleViewBinder(this, target -> find(target, "header"));
    }

    static View find(Object target, String tag) {
        // An activity's views are found in its window.
        Object root = target instanceof Activity ? ((Activity) target).getWindow().getDecorView() : target;
        return root instanceof View ? ((View) root).findViewWithTag(tag) : null;
    }
}
