package labels

/** The labels of the card form's fields, as its view gives them in the user's language. */
interface CardLabels {
    fun title(): String?

    fun cardNumberHint(): String?

    fun cardholderTitle(): String?

    fun holderNameHint(): String?

    fun expiryHint(): String?

    fun cvvHint(): String?

    fun postalCodeHint(): String?
}
