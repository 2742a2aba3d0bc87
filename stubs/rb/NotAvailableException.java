// Stand-in for Play services' GooglePlayServicesNotAvailableException (minified as
// rb.NotAvailableException): there are no Play services on this device.
package rb;

public final class NotAvailableException extends Exception {
    public NotAvailableException(String message) {
        super(message);
    }
}
