package app.transactions

import app.model.EntityId
import app.payment6.PaymentType

/**
 * Asks for the transactions of one account and type.
 */
class TransactionQuery(
    @JvmField val accountId: EntityId,
    @JvmField val type: PaymentType,
)
