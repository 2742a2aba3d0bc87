package app.tariffview;

import app.list2.BaseViewBinder;
import app.list2.HeaderListDelegate;
import app.list2.ImageBinder;
import app.list2.ViewBinderBase;
import app.widgets.ToolbarBinder;
import binding.BinderHost;
import sn.com.senexpat.dakar.passager.R;

/**
 * The tariff list screen's views: its toolbar, the service's image and titles, the close button
 * and the list of tariffs. The image and the titles are the fares screen's own (its view lookups:
 * image, seats, price and payments labels); the others are found by their id in the screen.
 */
public final class TariffListLayout extends ViewBinderBase {
    public final ToolbarBinder toolbar = new ToolbarBinder(this, target -> find(target, R.id.toolbar));
    public final ImageBinder serviceImage = new ImageBinder(this, new app.stops.SelectorFunction(14));
    public final BaseViewBinder serviceTitle = new BaseViewBinder(this, new app.stops.SelectorFunction(22));
    public final BaseViewBinder fareTitle = new BaseViewBinder(this, new app.stops.SelectorFunction(19));
    public final BaseViewBinder paymentTitle = new BaseViewBinder(this, new app.stops.SelectorFunction(24));
    /** The service's name, its description and its seats, as the fares screen's lookups find them. */
    public final BaseViewBinder serviceName = new BaseViewBinder(this, new app.stops.SelectorFunction(17));
    public final BaseViewBinder serviceDescription = new BaseViewBinder(this, new app.stops.SelectorFunction(18));
    public final BaseViewBinder seats = new BaseViewBinder(this, new app.stops.SelectorFunction(23));
    /** The payment methods' icons and the estimated price, as the fares screen's lookups find them. */
    public final app.list2.ListData paymentIcons = new app.list2.ListData(this, new app.stops.SelectorFunction(15));
    public final BaseViewBinder price = new BaseViewBinder(this, new app.stops.SelectorFunction(20));
    public final ClickBinder closeButton = new ClickBinder(this, target -> find(target, R.id.tariff_close_button));
    /** The list of tariffs: the fares screen's grouped list (its sections' rows in their cells). */
    public final HeaderListDelegate tariffList = new HeaderListDelegate(this, target -> target instanceof com.lanviren.taxi.customer.view.CustomerFaresActivity
            ? ((com.lanviren.taxi.customer.view.CustomerFaresActivity) target).faresLazyEleven.getValue() : null);

    public TariffListLayout(BinderHost host) {
        super(host);
    }

    /** The rows clicked in the list of tariffs, by their section and row there: what the presenter hears as ITEM_SELECTED. */
    @Override
    public io.reactivex.rxjava3.core.Observable<?> viewEvents() {
        return reactive.Observable.wrap(tariffList.itemClicks).rx().map(at -> new app.events.EnumObjectEventW(app.events.ItemSelectAction.ITEM_SELECTED, at));
    }

    /** A view whose clicks run the handler it is given. */
    public static final class ClickBinder extends BaseViewBinder {
        public ClickBinder(ViewBinderBase owner, java.util.function.Function lookup) {
            super(owner, lookup);
        }

        public void setClickHandler(Object handler) {
            setClickListener(handler);
        }
    }

    private static Object find(Object target, int id) {
        if (target instanceof android.app.Activity) {
            return ((android.app.Activity) target).findViewById(id);
        }
        return target instanceof android.view.View ? ((android.view.View) target).findViewById(id) : null;
    }
}
