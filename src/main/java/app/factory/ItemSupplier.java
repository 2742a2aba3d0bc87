/*
 * Holds a source, two argument slots and a kind, and get() uses the kind to decide what to build
 * from them. Kinds 0 to 11 each construct one screen controller, mostly from the provider of the
 * source holder cast to ServiceProvider, and most of them set its transition before returning it.
 * Any other kind builds an observable chain instead. The chain loads one entity, filters the
 * result for that entity and maps it through a ResponseMapper, with Logger2 wrapping each stage.
 * The constructor only stores references, so every call to get() builds a new object from the same
 * inputs.
 */
package app.factory;

import app.accountedit.AccountEditPresenter;
import androidx.fragment.app.l;
import app.api.PaymentMethod;
import app.api.PaymentType;
import app.arguments.BonusArguments;
import app.checkout3.OpenPageScreen;
import app.checkout3.OrderItemFilter;
import checkout.PaymentAmountScreen;
import checkout.PaymentOptionScreen;
import app.checkout3.PhoneCodeScreen;
import app.checkout3.PhoneEntryController;
import app.connect.ClientConnectionManager;
import app.controllers.ChildController;
import app.core2.HttpRequest;
import core.ProviderHolder;
import app.core2.CardContext;
import app.core2.ResponseMapper;
import app.dispatch13.ActionDispatcher;
import app.filter2.BonusPresenter;
import app.filter2.PreorderTimeScreen;
import app.filter2.SavedPlacesScreen;
import app.config.FlowConfig;
import logging.Logger2;
import app.model.Amount;
import app.model.EntityId;
import app.model.Waypoint;
import app.navigation.TransitionType;
import operators.ObservableOperator;
import options.OptionConfig;
import options.OptionSource;
import app.order2.OrderFlowArgs;
import app.payment4.PaymentCardItem;
import app.pickup4.AddressPickerPresenter;
import zj.SavedPlaceType;
import app.api.PlaceType;
import preorder.PreorderTimeData;
import reactive.ObservableSource;
import reactive.Publisher;
import payment.route.PaymentSelection;
import app.services.ServiceProvider;
import tracking.TrackingSource;
import ui.UiProviderHolder;
import app.wallet.WalletPresenter;

import java.util.Collections;
import java.util.List;
import java.util.function.Supplier;

public final class ItemSupplier implements Supplier {
    /**
     * Chooses the branch in get(); the expected runtime types of source, first and second all
     * depend on it, and a mismatch surfaces only as a ClassCastException when get() runs.
     */
    public final int kind;
    /**
     * A ProviderHolder or UiProviderHolder for kinds 0 to 11, and a CardManager for every other
     * kind.
     */
    public final Object source;
    public final Object first;
    public final Object second;

