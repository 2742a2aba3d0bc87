package fares

/**
 * A fare row of a fares list: the label it is shown under.
 */
interface FareItem {
    val label: String?
}
