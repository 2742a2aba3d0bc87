/*
 * Records whether a company can be reached by phone and by email; toString prints both flags in
 * that order.
 */
package app.order.ui;

public final class CompanyChannels {
    public final boolean hasPhone;
    public final boolean hasEmail;

    public CompanyChannels(boolean hasPhone, boolean hasEmail) {
        this.hasPhone = hasPhone;
        this.hasEmail = hasEmail;
    }

    @Override
    public String toString() {
        return "CompanyChannels{hasPhone=" + this.hasPhone + ", hasEmail=" + this.hasEmail + "}";
    }
}
