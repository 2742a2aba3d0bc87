// Stand-in for androidx.core's NotificationManagerCompat (minified as d5.w_2): the platform
// NotificationManager of a context, as a.
package d5;

import android.app.NotificationManager;
import android.content.Context;

public final class w_2 {
    public final NotificationManager a;

    public w_2(Context context) {
        this.a = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }
}
