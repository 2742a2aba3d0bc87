package app.screen3;

import android.view.View;

import app.list2.SimpleViewBinder;
import app.list2.ViewBinderBase;
import binding.BinderHost;

/**
 * The tip screen's views: its header and the tip selector. Each finds its view in the bound screen
 * by the view's tag.
 */
public final class TipBinding extends ViewBinderBase {
    public final SimpleViewBinder header;
    public final SimpleViewBinder tipSelector;

    public TipBinding(BinderHost host) {
        super(host);
        this.header = new SimpleViewBinder(this, target -> find(target, "header"));
        this.tipSelector = new SimpleViewBinder(this, target -> find(target, "tipSelector"));
    }

    static View find(Object target, String tag) {
        return target instanceof View ? ((View) target).findViewWithTag(tag) : null;
    }
}
