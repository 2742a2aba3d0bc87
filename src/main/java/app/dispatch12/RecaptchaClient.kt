package app.dispatch12

import com.google.android.recaptcha.RecaptchaTasksClient
import tracking.Tracker

/**
 * Wraps a RecaptchaTasksClient as a Tracker. It declares no members of its own.
 */
class RecaptchaClient(
    val client: RecaptchaTasksClient
) : Tracker
