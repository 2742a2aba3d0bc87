package app.dialogs;

import android.app.Activity;
import android.app.AlertDialog;

import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import alerts.AlertAction;
import app.dialog.DialogButtonAction;
import app.dialog.MessageDialog;
import app.dialog.OptionsDialogBuilder;
import app.dialog.SelectionDialog;
import app.navigation.ButtonConfig;
import app.navigation.ButtonStyle;
import dialogs.InfoSheet;
import selection.SelectionDialogAction;
import sheets.ListItemData;
import sheets.MessageData;
import sheets.SimpleMessage;
import sn.com.senexpat.dakar.passager.R;
import targets.ActionTarget;
import ui.ButtonSpec;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Supplier;

/**
 * A screen's dialog host over Android's AlertDialog: shows each kind of dialog the screens build
 * (a dialog, a message, a sheet's list item or message, a selection, an info sheet, an options list)
 * with its title, message and buttons (or options) over the screen's activity; a dialog request is
 * its permission, asked on the activity through the app's permission handler, whose answer goes
 * through the request's function. A button or option pressed hands on its action's result (what a
 * supplier gives, else the action itself); a dialog cancelled with back hands on none (null).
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
        if (dialog instanceof requests.DialogRequest) {
            requests.DialogRequest request = (requests.DialogRequest) dialog;
            app.dispatch12.PermissionHandler permissions = (app.dispatch12.PermissionHandler) ((app.session.ComponentHolder) ((com.lanviren.taxi.customer.application.PassengerApp) activity.getApplication()).controllers()).permissions();
            permissions.setActivity(activity);
            permissions.requestPermission(request.permission, granted -> answer(((Function<Object, Object>) request.answer).apply(granted)));
            return;
        }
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
            builder.setTitle(message.title).setMessage(message.message);
            buttons(builder, Collections.singletonList(message.button));
        } else if (dialog instanceof SimpleMessage) {
            SimpleMessage message = (SimpleMessage) dialog;
            builder.setTitle(message.title).setMessage(message.message);
            buttons(builder, Collections.singletonList(message.button));
        } else if (dialog instanceof ListItemData) {
            ListItemData list = (ListItemData) dialog;
            builder.setTitle(list.title).setMessage(list.message);
            buttons(builder, list.buttons);
        } else if (dialog instanceof MessageData) {
            MessageData message = (MessageData) dialog;
            builder.setTitle(message.title).setMessage(message.note == null ? message.message : message.message + "\n\n" + message.note);
            List<Object> all = new ArrayList<>(message.buttons);
            if (message.input != null) {
                // Its text field, whose text confirm hands on as the input makes it.
                EditText text = new EditText(activity);
                builder.setView(text);
                all.add(0, new ActionTarget((Supplier<Object>) () -> ((Function<Object, Object>) message.input).apply(text.getText().toString()),
                        new ButtonSpec(activity.getString(R.string.SessionData_Confirm), ButtonStyle.PRIMARY)));
            }
            buttons(builder, all);
        } else if (dialog instanceof SelectionDialog) {
            SelectionDialog selection = (SelectionDialog) dialog;
            builder.setTitle(selection.title).setMessage(selection.caption == null ? selection.message : selection.message + "\n\n" + selection.caption);
            List<Object> all = new ArrayList<>(selection.actions);
            if (selection.primaryAction != null) {
                // Its primary action, held apart from the list, is the first button.
                all.add(0, selection.primaryAction);
            }
            buttons(builder, all);
        } else if (dialog instanceof InfoSheet) {
            InfoSheet sheet = (InfoSheet) dialog;
            builder.setTitle(sheet.title).setMessage(sheet.message);
            builder.setPositiveButton(sheet.buttonText, (d, which) -> answer(sheet.action));
        } else if (dialog instanceof OptionsDialogBuilder.OptionsDialog) {
            // Its options as the dialog's list, and its cancel button.
            OptionsDialogBuilder.OptionsDialog options = (OptionsDialogBuilder.OptionsDialog) dialog;
            CharSequence[] texts = new CharSequence[options.options.size()];
            for (int i = 0; i < texts.length; i++) {
                texts[i] = (CharSequence) options.options.get(i).value;
            }
            builder.setTitle(options.title).setItems(texts, (d, which) -> answer(options.options.get(which).key));
            if (options.cancelText != null) {
                builder.setNegativeButton(options.cancelText, (d, which) -> answer(options.cancelAction));
            }
        }
        builder.setOnCancelListener(d -> answer(null));
        shown = builder.show();
    }

    /**
     * A dialog's buttons (each an action with its button: DialogButtonAction, AlertAction,
     * SelectionDialogAction or ActionTarget), in order: the first primary one is the positive button,
     * the first other one the negative, the next the neutral; the rest follow under the message, each
     * a button of its own.
     */
    private void buttons(AlertDialog.Builder builder, List<?> buttons) {
        Object positive = null;
        List<Object> others = new ArrayList<>();
        for (Object button : buttons) {
            if (positive == null && style(button) == ButtonStyle.PRIMARY) {
                positive = button;
            } else {
                others.add(button);
            }
        }
        if (positive == null && !others.isEmpty()) {
            positive = others.remove(0);
        }
        if (positive != null) {
            Object pressed = positive;
            builder.setPositiveButton(label(positive), (d, which) -> answer(action(pressed)));
        }
        if (!others.isEmpty()) {
            Object pressed = others.remove(0);
            builder.setNegativeButton(label(pressed), (d, which) -> answer(action(pressed)));
        }
        if (!others.isEmpty()) {
            Object pressed = others.remove(0);
            builder.setNeutralButton(label(pressed), (d, which) -> answer(action(pressed)));
        }
        if (!others.isEmpty()) {
            LinearLayout rest = new LinearLayout(activity);
            rest.setOrientation(LinearLayout.VERTICAL);
            for (Object pressed : others) {
                Button button = new Button(activity);
                button.setText(label(pressed));
                button.setOnClickListener(v -> {
                    AlertDialog dialog = shown;
                    answer(action(pressed));
                    if (dialog != null) {
                        dialog.setOnCancelListener(null);
                        dialog.dismiss();
                    }
                });
                rest.addView(button);
            }
            builder.setView(rest);
        }
    }

    private static Object action(Object button) {
        return button instanceof DialogButtonAction ? ((DialogButtonAction) button).action
                : button instanceof AlertAction ? ((AlertAction) button).onConfirm
                : button instanceof SelectionDialogAction ? ((SelectionDialogAction) button).action : ((ActionTarget) button).action;
    }

    private static Object look(Object button) {
        return button instanceof DialogButtonAction ? ((DialogButtonAction) button).button
                : button instanceof AlertAction ? ((AlertAction) button).button
                : button instanceof SelectionDialogAction ? ((SelectionDialogAction) button).button : ((ActionTarget) button).button;
    }

    private static String label(Object button) {
        Object look = look(button);
        return look instanceof ButtonConfig ? ((ButtonConfig) look).label : ((ButtonSpec) look).label;
    }

    private static ButtonStyle style(Object button) {
        Object look = look(button);
        return look instanceof ButtonConfig ? ((ButtonConfig) look).style : ((ButtonSpec) look).style;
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
     * callback gets the opened screen's id, and the result ends once that screen has closed: with
     * that screen's controller (what the opener reads from it), empty when none was built.
     */
    @Override
    @SuppressWarnings("unchecked")
    public <R> R show(Object controller, Object task, Object callback) {
        app.navigation.ScreenNavigator navigator = ((app.session.ComponentHolder) com.lanviren.taxi.customer.application.PassengerApp
                .from(app.core.AppContext.application()).controllers()).screenNavigator;
        return (R) new stream.PendingResult<Object>() {
            @Override
            public void subscribe(io.reactivex.rxjava3.core.MaybeObserver<? super Object> observer) {
                ((flowcontrol.FlowController) navigator.controller).open((app.controllers.ChildController) controller,
                        () -> ((java.util.function.Function<Object, Object>) task).apply(controller), callback).subscribe(observer);
            }
        };
    }
}
