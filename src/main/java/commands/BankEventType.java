package commands;

/**
 * What the bank account screen reports. No caller names a constant yet.
 */
public enum BankEventType {
}
