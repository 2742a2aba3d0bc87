// Stand-in for CameraX's surface output: keeps the completer of its close future.
package camera;

import futures.FutureCompleter;

public final class OutputSurface {
    public FutureCompleter closeCompleter;
}
