package list.items;

import android.view.View;

import app.list2.BaseViewBinder;
import app.list2.ListBinding;
import app.list2.ViewBinderBase;
import binding.BinderHost;

/**
 * The trips screen's views: its toolbar, the view shown when there are no trips, and the list of
 * trips with the listeners of its rows. The toolbar and the empty view find their views by tag.
 */
public final class TripsBinding extends ViewBinderBase {
    public final BaseViewBinder toolbar;
    public final BaseViewBinder emptyView;
    public final ListBinding tripList = new ListBinding();

    public TripsBinding(BinderHost host) {
        super(host);
        this.toolbar = new BaseViewBinder(this, target -> find(target, "toolbar"));
        this.emptyView = new BaseViewBinder(this, target -> find(target, "empty"));
    }

    static View find(Object target, String tag) {
        return target instanceof View ? ((View) target).findViewWithTag(tag) : null;
    }
}
