// Stand-in for the card-scan SDK's configuration (cardscan.ScanConfiguration): the key it is set up with.
package cardscan;

public final class ScanConfiguration {
    public final String key;

    public ScanConfiguration(String key) {
        this.key = key;
    }
}
