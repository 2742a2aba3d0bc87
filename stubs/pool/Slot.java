// Stand-in for a pool slot (pool.Slot): holds one pooled value.
package pool;

public final class Slot {
    public Object value;
}
