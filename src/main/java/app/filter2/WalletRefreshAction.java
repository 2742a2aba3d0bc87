package app.filter2;

/**
 * Runs one follow-up action for the owning WaypointPresenter. Kind 0 pushes false into its
 * loadingState, and any other kind clears the selection through updateSelection(null).
 */
public final class WalletRefreshAction implements c70.a_2 {
    public final int kind;
    public final WaypointPresenter owner;

    public WalletRefreshAction(WaypointPresenter waypointPresenter, int i) {
        this.kind = i;
        this.owner = waypointPresenter;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                this.owner.loadingState.onNext(Boolean.FALSE);
                return;
            default:
                this.owner.updateSelection(null);
                return;
        }
    }
}
