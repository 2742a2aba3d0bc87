// Stand-in for gRPC's small runnables merged under one name (here v50.SubchannelStatusTask): a
// subchannel with the status it is told, or the updater a nested message goes to. kind is the
// variant the app made it with; run tells the subchannel its status (kind 15).
package v50;

public final class SubchannelStatusTask implements Runnable {
    public final int kind;
    public final Object subchannel;
    public final u50.CallStatus status;
    public Object updater;

    public SubchannelStatusTask(int kind, Object subchannel, u50.CallStatus status) {
        this.kind = kind;
        this.subchannel = subchannel;
        this.status = status;
    }

    @Override
    public void run() {
        if (subchannel instanceof Subchannel) {
            ((Subchannel) subchannel).status = status;
        }
    }
}
