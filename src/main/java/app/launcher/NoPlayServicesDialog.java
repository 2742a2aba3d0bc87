/*
 * When an earlier dialog is dismissed, tells the host's activity, then opens a follow-up dialog
 * saying Google Play services are required, with an OK button and an Exit button. The activity
 * supplies both the strings and the dialog context. The OK button and the host go into the
 * callback that the dialog reports to.
 */
package app.launcher;

import android.content.DialogInterface;

import com.lanviren.taxi.customer.view.PassengerLauncherActivity;

import callbacks.IndexedCallback;

import dialogs.CustomDialogBuilder;

import kotlin.collections.z_2;

import app.navigation.ButtonStyle;
import ui.ButtonSpec;

import sn.com.senexpat.dakar.passager.R;

public final class NoPlayServicesDialog implements DialogInterface.OnDismissListener {
    public final LauncherHost owner;

    public NoPlayServicesDialog(final LauncherHost owner_arg) {
        owner = owner_arg;
    }

    @Override
    public void onDismiss(final DialogInterface dialogInterface) {
        final ButtonSpec[] buttons = new ButtonSpec[2];
        final LauncherHost host = owner;
        final PassengerLauncherActivity activity = host.activity;
        // The activity is told about the dismissal before the new dialog is built or shown.
        activity.onPlayServicesErrorDismissed();
        final ButtonSpec okButton = buttons[0] = new ButtonSpec(activity.getString(R.string.General_Button_Ok), ButtonStyle.PRIMARY);
        final ButtonSpec exitButton = buttons[1] = new ButtonSpec(activity.getString(R.string.General_Button_Exit), ButtonStyle.SECONDARY);
        // The callback gets index 23 together with the OK button and the host itself, not the
        // activity.
        final CustomDialogBuilder dialog = new CustomDialogBuilder(activity, activity, new IndexedCallback(23, okButton, host));
        dialog.setTitleText(activity.getString(R.string.Launcher_NoGooglePlayServices_Title));
        dialog.setMessageText(activity.getString(R.string.Launcher_GooglePlayServicesRequired_Message));
        dialog.setButtons(z_2.i(buttons));
        // Exit is also set as cancelButton, apart from the list passed to setButtons.
        dialog.cancelButton = exitButton;
        dialog.setCancelable(true);
        dialog.showDialog();
    }
}
