package pix;

import payments.PaymentResult;

/**
 * A PIX payment's result: data is the voucher the PIX flow shows.
 */
public final class PixResult extends PaymentResult {
    public String data;
}
