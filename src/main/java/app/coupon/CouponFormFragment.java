package app.coupon;

import java.util.function.Function;

import app.list2.BaseViewBinder;
import app.list2.SimpleViewBinder;
import app.list2.ValueBinder;
import app.list2.ViewBinderBase;
import binders.ChoiceBinder;
import binders.TextInputBinder;
import binding.BinderHost;
import channels.EventChannel;

/**
 * The coupon code screen: the exit button, the code input (its errors shown under it), the
 * activate button (resultHandler), the state line, the dialogs it shows and the overlay that
 * shows progress.
 */
public final class CouponFormFragment extends ViewBinderBase {
    /** The exit button: the view with the id navigation_button. */
    public SimpleViewBinder exitButton = new SimpleViewBinder(this, target ->
            ((android.app.Activity) target).findViewById(sn.com.senexpat.dakar.passager.R.id.navigation_button));
    public TextInputBinder couponInteractor;
    public BaseViewBinder resultHandler;
    public ChoiceBinder stateHolder;
    public ValueBinder dialogs;
    public final EventChannel inputs = new EventChannel();

    public CouponFormFragment(BinderHost host) {
        super(host);
    }

    /** A text input of this screen, found through the lookup. */
    public TextInputBinder createInput(Function lookup) {
        return new TextInputBinder(this, lookup);
    }
}
