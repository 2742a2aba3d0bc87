package reactive;

/** Something held that is let go of once its owner is done with it. */
public interface ReleaseHandle {
    void release();
}
