/*
 * Abstract booking screen model that owns a BinderState built with 1 and, when constructed,
 * creates an OwnerValueSupplier with itself and 20 without keeping a reference to it.
 */
package booking;

import binderstate.BinderState;

import binding.BinderHost;
import app.list2.GridBinder;
import app.list2.ViewBinderBase;

import loaders.SlotLoader;
import loaders.TimeLoader;

import app.selector.ValueSelector;

import app.presenter.OwnerValueSupplier;

import values.ValueChange;

public abstract class BookingPresenter extends ScreenModel {

    public final BinderState state;

    public BookingPresenter(BinderHost host) {
        super(host);
        this.state = new BinderState(1);
        new OwnerValueSupplier(this, 20);
    }

    @Override
    public final void dispatchValueCleared(Object obj) {
        super.dispatchValueCleared((ValueChange) obj);
        // The items are emptied only after the superclass has dispatched the clear.
        this.state.items.clear();
    }
}
