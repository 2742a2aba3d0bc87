// Stand-in for Play services' analytics receiver check cache (checks.ReceiverState): null until checked.
package checks;

public final class ReceiverState {
    public static Boolean campaignReceiverEnabled;

    private ReceiverState() {
    }
}
