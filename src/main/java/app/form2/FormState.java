/*
 * Holds the form's view binders as public fields that this class never assigns, plus three
 * channels for dialogs, snackbars and progress events. Binding to a target also connects the
 * dialog channel to an alert dialog host built on that target, so the target must be an Activity.
 */
package app.form2;

import app.list2.BaseViewBinder;
import app.list2.ButtonBinder;
import app.list2.FieldBinder;
import app.list2.FormContext;
import app.list2.ImageViewBinder;
import app.list2.LabelBinder;
import app.list2.ListBinder;
import app.list2.ListDelegate;
import app.list2.SimpleViewBinder;
import app.list2.TextBinder;
import binders.StyledTextBinder;

import binding.FormBinder;

import channels.DialogChannel;
import channels.EventChannel;
import channels.SnackbarChannel;

public final class FormState extends FormBinder {
    public SimpleViewBinder setPickupButton;
    public FieldBinder noteField;
    public ImageViewBinder highDemandInfoButton;
    public ImageViewBinder nameField;
    public LabelBinder timeLabel;
    public FieldBinder timeField;
    public SimpleViewBinder paymentTypeButton;
    public ButtonBinder datePicker;
    public ListBinder destinationRow;
    public SimpleViewBinder setDestinationRow;
    public ListBinder stopsRow;
    public ListBinder pickupRow;
    public SimpleViewBinder addStopOnDestination;
    public SimpleViewBinder cancelLabel;
    public SimpleViewBinder timeRow;
    public ListDelegate serviceClassList;
    public LabelBinder headerView;
    public BaseViewBinder formAdapter;
    public ImageViewBinder exitButton;
    public BaseViewBinder detailsView;
    public SimpleViewBinder loadingView;
    public StyledTextBinder timeText;
    public ButtonBinder paymentIcon;
    public TextBinder paymentText;
    public StyledTextBinder extraText;
    public TextBinder transactionFeeHint;
    /**
     * Created with the state and final, so the same channel stays attached to whichever host the
     * latest bind call gave it.
     */
    public final DialogChannel dialogs = new DialogChannel();
    public final SnackbarChannel snackbar = new SnackbarChannel();
    public final EventChannel progress = new EventChannel();

    public FormState(FormContext form) {
        super(form);
    }

    /** Bound to the activity's views, the form's dialogs show over it. */
    @Override
    public void bind(Object target) {
        super.bind(target);
        // The cast throws ClassCastException for any target that is not an Activity;
        // dialogs::answer gives the host a way to pass the user's choice back to the channel.
        dialogs.bind(new app.dialogs.AlertDialogHost((android.app.Activity) target, dialogs::answer));
    }
}
