/*
 * Drives a checkout step that offers saving, including a personal-data consent gate before consent
 * states are loaded. Attaching shows the save title and option, and each change of checkout items
 * recomputes hasConsentItems and re-sends the save-enabled flag from the callbacks. Events are
 * dispatched by action ordinal: 0 submits, 12 either asks for personal-data consent or loads
 * consent state, and 15 records consent and then loads consent state. hasConsentItems and
 * consentGiven are the shared state that decides which path event 12 takes.
 */
package app.booking.step;

import app.screens.ActionEvent;
import app.screens.ActionType;
import app.callbacks.SaveCallbacks;
import app.checkout3.BaseStepPresenter;
import app.consent.ConsentSource;
import app.consent.ConsentSourceFunction;
import app.consent.state.ConsentStateHandler;
import app.services.ServiceProvider;
import app.dispatch2.SaveOptionRenderer;
import events.Event;
import app.throttle.ThrottlerFilter;
import app.order2.OrderSettings;
import app.topup.ui.PersonalDataConsentRequest;
import adapter.ViewCommand;
import app.ui.controller.DispatchRunnable;
import app.util.ValueFilter;
import app.util4.ProfileChecks;
import booking.StepRenderer;

import i70.j_2;

import java.util.Collection;

import m70.h0_2;
import m70.j0_2;

import z60.l;

public final class SaveOptionPresenter extends BaseStepPresenter {
    public final OrderSettings settings;
    public final DocumentsStep store;
    /** The app's stored preferences, as the services hold them. */
    public final app.prefs.PreferenceStore preferences;
    // Whether any of the checkout items needs personal data consent
    public boolean hasConsentItems;
    // Set once the personal data consent flow has finished
    public boolean consentGiven;

    /**
     * The base constructor runs first, then the callbacks and step data are stored; preferences
     * are taken from the provider's store, not passed in separately.
     */
    public SaveOptionPresenter(DocumentsStep store, ServiceProvider di, OrderSettings settings, SaveCallbacks cb) {
        super(di);
        callbacks = cb;
        this.store = store;
        this.settings = settings;
        this.preferences = di.store;
    }

    @Override
    public final void loadProfile() {
        profile = services.users.profileStore.load();
    }

    @Override
    public final void onAttached() {
        super.onAttached();
        // One Boolean.TRUE value is sent with both commands, so the title and the option are
        // switched on together on every attach.
        Boolean enabled = Boolean.TRUE;
        sendCommand(ViewCommand.SET_SAVE_TITLE, enabled);
        sendCommand(ViewCommand.SHOW_SAVE_OPTION, enabled);
    }

    @Override
    public final void onItemsChanged(Collection items) {
        super.onItemsChanged(items);
        // Recomputed on each items change, so it reflects only the latest collection; an empty
        // collection gives false, which later lets event 12 skip the consent request.
        hasConsentItems = items.stream().anyMatch(new ThrottlerFilter(22));
        // The callbacks decide whether saving is allowed from the order settings and a true flag,
        // and that answer is forwarded unchanged as the enable-save command.
        final Boolean enable = ((SaveCallbacks) callbacks).canSave(settings, true);
        sendCommand(ViewCommand.ENABLE_SAVE, enable);
    }

    /**
     * Reads the consent source's states and wraps them stage by stage, each stage taking the
     * previous one, with two stages handled by this presenter's ConsentStateHandler; the final
     * subscription is handed to disposables so it is held with the presenter's other
     * subscriptions.
     */
    public final void loadConsentState() {
        ConsentSource request = ((SaveCallbacks) callbacks).consentSource;
        l states = l.t(request.states());
        l filtered = u9.i_2.v(new m70.d_2(states, new ValueFilter(5), 5));
        l requested = u9.i_2.v(new h0_2(filtered, new ConsentSourceFunction(request, 2), 1));
        l handled = u9.i_2.v(new m70.d_2(requested, new ConsentStateHandler(this), 4));
        z60.a_2 completion = u9.i_2.t(new j0_2(handled, new ConsentStateHandler(this)));
        a70.c_2[] subscriptions = {u9.i_2.t(new j_2(completion, new DispatchRunnable(this, 2), 0)).k()};
        disposables.d(subscriptions);
    }


    @Override
    public final void onEvent(Event c) {
        // The event must be an ActionEvent whose type is an ActionType, or the casts throw;
        // branches depend on the enum's ordinal, so reordering ActionType changes which branch
        // runs.
        switch (((ActionType) ((ActionEvent) c).type).ordinal()) {
            case 0:
                submit();
                break;
            case 12:
                // Consent is asked for at most until event 15 arrives: with consent items pending,
                // the first event 12 sends the request, event 15 sets consentGiven and loads
                // states, and any later event 12 goes straight to loadConsentState.
                if (hasConsentItems && !consentGiven) {
                    // Uses the profile that loadProfile stored, so it must have been loaded before
                    // this branch runs.
                    final boolean filled = ProfileChecks.isFilled(profile.getData().value);
                    final PersonalDataConsentRequest p = new PersonalDataConsentRequest(
                            services.texts.consentTitle.get(),
                            filled);
                    sendCommand(ViewCommand.REQUEST_PERSONAL_DATA_CONSENT, p);
                } else {
                    loadConsentState();
                }

                break;
            case 15:
                consentGiven = true;
                loadConsentState();
                break;
        }
        // Runs after every branch, including ordinals with no case here.
        super.onEvent(c);
    }

    @Override
    public final StepRenderer createRenderer() {
        return new SaveOptionRenderer(getHost());
    }
}
