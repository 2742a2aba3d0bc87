/*
 * Holds the elements of a payment form screen on top of ScreenModel, which receives the list
 * context. The element fields are public and not set by the constructor, so they start null; only
 * closeButton is made along with the screen.
 */
package app.screen4;

import app.list2.ListContext;

import booking.ScreenModel;
import booking.ScreenView;

import elements.ButtonElement;
import elements.FieldElement;
import elements.IconElement;
import elements.ProgressElement;
import elements.TextElement;


public final class PaymentFormScreen extends ScreenModel implements ScreenView {
    public ButtonElement formState;
    public FieldElement firstOptions;
    public TextElement primaryDetails;
    public FieldElement secondOptions;
    public IconElement selectionModel;
    public TextElement secondaryDetails;
    public ProgressElement summary;
    /** The screen's close button: its navigation button. */
    public final ButtonElement closeButton = new ButtonElement(this, target -> ((android.app.Activity) target).findViewById(sn.com.senexpat.dakar.passager.R.id.navigation_button));

    public PaymentFormScreen(ListContext listContext) {
        super(listContext);
    }
}
