package pointselection;

import app.list2.BaseViewBinder;
import app.list2.ImageBinder;
import app.list2.ImageViewBinder;
import app.list2.LabelBinder;
import app.list2.SimpleViewBinder;
import app.list2.TextBinder;

import binding.BinderHost;


import channels.DialogChannel;

/**
 * The view model of the screen that picks a point on the map: the exit button, the service card,
 * the caption, address, title and subtitle texts, the pin, the marker and the select button; the
 * presenter assigns the binders after construction.
 */
public final class PointSelectionState extends app.orders.OrderBinding {
    public ImageViewBinder exitButton;
    public ImageBinder serviceCard;
    public TextBinder captionText;
    public TextBinder addressText;
    public TextBinder titleText;
    public TextBinder subtitleText;
    public LabelBinder pin;
    public BaseViewBinder markerView;
    public SimpleViewBinder selectButton;
    public final DialogChannel dialogs = new DialogChannel();

    public PointSelectionState(BinderHost host) {
        super(host);
    }

    /** Bound to the activity's views, the screen's dialogs show over it. */
    @Override
    public void bind(Object target) {
        super.bind(target);
        dialogs.bind(new app.dialogs.AlertDialogHost((android.app.Activity) target, dialogs::answer));
    }
}
