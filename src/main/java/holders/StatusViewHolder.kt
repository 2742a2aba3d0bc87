package holders

import android.widget.TextView

/** A status history row: the status label and the time it was set. */
class StatusViewHolder(@JvmField val status: TextView, @JvmField val time: TextView)
