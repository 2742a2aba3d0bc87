package app.topup.views;

import app.list2.BaseViewBinder;
import app.list2.ListData;
import app.list2.ViewBinderBase;
import app.payment.form.ViewStateMapper;
import app.topup.events.TopUpMethodsEvent;
import app.topup.events.TopUpMethodsEventType;

/**
 * The views of the top-up methods screen: its title (the cancel button, whose click closes the
 * screen) and the list of methods.
 */
public final class TopUpViews extends ViewBinderBase {
    public final BaseViewBinder title = new BaseViewBinder(this, new ViewStateMapper(4));
    public final ListData list = new ListData(this, new ViewStateMapper(5));

    public TopUpViews() {
        super(null);
    }

    /** The cancel button's clicks close the screen. */
    @Override
    public io.reactivex.rxjava3.core.Observable<?> viewEvents() {
        return reactive.Observable.wrap(title.g()).rx().map(click -> new TopUpMethodsEvent(TopUpMethodsEventType.CLOSE, null));
    }
}
