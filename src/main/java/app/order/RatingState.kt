package app.order

/**
 * When the app asks for a store review during trips: the preferences holding the rating sum and
 * order count (a ServiceProvider), and the prompts asked for. No store shows one here, so each
 * prompt asked for (its average rating, count and trip tag) is kept.
 */
class RatingState(@JvmField val preferences: Any?) {
    class Prompt(@JvmField val rating: Int, @JvmField val count: Int, @JvmField val tag: String)

    @JvmField
    val prompts = ArrayList<Prompt>()

    fun createPrompt(rating: Int, count: Int, tag: String): z60.a_2 =
        z60.a_2.of(io.reactivex.rxjava3.core.Completable.fromAction { prompts.add(Prompt(rating, count, tag)) })
}
