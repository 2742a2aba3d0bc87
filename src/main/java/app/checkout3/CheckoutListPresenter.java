package app.checkout3;

import java.util.List;

/** The checkout list's presenter as its loaders see it: it shows the items they load. */
public interface CheckoutListPresenter {
    void showItems(List items);
}
