// Stand-in for androidx DialogFragment's core (minified as s_2; o1 is its dialog, g1 hears its dismissal).
package androidx.fragment.app;

import android.app.Dialog;
import android.content.DialogInterface;

public class s_2 extends Fragment implements DialogInterface.OnDismissListener {
    public Dialog o1;
    public DialogInterface.OnDismissListener g1 = this;

    @Override
    public void onDismiss(DialogInterface dialog) {
    }

    public void dismiss() {
        if (o1 != null) o1.dismiss();
        if (manager != null) manager.remove(this);
    }
}
