package app.payment.form;

import app.list2.BaseViewBinder;
import app.list2.BindingContext;
import app.list2.ButtonBinder;
import binders.DropdownBinder;
import app.list2.LabelBinder;
import app.list2.ObservableProperty;
import app.list2.SimpleViewBinder;
import app.list2.TextFieldBinder;

import booking.HostedViewBinder;
import channels.EventChannel;
import channels.SnackbarChannel;
import navigation.NavigationBinder;

/**
 * Holds one binder per form field. The fields are public and not final; the form's presenter
 * assigns them, but for the close and skip buttons, found here in the screen by their ids.
 */
public final class FormPresenter extends HostedViewBinder {

    public SimpleViewBinder amountField;
    public ObservableProperty itemsField;
    public DropdownBinder nameField;
    public TextFieldBinder commentField;
    /**
     * ValueHandler writes the formatted card number to phoneField and the formatted expiry to
     * addressField. It uses commentField as the length-limited digits field.
     */
    public TextFieldBinder cardField;
    public ButtonBinder dateField;
    public TextFieldBinder zipField;
    public BaseViewBinder listField;
    public TextFieldBinder startField;
    public TextFieldBinder endField;
    public LabelBinder choiceField;
    public TextFieldBinder phoneField;
    public DropdownBinder countryField;
    public TextFieldBinder stateField;
    public SimpleViewBinder emailField;
    public TextFieldBinder cityField;
    public TextFieldBinder addressField;
    public ButtonBinder flagField;
    public TextFieldBinder durationField;
    public TextFieldBinder limitField;
    public SimpleViewBinder rateField;
    public SimpleViewBinder titleField;
    /** The header's button, which the card form enables and disables. */
    public BaseViewBinder headerButton;
    /** The form's close and skip buttons: close exits, skip is enabled and disabled by the form. */
    public SimpleViewBinder closeButton = new SimpleViewBinder(this, target -> byId(target, sn.com.senexpat.dakar.passager.R.id.add_card_close));
    public SimpleViewBinder skipButton = new SimpleViewBinder(this, target -> byId(target, sn.com.senexpat.dakar.passager.R.id.add_card_skip));

    /** The screen's view of that id; none where the form is bound to no activity. */
    private static Object byId(Object target, int id) {
        return target instanceof android.app.Activity ? ((android.app.Activity) target).findViewById(id) : null;
    }
    /** Where the form's dialogs go; their button results come back as navigation events. */
    public final NavigationBinder navigator = new NavigationBinder();
    /** The progress shown while a card is scanned. */
    public final EventChannel progress = new EventChannel();
    public final SnackbarChannel snackbar = new SnackbarChannel();

    public FormPresenter(BindingContext bindingFactory) {
        super(bindingFactory);
    }

    /** Bound to the activity's views, the form's snackbar shows its messages over it. */
    @Override
    public void bind(Object target) {
        super.bind(target);
        snackbar.host = target instanceof android.app.Activity ? (android.app.Activity) target : null;
    }
}
