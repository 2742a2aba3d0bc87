package app.topup.ui;

/**
 * Commands to the voucher screen; the constants are those that the app sends.
 */
public enum VoucherAction {
}
