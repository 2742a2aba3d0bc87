package statuslist

/** Shows a status history: each entry's label and the time it was set. */
class StatusPresenter(@JvmField val resources: Resources, private val labels: Labels) {
    fun labels(): Labels = labels

    /** The labels of entries with no kind. */
    interface Labels {
        fun missingKindLabel(): String?
    }

    /** The texts and time formats of the screen. */
    interface Resources {
        fun strings(): StatusTexts

        fun formats(): Formats
    }

    interface StatusTexts {
        fun alternateKindLabel(): String?

        fun detailedLabel(note: String?): String?

        fun plainLabel(): String?
    }

    interface Formats {
        fun format(moment: Long): String?
    }
}
