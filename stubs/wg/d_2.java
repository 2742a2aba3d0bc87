// Stand-in for Firebase In-App Messaging's display (minified as wg.d_2): X is the message on show and
// Y its callbacks; d shows it over the activity. With no in-app messaging here it only keeps the
// activity it was asked to show the message over.
package wg;

import android.app.Activity;

public class d_2 {
    public Object X;
    public Object Y;
    public Activity activity;

    public void d(Activity activity) {
        this.activity = activity;
    }
}
