package app.customer.ui2

import app.form.BaseViewHolder

/**
 * The driver card's car part as the trip screen binds it: the car's model and colour and the
 * company's name, the driver card's own rows.
 */
class TripCarPanel(holder: TripInfoDriverHolder) : BaseViewHolder(holder.view) {
    @JvmField val titleView = holder.carModelRow
    @JvmField val subtitleView = holder.colorRow
    @JvmField val statusView = holder.companyNameRow
}
