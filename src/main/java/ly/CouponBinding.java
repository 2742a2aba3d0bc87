package ly;

import android.app.Activity;
import android.view.View;

import app.list2.BaseViewBinder;
import app.list2.InputBinding;
import app.list2.SimpleViewBinder;
import app.list2.ViewBinderBase;
import binding.BinderHost;

/**
 * The coupon code screen's views: its title (found by its tag in the screen), and the code input and the action
 * button, which the promo screen holds.
 */
public final class CouponBinding extends ViewBinderBase {
    public final SimpleViewBinder title;
    public final InputBinding input;
    public final BaseViewBinder actionButton;

    public CouponBinding(BinderHost host) {
        super(host);
        this.title = new SimpleViewBinder(this, target -> find(target, "title"));
        // The promo screen's code entry (its text field) and its activate button.
        this.input = new InputBinding(this, target -> ((app.form.EditTextHolder) new app.screen3.ViewFieldSelector(18).apply(target)).view);
        this.actionButton = new BaseViewBinder(this, new app.screen3.ViewFieldSelector(19));
    }

    static View find(Object target, String tag) {
        if (target instanceof Activity) {
            return ((Activity) target).getWindow().getDecorView().findViewWithTag(tag);
        }
        return target instanceof View ? ((View) target).findViewWithTag(tag) : null;
    }
}
