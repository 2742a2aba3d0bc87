package app.account

/**
 * The id of one account, chat or other entity, as stored values are keyed by it: an entity's id
 * (EntityId) is one.
 */
abstract class AccountId
