package net.valsarex;

import app.list2.ListData;
import app.list2.ListState;
import app.list2.BaseViewBinder;
import app.list2.SimpleViewBinder;
import binders.ChoiceBinder;
import channels.DialogChannel;
import app.list2.ViewModelHost;

import booking.HostedViewBinder;

/**
 * Both fields are public, mutable and null until assigned.
 */
public final class SessionScreenState extends HostedViewBinder {
    public ListData insets;
    public ListState state;
    public SimpleViewBinder exitButton;
    public ChoiceBinder headerText;
    public ListData cancelReasons;
    public BaseViewBinder confirmButton;
    public final DialogChannel dialogs = new DialogChannel();
    /** The screen's overlay: the loading message shown while a cancellation runs. */
    public final channels.EventChannel inputs = new channels.EventChannel();
    /** The toolbar, as the controller styles it: the exit button (its icon and title); set with it. */
    public SimpleViewBinder toolbar;
    /** The reasons' list, as the controller hands it the listener of the reason chosen; set with cancelReasons. */
    public ListData reasonsList;

    public SessionScreenState(ViewModelHost lifecycle) {
        super(lifecycle);
    }

    /** Bound to the activity's views, the screen's dialogs show over it. */
    @Override
    public void bind(Object target) {
        super.bind(target);
        dialogs.bind(new app.dialogs.AlertDialogHost((android.app.Activity) target, dialogs::answer));
    }
}
