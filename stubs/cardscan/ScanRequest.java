// Stand-in for the card-scan SDK's scan request (cardscan.ScanRequest): the configuration to scan with.
package cardscan;

public final class ScanRequest {
    public final ScanConfiguration configuration;

    public ScanRequest(ScanConfiguration configuration) {
        this.configuration = configuration;
    }
}
