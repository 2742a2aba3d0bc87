// Stand-in for the owner token that kotlinx.coroutines' mutex records while it is held.
package sync;

public final class LockOwner {
}
