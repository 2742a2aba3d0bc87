package analytics;

/** Kind 0: runs a loaded container's refresh, so it dispatches what it holds. */
public final class ContainerTask implements Runnable {
    public final ContainerHolder holder;
    public final int kind;

    public ContainerTask(ContainerHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public void run() {
        holder.refresh.run();
    }
}
