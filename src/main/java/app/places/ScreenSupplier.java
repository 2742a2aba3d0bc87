/*
 * Supplies a value picked by kind from the source object given at construction. Kinds 0 to 3 give
 * a screen title string, kind 4 a ValueProvider's value, kind 5 a configured ReadyScreen for a
 * credit card step, and any other kind an update screen presenter. The source must be of the class
 * its kind casts to, or get() throws ClassCastException. Kind 5 and every higher kind build a new
 * screen object on each call to get().
 */
package app.places;

import app.context2.UpdateScreenPresenter;

import java.util.Collections;
import java.util.function.Supplier;

import app.model.EntityId;

import app.topup.ui.ScreenTexts;
import app.topup.ui.SkipOption;
import app.topup.ui.UpdateOption;

import app.api.CardRequirementSettings;
import app.api.RequirementType;

import app.chat.ChatScreenPresenter;
import app.context2.CreditCardController;
import app.context2.CreditCardStep;
import ui.connectionstatus.DialogButton;
import app.dispatch2.EventFactory;
import app.presentation.BaseScreenPresenter;
import app.profile.ProfileHolder;
import app.provider.ValueProvider;
import app.filter2.ReadyScreen;
import app.presenter.ScreenPresenter;
import app.flow2.CompanyOrDemoStep;
import app.screen.TopUpScreenPresenter;
import app.navigation.TransitionType;

public final class ScreenSupplier implements Supplier {

    public final int kind;
    public final Object source;

    public ScreenSupplier(Object obj, int i) {
        kind = i;
        source = obj;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                return ((PlacesPresenter) source).strings().placesTitle();
            case 1:
                return ((ChatScreenPresenter) source).services.strings().chatTitle();
            case 2:
                return ((ScreenPresenter) source).strings().screenTitle();
            case 3:
                return ((TopUpScreenPresenter) source).services.strings().topUpTitle();
            case 4:
                return ((ValueProvider) source).provide();
            case 5:
                CreditCardStep creditCardStep = (CreditCardStep) source;
                CreditCardController creditCardController = creditCardStep.controller;
                // Only a non-null entity id is passed on, as a one-element list; a null id passes
                // null rather than an empty list.
                EntityId entityId = ((CardRequirementSettings) ((ProfileHolder) creditCardController.cardProfile.current).data.settings).entityId;
                // Skipping is allowed only when the card requirement is exactly OPTIONAL; any
                // other RequirementType sets the flag to false.
                boolean optional = true;
                ReadyScreen readyScreen = new ReadyScreen(creditCardController.services, entityId != null ? Collections.singletonList(entityId) : null, true);
                if (((CardRequirementSettings) ((ProfileHolder) creditCardController.cardProfile.current).data.settings).requirement != RequirementType.OPTIONAL) {
                    optional = false;
                }
                // The same flag goes to the skippable field and to the ALLOW_SKIP state, so the
                // two agree.
                readyScreen.skippable = optional;
                readyScreen.setState(SkipOption.ALLOW_SKIP, optional);
                readyScreen.transition = TransitionType.RIGHT_TO_LEFT;
                return readyScreen;
            default:
                CompanyOrDemoStep companyOrDemoStep = (CompanyOrDemoStep) source;
                // Builds the update presenter in mode 0, then sets its event factory and its
                // texts, demo image, switch and OK button states, so the caller receives it fully
                // set up.
                BaseScreenPresenter screenPresenter = new UpdateScreenPresenter(companyOrDemoStep.context.services, 0);
                screenPresenter.pairFactory = new EventFactory(29);
                ScreenTexts screenTexts = new ScreenTexts(2, null, screenPresenter.services.strings().updateAvailableText());
                screenPresenter.setState(UpdateOption.SET_TEXTS, screenTexts);
                screenPresenter.enable(UpdateOption.SHOW_DEMO_IMAGE);
                screenPresenter.setState(UpdateOption.SHOW_UPDATE_AVAILABLE_SWITCH, Boolean.FALSE);
                screenPresenter.setState(UpdateOption.SHOW_OPERATIONS, Collections.singletonList(DialogButton.OK));
                return screenPresenter;
        }
    }
}
