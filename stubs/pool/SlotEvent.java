// Stand-in for a pool slot event (pool.SlotEvent): which slot changed.
package pool;

public final class SlotEvent {
    public final int index;

    public SlotEvent(int index) {
        this.index = index;
    }
}
