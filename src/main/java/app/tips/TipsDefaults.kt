package app.tips

/** The tips a trip offers by default, as percents of the fare. */
class TipsDefaults {
    companion object {
        /** The suggested tips, in percent. */
        @JvmField
        val suggestions: List<Double> = listOf(5.0, 10.0, 15.0)
    }
}
