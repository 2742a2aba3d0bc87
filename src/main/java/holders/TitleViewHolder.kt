package holders

import android.widget.TextView

/** A section title row: its title text. */
class TitleViewHolder(@JvmField val title: TextView)
