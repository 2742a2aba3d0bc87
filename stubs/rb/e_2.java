// Stand-in for Play services' GoogleApiAvailability (minified as rb.e_2): f is the one instance; d builds
// the dialog that tells the user of a connection error, by the error's name; isGooglePlayServicesAvailable
// reports SUCCESS (0), as the app has gone on to its main screen so far.
package rb;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;

public class e_2 {
    public static final e_2 f = new e_2();

    /** The connection result code of Play services on this device: SUCCESS. */
    public int isGooglePlayServicesAvailable(android.content.Context context) {
        return 0;
    }

    /** Whether the user can fix the error (install, update or enable Play services). */
    public boolean isUserResolvableError(int errorCode) {
        return errorCode == 1 || errorCode == 2 || errorCode == 3 || errorCode == 9;
    }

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
