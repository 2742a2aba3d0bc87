/*
 * Creates a new trip or order screen over the stored CardSource on each get() call, with kind
 * choosing the presenter class and the transition. OrderDetailsPresenter is built on the host's
 * provider cast to DiServiceProvider, so kinds 0, 1, 3 and the default need the host to hold that
 * type. The other presenters take the provider as ServiceProvider. Kinds 2 and 10 return an
 * OrderCancelPresenter with no transition assigned.
 */
package app.ui.factory;

import orders.CardSource;
import app.carddata.CardRecord;
import app.checkout2.SavedCardPresenter;
import app.checkout3.ChatPresenter;
import app.controllers.ChildController;
import app.filter2.FilterPresenter;
import app.filter2.OrderCancelPresenter;
import app.filter2.OrderDetailsPresenter;
import app.di.DiServiceProvider;
import app.filter2.TripRatingPresenter;
import app.filter2.TripPaymentPresenter;
import app.navigation.TransitionType;
import app.services.ServiceProvider;
import java.util.function.Supplier;

public final class ScreenFactory implements Supplier {
    public final int kind;
    public final ScreenProviderHost host;
    public final CardSource source;

    public ScreenFactory(ScreenProviderHost host, CardSource source, int kind) {
        super();
        this.kind = kind;
        this.host = host;
        this.source = source;
    }

    @Override
    public final Object get() {
        // Each branch that breaks assigns this variable, and it is returned once at the end; kinds
        // 0, 1, 2 and 10 return early instead.
        ChildController controller;
        switch(this.kind) {
            case 0: {
                controller = new OrderDetailsPresenter((DiServiceProvider)this.host.provider, this.source);
                controller.transition = TransitionType.LEFT_TO_RIGHT;
                return controller;
            }
            case 1: {
                OrderDetailsPresenter tripDetail = new OrderDetailsPresenter((DiServiceProvider)this.host.provider, this.source);
                // Kind 1 forces deletable off. updateDeleteAllowed() runs only when the flag
                // actually changes from true.
                if(tripDetail.deletable) {
                    tripDetail.deletable = false;
                    tripDetail.updateDeleteAllowed();
                }

                tripDetail.transition = TransitionType.LEFT_TO_RIGHT;
                return tripDetail;
            }
            case 2: {
                return new OrderCancelPresenter((ServiceProvider)this.host.provider, this.source);
            }
            case 3: {
                // Kind 3 yields the same screen as kind 0, and kind 1 differs from both only by
                // turning deletable off.
                controller = new OrderDetailsPresenter((DiServiceProvider)this.host.provider, this.source);
                controller.transition = TransitionType.LEFT_TO_RIGHT;
                break;
            }
            case 4: {
                controller = new SavedCardPresenter((ServiceProvider)this.host.provider, this.source);
                controller.transition = TransitionType.TO_BOTTOM;
                break;
            }
            case 5: {
                // Kinds 5 and 7 are identical: a TripPaymentPresenter sliding in with TO_BOTTOM.
                controller = new TripPaymentPresenter((ServiceProvider)this.host.provider, this.source);
                controller.transition = TransitionType.TO_BOTTOM;
                break;
            }
            case 6: {
                CardSource cardSource = this.source;
                CardRecord record;
                // The chat gets the id of the source's current selection and the reference of the
                // repository's latest record, or null when latest() returns null. The reference is
                // cast to EntityId, so any other type throws ClassCastException.
                controller = new ChatPresenter((ServiceProvider)this.host.provider, cardSource.selection().id, (record = cardSource.repository.latest()) == null ? null : (app.model.EntityId) record.reference);
                controller.transition = TransitionType.TO_BOTTOM;
                break;
            }
            case 7: {
                controller = new TripPaymentPresenter((ServiceProvider)this.host.provider, this.source);
                controller.transition = TransitionType.TO_BOTTOM;
                break;
            }
            case 8: {
                CardSource cardSource = this.source;
                CardRecord record;
                // Kind 8 uses the same arguments as kind 6; only the transition differs,
                // LEFT_TO_RIGHT here against TO_BOTTOM there.
                controller = new ChatPresenter((ServiceProvider)this.host.provider, cardSource.selection().id, (record = cardSource.repository.latest()) == null ? null : (app.model.EntityId) record.reference);
                controller.transition = TransitionType.LEFT_TO_RIGHT;
                break;
            }
            case 9: {
                // FilterPresenter here and TripRatingPresenter for kind 11 both take the
                // CardSource directly. They differ in transition, LEFT_TO_RIGHT against TO_BOTTOM.
                controller = new FilterPresenter((ServiceProvider)this.host.provider, this.source);
                controller.transition = TransitionType.LEFT_TO_RIGHT;
                break;
            }
            case 10: {
                return new OrderCancelPresenter((ServiceProvider)this.host.provider, this.source);
            }
            case 11: {
                controller = new TripRatingPresenter((ServiceProvider)this.host.provider, this.source);
                controller.transition = TransitionType.TO_BOTTOM;
                break;
            }
            // The default shows OrderDetailsPresenter with TO_BOTTOM, while kinds 0, 1 and 3 show it
            // LEFT_TO_RIGHT.
            default: {
                controller = new OrderDetailsPresenter((DiServiceProvider)this.host.provider, this.source);
                controller.transition = TransitionType.TO_BOTTOM;
            }
        }

        return controller;
    }
}
