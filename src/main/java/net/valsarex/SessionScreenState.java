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

    public SessionScreenState(ViewModelHost lifecycle) {
        super(lifecycle);
    }
}
