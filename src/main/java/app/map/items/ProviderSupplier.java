package app.map.items;

import java.util.function.Supplier;

import app.presenter.ScreenPresenter;

public final class ProviderSupplier implements Supplier {
    public final int kind;
    public final ScreenPresenter presenter;

    public ProviderSupplier(ScreenPresenter screenPresenter, int i) {
        this.kind = i;
        this.presenter = screenPresenter;
    }

    @Override
    public final Object get() {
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
