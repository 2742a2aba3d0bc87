package refresh;

import accounts.PriceUpdater;

/** Kind 24: records on the updater that the prices were asked for. */
public final class PriceRefreshTask implements c70.Action {
    public final PriceUpdater updater;
    public final int kind;

    public PriceRefreshTask(PriceUpdater updater, int kind) {
        this.updater = updater;
        this.kind = kind;
    }

    @Override
    public void run() {
        updater.onRefreshed();
    }
}
