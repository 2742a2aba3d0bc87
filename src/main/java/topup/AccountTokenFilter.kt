package topup

import app.model.EntityId

/** From the saved tokens loaded by account (a map keyed by account id), those of [accountId]. */
class AccountTokenFilter(private val accountId: EntityId) : c70.i_2<Any?, Any?> {
    override fun apply_2(t: Any?): Any? = (t as Map<*, *>)[accountId] as List<*>? ?: emptyList<Any?>()
}
