/*
 * Holds the callbacks of SavedPlacesPresenter, with `kind` choosing the behaviour. Kinds 1 and 2
 * log and announce a successful add or edit, kind 3 stores the latest place list, and the default
 * kind shows a list and may start the swipe demo. apply_2 opens the favourite-place flow for a
 * waypoint. The presenter's onStart attaches kind 3 and kind 4 to the same loaded stream. Its add
 * and edit flows pass kind 0 as a mapping step and kinds 1 and 2 at the end of the chain.
 */
package app.filter2;

import app.async.ErrorConsumer;
import app.order.ui.PlacesAction;
import analytics.DispatchConfig;
import app.reporting.ErrorReporter;
import app.factory.ItemSupplier;
import flowcontrol.FlowController;
import app.model.Waypoint;
import zj.SavedPlaceType;
import app.api.PlaceType;
import app.sections.SectionType;
import tracking.Tracker;
import app.ui.factory.MixedCallbacks;
import app.ui.factory.ViewFactory;
import app.ui.factory.WalletInteractor;
import java.util.List;
import java.util.Objects;

public final class SavedPlacesHandler implements c70.i_2, c70.f_2 {
    public final int kind;
    /**
     * The presenter whose state, disposables and screen actions every branch uses.
     */
    public final SavedPlacesPresenter owner;

    public SavedPlacesHandler(SavedPlacesPresenter savedPlacesPresenter, int i) {
        this.kind = i;
        this.owner = savedPlacesPresenter;
    }

    @Override
    public void accept(Object value) {
        int kind = this.kind;
        SavedPlacesPresenter self = this.owner;
        // Kind 0 reaches apply_2 rather than accept; kind 4 and any other unlisted kind fall to
        // the default branch.
        switch (kind) {
            case 1:
                {
                    String address = (String) value;
                    self.getClass();
                    int mode = DispatchConfig.mode;
                    Tracker.logAction("ca_saved_places_add_new_success");
                    self.sendAction(PlacesAction.SHOW_ADD_PLACE_SUCCESS);
                    return;
                }
            case 2:
                {
                    String address2 = (String) value;
                    self.getClass();
                    int mode = DispatchConfig.mode;
                    Tracker.logAction("ca_saved_places_edit_place_success");
                    self.sendAction(PlacesAction.SHOW_EDIT_PLACE_SUCCESS);
                    return;
                }
            case 3:
                // Kept so that the edit and reorder events can index the list that the screen
                // shows.
                self.places = (List) value;
                return;
            default:
                {
                    List places = (List) value;
                    // The list is sent to the screen before the swipe hint is checked, so the hint
                    // always comes after the rows it demonstrates.
                    self.sendCommand(PlacesAction.SHOW_PLACES, places);

                    // The swipe demo is only returned while it has not been shown yet
                    z60.a_2 demoSub = self.placesOperations.showSwipeHint(places, SectionType.PLACES);
                    if (demoSub != null) {
                        PlaceEventAction followUp = new PlaceEventAction(self, 0);
                        ErrorReporter errorReporter = self.errorReporter;
                        Objects.requireNonNull(errorReporter);
                        ErrorConsumer handler = new ErrorConsumer(errorReporter, 23);
                        // Errors go to the presenter's errorReporter through ErrorConsumer 23, and
                        // followUp, PlaceEventAction kind 0, sends SHOW_PLACES_SWIPE_DEMO.
                        h70.f_2 subscriber = new h70.f_2(0, handler, followUp);
                        demoSub.l(subscriber);
                        a70.c_2[] sub = {subscriber};
                        // The subscriber is added to the presenter's disposables together with the
                        // presenter's other subscriptions.
                        self.disposables.d(sub);
                    }
                    return;
                }
        }
    }

    @Override
    public Object apply_2(Object value) {
        Waypoint place = (Waypoint) value;
        SavedPlacesPresenter savedPlacesPresenter = this.owner;
        WalletInteractor walletInteractor = savedPlacesPresenter.walletInteractor;
        SavedPlaceType category = new SavedPlaceType(PlaceType.FAVOURITE);
        walletInteractor.getClass();
        ItemSupplier source = new ItemSupplier(walletInteractor, place, category, 6);
        ViewFactory viewFactory = new ViewFactory(walletInteractor, 15);
        z60.g_2 presentation = ((FlowController) walletInteractor.flowController).open(savedPlacesPresenter, source, viewFactory);
        MixedCallbacks result = new MixedCallbacks(15);
        presentation.getClass();
        return u9.i_2.u(new k70.v_2(presentation, result, 0));
    }
}
