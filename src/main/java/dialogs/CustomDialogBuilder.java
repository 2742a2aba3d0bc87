package dialogs;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Builds and shows a dialog of its own look: a title, a message and its buttons (the first the
 * positive one, the second the negative one). The button pressed is handed to the callback; a
 * cancelled dialog hands it the cancel button.
 */
public class CustomDialogBuilder {
    public final Context context;
    public final Activity activity;
    public final Function1 callback;
    public String titleText;
    public String messageText;
    public List buttons = new ArrayList();
    public Object cancelButton;
    public boolean cancelable;

    public CustomDialogBuilder(Context context, Activity activity, Function1 callback) {
        this.context = context;
        this.activity = activity;
        this.callback = callback;
    }

    public void setTitleText(String titleText) {
        this.titleText = titleText;
    }

    public void setMessageText(String messageText) {
        this.messageText = messageText;
    }

    public void setButtons(List buttons) {
        this.buttons = buttons;
    }

    public void setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
    }

    /** Shows the dialog with the one button given. */
    public void show(Object button) {
        List single = new ArrayList();
        single.add(button);
        setButtons(single);
        showDialog();
    }

    public void showDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle(titleText)
                .setMessage(messageText)
                .setCancelable(cancelable);
        if (buttons.size() > 0) {
            final Object positive = buttons.get(0);
            builder.setPositiveButton(String.valueOf(positive), (dialog, which) -> callback.invoke(positive));
        }
        if (buttons.size() > 1) {
            final Object negative = buttons.get(1);
            builder.setNegativeButton(String.valueOf(negative), (dialog, which) -> callback.invoke(negative));
        }
        builder.setOnCancelListener(dialog -> {
            if (cancelButton != null) {
                callback.invoke(cancelButton);
            }
        });
        builder.show();
    }
}
