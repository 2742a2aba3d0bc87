package app.filter2;

import app.cache.CacheStore;
import app.binding.FieldExtractor;
import app.icons.IconProvider;
import app.list2.ListDelegate;
import app.list2.ViewBinderBase;
import app.order.ui.RouteInfo;
import app.texts.CouponTexts;
import app.toolbar.ToolbarModel;
import app.trip2.ScheduleFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import app.util4.SettingsRepository;

import list.Store;

import sn.com.senexpat.dakar.passager.R;

/**
 * The coupons screen AppModule builds, the view model of the coupons list: its binding (toolbar,
 * headline and icon of the empty state, and the coupons' list, over CustomerCouponsActivity's views),
 * the app's icons and its texts, which come from the current language's table that the localizer holds. The
 * settings store is given once the bindings are filled. It shows the coupons it is sent
 * (SHOW_COUPONS), and its empty state while there are none; its back button closes the screen.
 */
public final class CouponsInfoScreen extends ViewBinderBase implements list.PresenterContext, java.util.function.Consumer<Object> {
    /** The coupons screen's texts, by name, from one language's table. */
    public static final class CouponsScreenTexts implements CouponTexts {
        public final Map<String, String> table;

        public CouponsScreenTexts(Map<String, String> table) {
            this.table = table;
        }

        public String couponsTitle() {
            return this.table.get("coupons_title");
        }

        @Override
        public String couponsHeadline() {
            return this.table.get("coupons_headline");
        }

        @Override
        public String couponsDescription() {
            return this.table.get("coupons_description");
        }

        @Override
        public String couponsAction() {
            return this.table.get("coupons_action");
        }
    }

    /** Holds the texts of the current language: the app's. */
    public static final class Localizer {
        private CouponsScreenTexts current = new CouponsScreenTexts(new HashMap<>(Map.of(
                "coupons_title", text(R.string.Texts_Coupons),
                "coupons_headline", text(R.string.Texts_NoCoupons))));

        public CouponsScreenTexts current() {
            return this.current;
        }

        public void setCurrent(CouponsScreenTexts texts) {
            this.current = texts;
        }
    }

    private static String text(int id) {
        return app.core.AppContext.resources().getString(id);
    }

    /** The toolbar: its back button (the icon) and its title, the page's title line. */
    static final class ToolbarBinder extends Store implements ToolbarModel {
        final Store title;

        ToolbarBinder(ViewBinderBase owner) {
            super(owner, target -> new app.form.ImageViewWidget((android.app.Activity) target, R.id.navigation_button));
            title = new Store(owner, new FieldExtractor(3));
        }

        @Override
        public void setTitle(String text) {
            title.setValue(text);
        }
    }

    public final CacheStore cacheStore;
    public final int kind;
    public final Localizer localizer = new Localizer();
    /** The screen's view binding and its icons. */
    public Object binding;
    public IconProvider icons = com.lanviren.taxi.customer.application.PassengerApp.from(app.core.AppContext.application()).appModule.coreComponent.icons();
    public SettingsRepository settingsStore;
    /** The empty state: shown while there are no coupons. */
    private final Store placeholder;

    public CouponsInfoScreen(CacheStore cacheStore, int kind) {
        super(null);
        this.cacheStore = cacheStore;
        this.kind = kind;
        ScheduleFragment views = new ScheduleFragment(this);
        views.toolbar = new ToolbarBinder(views);
        views.title = new Store(views, new FieldExtractor(6));
        // The screen shows no description and offers no action of its own: a coupon is added as a top-up's.
        views.header = new Store(views, target -> null);
        views.store = new Store(views, new FieldExtractor(5));
        views.state = new list.ListStateTextBinder(views, target -> null);
        views.viewModel = new ListDelegate(views, new FieldExtractor(7));
        placeholder = new Store(views, new FieldExtractor(4));
        this.binding = views;
    }

    public CouponsScreenTexts texts() {
        return this.localizer.current();
    }

    @Override
    public void bind(Object target) {
        super.bind(target);
        ((ScheduleFragment) binding).bind(target);
    }

    @Override
    public void unbind() {
        super.unbind();
        ((ScheduleFragment) binding).unbind();
    }

    /** The back button's taps, as the screen's close. */
    @Override
    public io.reactivex.rxjava3.core.Observable<?> viewEvents() {
        return ((ToolbarBinder) ((ScheduleFragment) binding).toolbar).g().map(click -> new events.SettingsScreenEvent(events.SettingsScreenAction.CLOSE));
    }

    /** The coupons it is sent (SHOW_COUPONS) are listed; with none, the empty state shows instead. */
    @Override
    public void accept(Object event) {
        app.mvp.KeyedEvent shown = (app.mvp.KeyedEvent) event;
        if (shown.key == commands.CouponsCommand.SHOW_COUPONS) {
            ArrayList coupons = new ArrayList(((RouteInfo) shown.value).items);
            ScheduleFragment views = (ScheduleFragment) binding;
            views.viewModel.setItems(coupons);
            views.viewModel.setVisible(!coupons.isEmpty());
            placeholder.setVisible(coupons.isEmpty());
        }
    }
}
