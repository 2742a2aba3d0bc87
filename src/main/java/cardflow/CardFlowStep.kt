package cardflow

import cards.SavedCard
import java.util.Optional

/**
 * A step of a card flow; [kind] picks it. 29: from the saved cards of an account, the one whose id
 * is [cardId], or empty.
 */
class CardFlowStep(private val kind: Int, private val source: Any?, private val cardId: String?) :
    c70.i_2<Any?, Any?> {
    override fun apply_2(t: Any?): Any? {
        for (card in t as List<*>) {
            if ((card as SavedCard).id == cardId) return Optional.of(card)
        }
        return Optional.empty<SavedCard>()
    }
}
