/*
 * Sends one places action through the presenter when run: kind 0 sends SHOW_PLACES_SWIPE_DEMO and
 * every other kind sends SHOW_DELETE_PLACE_SUCCESS. The saved places code passes it as the
 * follow-up action of an h70.f_2 subscriber.
 */
package app.filter2;

import app.order.ui.PlacesAction;

public final class PlaceEventAction implements c70.a_2 {
    public final int kind;
    public final SavedPlacesPresenter target;

    public PlaceEventAction(SavedPlacesPresenter savedPlacesPresenter, int i) {
        this.kind = i;
        this.target = savedPlacesPresenter;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                this.target.sendAction(PlacesAction.SHOW_PLACES_SWIPE_DEMO);
                return;
            default:
                this.target.sendAction(PlacesAction.SHOW_DELETE_PLACE_SUCCESS);
                return;
        }
    }
}
