package mail

import android.app.Activity
import android.content.Intent
import android.net.Uri

/** Opens the user's mail app on a new mail. */
object Emails {
    /** A new mail to [email] with the subject and text filled in, in the user's mail app. */
    @JvmStatic
    fun compose(activity: Activity, email: String?, subject: String?, body: String?) {
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
        if (email != null) {
            intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
        }
        intent.putExtra(Intent.EXTRA_SUBJECT, subject)
        intent.putExtra(Intent.EXTRA_TEXT, body)
        activity.startActivity(intent)
    }
}
