package placesdata;

import java.util.List;

/**
 * What the main screen's places part shows: the shortcut rows, the payment rows with their title
 * and hint, and the hint of the add-card row.
 */
public final class PlacesState {
    public final List<?> shortcuts;
    public final List<?> paymentItems;
    public final String paymentTitle;
    public final String paymentHint;
    public final String addCardHint;

    public PlacesState(List<?> shortcuts, List<?> paymentItems, String paymentTitle, String paymentHint, String addCardHint) {
        this.shortcuts = shortcuts;
        this.paymentItems = paymentItems;
        this.paymentTitle = paymentTitle;
        this.paymentHint = paymentHint;
        this.addCardHint = addCardHint;
    }

    public List<?> shortcuts() {
        return shortcuts;
    }

    public List<?> paymentItems() {
        return paymentItems;
    }

    public String paymentTitle() {
        return paymentTitle;
    }

    public String paymentHint() {
        return paymentHint;
    }

    public String addCardHint() {
        return addCardHint;
    }
}
