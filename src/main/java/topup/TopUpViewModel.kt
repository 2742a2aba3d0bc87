package topup

import cards.SavedCard

/**
 * The top-up screen's model: [store] keeps the amount and card chosen, by key; [cardKey] is the
 * key of the card flow.
 */
class TopUpViewModel(
    @JvmField val store: ChoiceStore,
    @JvmField val cardKey: String?,
) {
    class ChoiceStore {
        @JvmField
        val amounts = HashMap<String?, Long>()

        @JvmField
        val cards = HashMap<String?, SavedCard>()

        fun putAmount(key: String?, amount: Long) {
            amounts[key] = amount
        }

        fun putCard(key: String?, card: SavedCard) {
            cards[key] = card
        }
    }
}
