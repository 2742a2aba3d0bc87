/*
 * Builds one of two presenters from a UiProviderHolder and five argument slots. Kind 0 creates a
 * MergeAccountPresenter and leaves its transition unset. Any other kind creates a
 * TariffListPresenter that slides LEFT_TO_RIGHT. Casts happen only inside get(), so wrong slot
 * types fail there rather than at construction.
 */
package app.factory;

import app.checkout3.MergeAccountPresenter;
import app.controllers.ChildController;
import core.ProviderHolder;
import app.model.AccountKey;
import app.model.Measure;
import app.navigation.TransitionType;
import app.api.AccountIdentity;
import app.verification.VerificationOptions;
import app.order.OrderItem;
import reactive.Observable;
import app.services.ServiceProvider;
import app.tariff.TariffListPresenter;
import ui.UiProviderHolder;

import java.io.Serializable;
import java.util.List;
import java.util.function.Supplier;

/**
 * The five slots change type by kind. Kind 0 needs TransitionType in third and fourth and a String
 * in fifth. Any other kind needs an OrderItem, a List, an Observable, a Measure and an AccountKey.
 */
public final class TripSupplier implements Supplier {
    public final int kind;
    public final ProviderHolder source;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    /**
     * Typed Serializable, so every value stored in this slot must implement Serializable.
     */
    public final Serializable fifth;

    public TripSupplier(UiProviderHolder source, Object first, Object second, Object third, Object fourth, Serializable fifth, int kind) {
        this.kind = kind;
        this.source = source;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0: {
                AccountIdentity config = (AccountIdentity) first;
                VerificationOptions option = (VerificationOptions) second;
                TransitionType requestType = (TransitionType) third;
                TransitionType resultType = (TransitionType) fourth;
                String requestId = (String) fifth;
                // The constructor takes the slots in a different order from their storage order:
                // the two transition types and the request id come first, then the identity and
                // the verification options.
                return new MergeAccountPresenter((ServiceProvider) source.provider, requestType, resultType, requestId, config, option);
            }
            default: {
                // source is cast again to UiProviderHolder even though the constructor already
                // requires that type.
                ProviderHolder holder = (UiProviderHolder) source;
                OrderItem source1 = (OrderItem) first;
                List tariffs = (List) second;
                Observable observable = (Observable) third;
                Measure fareConfig = (Measure) fourth;
                AccountKey accountKey = (AccountKey) fifth;
                ChildController controller = new TariffListPresenter((ServiceProvider) holder.provider, source1, tariffs, observable, fareConfig, accountKey);
                // The tariff list sets its transition here, whereas kind 0 returns its presenter
                // with the transition the constructor gave it.
                controller.transition = TransitionType.LEFT_TO_RIGHT;
                return controller;
            }
        }
    }
}
