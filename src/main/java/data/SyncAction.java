package data;

/**
 * One sync: run() gives the completable that does it.
 */
public interface SyncAction {
    z60.a_2 run();
}
