/*
 * Enumerates seven payment methods; their declaration order fixes each constant's ordinal.
 */
package app.flow;

public enum PaymentMethod {
  CREDIT_CARD,
  CREDIT_CARD_EMPTY,
  WALLET,
  TERMINAL,
  CASH,
  CORPORATE_ACCOUNT,
  APPLE_PAY
}
