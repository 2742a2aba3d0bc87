package paymentmodel;

import apimodel.ApiModel;

/**
 * A pending microdeposit verification: when the deposits arrive (0 when unknown), the page that
 * verifies them and their type.
 */
public final class MicrodepositVerification implements ApiModel {
    public final long arrivalDate;

    public final String hostedVerificationUrl;

    public final MicrodepositType microdepositType;

    public MicrodepositVerification(long arrivalDate, String hostedVerificationUrl, MicrodepositType microdepositType) {
        this.arrivalDate = arrivalDate;
        this.hostedVerificationUrl = hostedVerificationUrl;
        this.microdepositType = microdepositType;
    }
}
