package app.map.items;

import java.util.function.Supplier;

import app.context2.CreditCardController;
import app.presenter.ScreenPresenter;

public final class ProviderSupplier implements Supplier {
    public final int kind;
    public final ScreenPresenter presenter;
    /** The sign-in flow's controller, for its steps: the permissions they ask for, the components they make. */
    public final CreditCardController owner;

    public ProviderSupplier(ScreenPresenter screenPresenter, int i) {
        this.kind = i;
        this.presenter = screenPresenter;
        this.owner = null;
    }

    public ProviderSupplier(CreditCardController owner, int i) {
        this.kind = i;
        this.presenter = null;
        this.owner = owner;
    }

    @Override
    public final Object get() {
        // A flow step's supplier gives the session's components.
        if (this.owner != null) {
            return this.owner.components;
        }
        switch (this.kind) {
            case 0:
                return this.presenter.getComponent().provideMain();
            case 1:
                return this.presenter.getComponent().provideAlternate();
            default:
                return this.presenter.getComponent().provideFallback();
        }
    }
}