    public ItemSupplier(Object source, Object first, Object second, int kind) {
        this.kind = kind;
        this.source = source;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object get() {
        // Cases 0-4 and 6 accept any ProviderHolder. Cases 5 and 7-11 cast source to UiProviderHolder and fail
        // on a plain ProviderHolder. Any kind outside 0-11 falls to default and expects a
        // CardManager.
        switch (kind) {
            case 0: {
                ProviderHolder holder = (ProviderHolder) source;
                String title = (String) first;
                Publisher publisher = (Publisher) second;
                // Passes null where case 2 passes TrackingSource.USER.
                ChildController controller = new OpenPageScreen((ServiceProvider) holder.provider, title, null, publisher);
                controller.transition = TransitionType.TO_BOTTOM;
                return controller;
            }
            case 1: {
                ProviderHolder holder = (ProviderHolder) source;
                String title = (String) first;
                String country = (String) second;
                // The country string goes in as given, with no tracking source; case 2 differs by
                // taking the label from the PhoneEntryController and tagging TrackingSource.USER.
                ChildController controller = new PhoneCodeScreen((ServiceProvider) holder.provider, title, null, country);
                controller.transition = TransitionType.TO_BOTTOM;
                return controller;
            }
            case 2: {
                ProviderHolder holder = (ProviderHolder) source;
                String title = (String) first;
                PhoneEntryController entry = (PhoneEntryController) second;
                ChildController controller = new PhoneCodeScreen((ServiceProvider) holder.provider, title, TrackingSource.USER, entry.getTitle());
                controller.transition = TransitionType.TO_BOTTOM;
                return controller;
            }
            case 3: {
                ProviderHolder holder = (ProviderHolder) source;
                OptionSource option = (OptionSource) first;
                OptionConfig config = (OptionConfig) second;
                // The only branch that leaves the transition unset, so the screen keeps whatever
                // transition its constructor gives it.
                return new PaymentOptionScreen((ServiceProvider) holder.provider, option, config);
            }
            case 4: {
                ProviderHolder holder = (ProviderHolder) source;
                EntityId entity = (EntityId) first;
                PaymentType type = (PaymentType) second;
                ChildController controller = new AccountEditPresenter((ServiceProvider) holder.provider, entity, type);
                controller.transition = TransitionType.TO_BOTTOM;
                return controller;
            }
            case 5: {
                ProviderHolder holder = (UiProviderHolder) source;
                PreorderTimeData data = (PreorderTimeData) first;
                ActionDispatcher dispatcher = (ActionDispatcher) second;
                // The dispatcher object is handed over as a Consumer, so whatever is passed as
                // second must also implement java.util.function.Consumer.
                ChildController controller = new PreorderTimeScreen((ServiceProvider) holder.provider, data, (java.util.function.Consumer) dispatcher);
                controller.transition = TransitionType.TO_BOTTOM;
                return controller;
            }
            case 6: {
                ProviderHolder holder = (ProviderHolder) source;
                Waypoint place = (Waypoint) first;
                SavedPlaceType config = (SavedPlaceType) second;
                SavedPlacesScreen screen = new SavedPlacesScreen((ServiceProvider) holder.provider, place, true);
                // config must be non-null here and on the next line; a null config.type just
                // matches neither branch below.
                screen.savedPlaceType = config;
                PlaceType type = config.type;
                // Only HOME and WORK get a label as placeNote, and each is read from the screen's
                // own component after construction; any other place type leaves placeNote as the
                // constructor set it.
                if (type == PlaceType.HOME) {
                    screen.placeNote = screen.component.labels.get(null).homeLabel();
                } else if (type == PlaceType.WORK) {
                    screen.placeNote = screen.component.labels.get(null).workLabel();
                }
                screen.transition = TransitionType.TO_BOTTOM;
                return screen;
            }
            case 7: {
                ProviderHolder holder = (UiProviderHolder) source;
                OrderFlowArgs request = (OrderFlowArgs) first;
                FlowConfig location = (FlowConfig) second;
                ChildController controller = new AddressPickerPresenter((ServiceProvider) holder.provider, request, location);
                controller.transition = TransitionType.TO_BOTTOM;
                return controller;
            }
            case 8: {
                ProviderHolder holder = (ProviderHolder) source;
                PaymentMethod method = (PaymentMethod) first;
                Amount amount = (Amount) second;
                // Same pattern as the other screens, with null for the fourth constructor
                // argument.
                ChildController controller = new PaymentAmountScreen((ServiceProvider) holder.provider, method, amount, null);
                controller.transition = TransitionType.TO_BOTTOM;
                return controller;
            }
            case 9: {
                ProviderHolder holder = (UiProviderHolder) source;
                EntityId entity = (EntityId) first;
                PaymentType type = (PaymentType) second;
                // Builds the same AccountEditPresenter as case 4; the only difference is that
                // source must be a UiProviderHolder here.
                ChildController controller = new AccountEditPresenter((ServiceProvider) holder.provider, entity, type);
                controller.transition = TransitionType.TO_BOTTOM;
                return controller;
            }
            case 10: {
                ProviderHolder holder = (UiProviderHolder) source;
                List list = (List) first;
                BonusArguments bonusSource = (BonusArguments) second;
                // Unlike the other branches, the provider is cast to app.di.DiServiceProvider.
                ChildController controller = new BonusPresenter((app.di.DiServiceProvider) holder.provider, list, bonusSource);
                controller.transition = TransitionType.TO_BOTTOM;
                return controller;
            }
            case 11: {
                ProviderHolder holder = (UiProviderHolder) source;
                app.order.ui.OrderInfo request = (app.order.ui.OrderInfo) first;
                PaymentSelection selection = (PaymentSelection) second;
                ChildController controller = new WalletPresenter((ServiceProvider) holder.provider, request, selection);
                // Wallet opens sideways with LEFT_TO_RIGHT, where the other screens in this method
                // slide with TO_BOTTOM.
                controller.transition = TransitionType.LEFT_TO_RIGHT;
                return controller;
            }
            default: {
                // Every kind not listed above lands here and returns an ObservableSource rather
                // than a controller, so callers must not treat the result as a screen.
                app.core2.CardManager holder = (app.core2.CardManager) source;
                l card = (PaymentCardItem) first;
                CardContext params = (CardContext) second;
                HttpRequest request = (HttpRequest) holder.accountDelegate;
                // The entity to load is the current endpoint of the ClientConnectionManager held
                // by the card.
                EntityId entity = (EntityId) ((ClientConnectionManager) card.a).currentEndpoint;
                // getClass() throws NullPointerException if request is null, so the failure
                // happens before load is called.
                request.getClass();
                // The load takes a one-element list, so exactly that entity is requested.
                ObservableSource observable = reactive.Observable.wrap(request.load(Collections.singletonList(entity)).toObservable());
                OrderItemFilter filter = new OrderItemFilter(entity);
                observable.getClass();
                // The first stage filters the loaded result with an OrderItemFilter bound to the
                // same entity.
                ObservableSource wrapped = Logger2.wrap(new ObservableOperator(observable, filter, 1));
                ResponseMapper mapper = new ResponseMapper(holder, params, 0);
                wrapped.getClass();
                // The second stage maps the filtered stream with a ResponseMapper built from the
                // CardManager and the CardContext; the outer Logger2 wrap is the value get()
                // returns.
                return Logger2.wrap(new ObservableOperator(wrapped, mapper, 0));
            }
        }
    }
}
