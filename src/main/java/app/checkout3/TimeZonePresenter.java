/*
 * Keeps a local time value for a time-zone screen and builds its view model. TimeZoneEvent types
 * are dispatched by ordinal: 0 clears the time and renders, 1 stores the payload shifted into the
 * default zone without rendering, 2 renders. A time set by ordinal 1 therefore appears only on a
 * later render. init binds four text fields on the view and must run before getPresenter returns
 * anything but null.
 */
package app.checkout3;

import java.util.ArrayList;
import java.util.TimeZone;

import app.bindings.Binding;
import app.cache.CacheStore;
import events.Event;
import app.core.PayloadEvent;
import app.di.AppComponent;
import app.events.TimeZoneEvent;
import app.events.TimeZoneEventType;
import app.presenter.BasePresenter;
import app.screen.TopUpScreenPresenter;
import app.services.ServiceProvider;
import app.ride.session.SessionHolder;
import app.util.Utils;
import app.util4.SharedItemList;
import app.views.TimeZoneView;
import booking.ScreenViewModel;

public final class TimeZonePresenter extends BasePresenter {

    public TopUpScreenPresenter presenter;

    /**
     * Null until an ordinal-1 event arrives, and again after an ordinal-0 event.
     */
    public Long localTimeMillis;

    public TimeZonePresenter(ServiceProvider serviceProvider) {
        super(serviceProvider);
    }

    @Override
    public final void onEvent(Event event) {
        PayloadEvent timeZoneEvent = (TimeZoneEvent) event;
        int ordinal = ((TimeZoneEventType) timeZoneEvent.type).ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    return;
                }
                render();
                return;
            }
            // The payload must be a Long; a null payload throws NullPointerException on unboxing.
            long systemTime = (Long) timeZoneEvent.payload;
            ArrayList items = SharedItemList.items;
            // Shift the received time by the default time zone's offset
            localTimeMillis = TimeZone.getDefault().getOffset(systemTime) + systemTime;
            // For a default zone at a fixed UTC+2, getOffset returns 7,200,000, so a payload of
            // 1,000,000,000 is stored as 1,007,200,000.
            return;
        }
        // Cleared before rendering, so the render shows no time.
        localTimeMillis = null;
        render();
    }

    @Override
    public final ScreenViewModel getPresenter() {
        return presenter;
    }

    public final void init() {
        AppComponent appComponent = (AppComponent) ((ServiceProvider) serviceProvider).root.component.appContext;
        CacheStore cacheStore = appComponent.provideCacheStore();
        Utils.checkNotNull(cacheStore);
        // The view model is built with selector 3; its view must be a TimeZoneView, or the cast
        // below throws.
        TopUpScreenPresenter screenPresenter = new TopUpScreenPresenter(cacheStore, 3);
        TimeZoneView view = (TimeZoneView) screenPresenter.view;
        Binding titleField = view.titleField;
        SessionHolder session = screenPresenter.session;
        titleField.bind(session.getSessionData().getTitle());
        view.headerField.bind(screenPresenter.getLabels().getHeader());
        view.descriptionField.bind(screenPresenter.getLabels().getDescription());
        view.subtitleField.bind(session.getSessionData().getSubtitle());
        presenter = screenPresenter;
        // Settings are required to be non-null, but the value itself is not kept.
        Utils.checkNotNull(appComponent.provideSettings());
    }
}
