package app.bankaccount

/**
 * What the bank-account collection step hands its screen: either a linking session to present, or
 * the finished outcome.
 */
sealed class BankResult
