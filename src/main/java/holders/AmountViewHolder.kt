package holders

import android.widget.TextView

/** An amount row: the formatted amount's text. */
class AmountViewHolder(@JvmField val amount: TextView)
