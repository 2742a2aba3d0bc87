package feedback

import android.widget.TextView

/**
 * The feedback screen: the comment being written.
 */
interface FeedbackView {
    val commentText: TextView
}
