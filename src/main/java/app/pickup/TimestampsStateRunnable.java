/*
 * Sends a fixed state to a TimestampNode's emit when run, by mode: 0 STATE_TIMESTAMPS_FAILED, used
 * for TimestampsHandler errors; 1 null, for inputs lacking a field; 2 STATE_TIMESTAMPS_OK, for
 * zero timestamps; any other STATE_TIMESTAMPS_REQUESTING, used in the request flow.
 */
package app.pickup;

public final class TimestampsStateRunnable implements c70.a_2
{
    public final int mode;

    public final TimestampNode node;

    public TimestampsStateRunnable(TimestampNode node, int i)
    {
        this.mode = i;
        this.node = node;
    }

    @Override
    public final void run()
    {
        switch (this.mode)
        {
            case 0:
                this.node.emit("STATE_TIMESTAMPS_FAILED");
                break;
            case 1:
                this.node.emit(null);
                break;
            case 2:
                this.node.emit("STATE_TIMESTAMPS_OK");
                break;
            default:
                this.node.emit("STATE_TIMESTAMPS_REQUESTING");
                break;
        }
    }
}
