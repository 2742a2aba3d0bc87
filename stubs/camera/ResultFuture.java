// Stand-in for CameraX's settable result future: keeps the completer that will complete it.
package camera;

import futures.FutureCompleter;

public final class ResultFuture {
    public FutureCompleter completer;
}
