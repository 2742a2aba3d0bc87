/*
 * Screen for choosing a country phone code. injectDependencies builds a CountrySelector presenter
 * around a search channel, and onStart sends the view the country list with countryFilter.
 * handleEvent forwards search text, records a chosen country and logs it to analytics, or closes.
 * After the screen finishes, selectedCountry holds the choice, or null if it closed without one.
 */
package app.checkout3;

import java.util.List;

import app.base.StepTarget;
import app.core2.SearchChannel;
import app.di.AppComponent;
import phone.CountryCode;
import app.ids.IdMapper;
import lazy.LazyValue;
import app.presenter.CheckoutScreenPresenter;
import z60.Scheduler;
import app.selector.CountrySelector;
import app.services.ServiceProvider;
import app.ride.session.SessionHolder;
import subjects.ChangeListener;
import app.topup.events.PhoneCodeEvent;
import app.topup.events.PhoneCodeEventType;
import app.topup.ui.PhoneCodesContainer;
import app.topup.ui.SearchCommand;
import app.tracking2.AnalyticsEvents;
import app.tracking2.AnalyticsPayload;
import app.tracking2.AnalyticsSink;
import app.events.UiEvent;
import logging.Logger2;

public final class PhoneCodeScreen extends StepTarget {

    public final AnalyticsSink analytics;

    /**
     * Passed with the country list to PhoneCodesContainer in onStart.
     */
    public final String countryFilter;

    /**
     * Sent with the analytics event for a chosen country.
     */
    public final String source;

    /**
     * Presenter returned by getPresenter; null until injectDependencies has run.
     */
    public CountrySelector flow;

    /**
     * Chosen country, set only by a selection event just before finishing.
     */
    public CountryCode selectedCountry;

    public PhoneCodeScreen(
        ServiceProvider services,
        String countryFilter,
        AnalyticsSink analytics,
        String source) {

        super(services);

        this.countryFilter = countryFilter;
        this.analytics = analytics;
        this.source = source;

        factory = new ScreenFactory(12);
    }

    @Override
    public final void injectDependencies() {
        AppComponent components = services.holder.appComponent;
        // The app context is itself cast to AppComponent and used as the source of the
        // dependencies below.
        AppComponent component = (AppComponent) components.appContext;

        SessionHolder session = (SessionHolder) component.provideMessageQueue();
        Logger2.requireNonNull(session);
        // provideConfigReader is called twice: one result goes to the selector directly, the other
        // to the search channel.
        Scheduler scheduler = component.provideConfigReader();
        Logger2.requireNonNull(scheduler);
        IdMapper idMapper = component.provideClock();
        Logger2.requireNonNull(idMapper);
        Scheduler searchScheduler = component.provideConfigReader();
        Logger2.requireNonNull(searchScheduler);

        // Search channel with separate listeners for queries and results, running on its own
        // scheduler.
        SearchChannel channel = new SearchChannel();
        channel.queries = new ChangeListener();
        channel.results = new ChangeListener();
        channel.scheduler = searchScheduler;

        flow =
            new CountrySelector(
                session,
                scheduler,
                idMapper,
                channel);
    }

    @Override
    public final void onStart() {
        super.onStart();

        // The country list comes from a lazily held value in services and is paired with
        // countryFilter.
        PhoneCodesContainer container =
            new PhoneCodesContainer(
                (List) ((LazyValue) services.getCountries().holder.value).getValue(),
                countryFilter);

        emit(
            SearchCommand.SET_PHONE_CODES,
            container);
    }

    @Override
    public final void handleEvent(UiEvent event) {
        PhoneCodeEvent phoneCodeEvent = (PhoneCodeEvent) event;

        Object payload = phoneCodeEvent.payload;

        switch (((PhoneCodeEventType) phoneCodeEvent.type).ordinal()) {
            // Search text from the view is sent back as the search command's text.
            case 0:
                emit(
                    SearchCommand.SET_SEARCH_TEXT,
                    payload);
                break;
            case 1: {
                selectedCountry = (CountryCode) payload;
                // The analytics event is logged only when a sink was given, with the chosen code,
                // the sink and source.
                if (analytics != null) {
                    AnalyticsEvents.logEventWithParams(
                        "Phone_CountryCodeChoose",
                        new AnalyticsPayload(
                            selectedCountry.code,
                            analytics,
                            source));
                }
                finish();
                break;
            }

            // Close without a choice: selectedCountry keeps whatever it held before.
            case 2:
                finish();
                break;
        }
    }

    @Override
    public final CheckoutScreenPresenter getPresenter() {
        return flow;
    }
}
