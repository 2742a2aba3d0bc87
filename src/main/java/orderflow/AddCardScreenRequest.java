package orderflow;

import java.util.function.Supplier;

import app.core2.MultiTypeHolder;
import app.ui.factory.PageFactory;
import app.ui.factory.ScreenProviderHost;

/**
 * The booking screen's request to open the add-card flow: the navigator that opens it, what it is
 * opened with (the order's tariff ids and tariffs) and the flow's kind. Each get() builds the card
 * form, as PageFactory builds it over the navigator's services.
 */
public final class AddCardScreenRequest implements Supplier {
    public final OrderNavigator navigator;
    public final MultiTypeHolder arguments;
    public final int kind;

    public AddCardScreenRequest(OrderNavigator navigator, MultiTypeHolder arguments, int kind) {
        this.navigator = navigator;
        this.arguments = arguments;
        this.kind = kind;
    }

    @Override
    public Object get() {
        return new PageFactory(new ScreenProviderHost(navigator.provider), arguments, kind).get();
    }
}
