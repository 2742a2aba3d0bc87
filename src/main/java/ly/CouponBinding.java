package ly;

import android.view.View;

import app.list2.BaseViewBinder;
import app.list2.InputBinding;
import app.list2.SimpleViewBinder;
import app.list2.ViewBinderBase;
import binding.BinderHost;

/**
 * The coupon code screen's views: its title, the code input and the action button. Each finds its
 * view in the bound screen by the view's tag.
 */
public final class CouponBinding extends ViewBinderBase {
    public final SimpleViewBinder title;
    public final InputBinding input;
    public final BaseViewBinder actionButton;

    public CouponBinding(BinderHost host) {
        super(host);
        this.title = new SimpleViewBinder(this, target -> find(target, "title"));
        this.input = new InputBinding(this, target -> find(target, "input"));
        this.actionButton = new BaseViewBinder(this, target -> find(target, "action"));
    }

    static View find(Object target, String tag) {
        return target instanceof View ? ((View) target).findViewWithTag(tag) : null;
    }
}
