// Stand-in for Play services' GoogleApiAvailability (minified as rb.e_2): f is the one instance; d builds
// the dialog that tells the user of a connection error, by the error's name.
package rb;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;

public class e_2 {
    public static final e_2 f = new e_2();

    public Dialog d(Activity activity, int errorCode, int requestCode, DialogInterface.OnCancelListener cancelListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setMessage(b_2.g(errorCode))
                .setPositiveButton(android.R.string.ok, null);
        if (cancelListener != null) {
            builder.setOnCancelListener(cancelListener);
        }
        return builder.create();
    }
}
