package app.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.swipe.ActionRunnable

/** Makes the row holders of the trip total screen's payment rows, each a trip_total_payment_item. */
class PaymentItemAdapter : ActionRunnable {
    override fun createViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(sn.com.senexpat.dakar.passager.R.layout.trip_total_payment_item, parent, false)) {}
}
