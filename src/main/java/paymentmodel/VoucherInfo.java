package paymentmodel;

import apimodel.ApiModel;

/**
 * A payment voucher: the days it stays valid, its number and the page that shows it.
 */
public final class VoucherInfo implements ApiModel {
    public final int expiresAfter;

    public final String number;

    public final String hostedVoucherUrl;

    public VoucherInfo(int expiresAfter, String number, String hostedVoucherUrl) {
        this.expiresAfter = expiresAfter;
        this.number = number;
        this.hostedVoucherUrl = hostedVoucherUrl;
    }
}
