package app.sheet2;

import android.app.Dialog;
import android.content.Context;

/**
 * Base of the app's bottom-sheet dialogs.
 */
public abstract class BaseSheetDialog extends Dialog {

    public BaseSheetDialog(Context context) {
        super(context);
    }
}
