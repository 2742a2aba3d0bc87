// Stand-in for androidx ProfileInstallReceiver: a broadcast receiver that answers profile-install
// requests; no ahead-of-time profile is installed here.
package androidx.profileinstaller;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class ProfileInstallReceiver extends BroadcastReceiver {
    public static final String ACTION_INSTALL_PROFILE = "androidx.profileinstaller.action.INSTALL_PROFILE";
    /** Result code: the profile install is not supported on this runtime. */
    public static final int RESULT_NOT_SUPPORTED = 3;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent != null && ACTION_INSTALL_PROFILE.equals(intent.getAction())) {
            setResultCode(RESULT_NOT_SUPPORTED);
        }
    }
}
