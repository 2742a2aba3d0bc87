package app.dialogs;

import android.app.Activity;
import android.app.AlertDialog;

import app.dialog.DialogButtonAction;
import app.dialog.MessageDialog;
import app.navigation.ButtonConfig;

import java.util.function.Consumer;
import java.util.function.Supplier;

/**
 * A screen's dialog host over Android's AlertDialog: shows a dialog's title, message and buttons
 * over the screen's activity. A button pressed hands on its action's result (what a supplier
 * gives, else the action itself); a dialog cancelled with back hands on none (null).
 */
public final class AlertDialogHost implements dialogs.DialogHost {
    public final Activity activity;
    public final Consumer<Object> results;
    /** The dialog shown, until it is answered or taken down. */
    public AlertDialog shown;

    public AlertDialogHost(Activity activity, Consumer<Object> results) {
        this.activity = activity;
        this.results = results;
    }

    @Override
    public void show(Object dialog) {
        dismiss();
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        if (dialog instanceof dialogs.Dialog) {
            dialogs.Dialog shownDialog = (dialogs.Dialog) dialog;
            builder.setTitle(shownDialog.title).setMessage(shownDialog.message);
            if (shownDialog.primaryText != null) {
                builder.setPositiveButton(shownDialog.primaryText, (d, which) -> answer(shownDialog.primaryAction));
            }
            if (shownDialog.secondaryText != null) {
                builder.setNegativeButton(shownDialog.secondaryText, (d, which) -> answer(shownDialog.secondaryAction));
            }
        } else if (dialog instanceof MessageDialog) {
            MessageDialog message = (MessageDialog) dialog;
            DialogButtonAction button = (DialogButtonAction) message.button;
            builder.setTitle(message.title).setMessage(message.message);
            builder.setPositiveButton(((ButtonConfig) button.button).label, (d, which) -> answer(button.action));
        }
        builder.setOnCancelListener(d -> answer(null));
        shown = builder.show();
    }

    private void answer(Object action) {
        shown = null;
        results.accept(action instanceof Supplier ? ((Supplier<?>) action).get() : action);
    }

    @Override
    public void dismiss() {
        if (shown != null) {
            AlertDialog dialog = shown;
            shown = null;
            dialog.setOnCancelListener(null);
            dialog.dismiss();
        }
    }

    /**
     * A step's dialog task (the order steps' launcher): the controller the task builds over the
     * given one opens through the session's navigator (its screen's activity started for it); the
     * callback gets the opened screen's id, and the result ends once that screen has closed.
     */
    @Override
    @SuppressWarnings("unchecked")
    public <R> R show(Object controller, Object task, Object callback) {
        app.navigation.ScreenNavigator navigator = ((app.session.ComponentHolder) com.lanviren.taxi.customer.application.PassengerApp
                .from(app.core.AppContext.application()).controllers()).screenNavigator;
        return (R) new stream.PendingResult<Object>() {
            @Override
            public void subscribe(io.reactivex.rxjava3.core.MaybeObserver<? super Object> observer) {
                navigator.open(controller, (Supplier<Object>) () -> ((java.util.function.Function<Object, Object>) task).apply(controller), callback)
                        .toMaybe().subscribe(observer);
            }
        };
    }
}
