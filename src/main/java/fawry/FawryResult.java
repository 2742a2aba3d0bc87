package fawry;

import payments.PaymentResult;

/**
 * A Fawry payment's result: data is the voucher the Fawry flow shows.
 */
public final class FawryResult extends PaymentResult {
    public String data;
}
