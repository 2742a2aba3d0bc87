package notifications

import android.app.NotificationManager
import android.content.Context

/**
 * The app's access to the system notification manager, to post and cancel its notifications.
 */
class NotificationHelper(context: Context) {
    @JvmField
    val notificationManager: NotificationManager =
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
}
