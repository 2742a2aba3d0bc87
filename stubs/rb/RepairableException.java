// Stand-in for Play services' GooglePlayServicesRepairableException (minified as
// rb.RepairableException): Play services must be updated or enabled first.
package rb;

public final class RepairableException extends Exception {
    public RepairableException(String message) {
        super(message);
    }
}
