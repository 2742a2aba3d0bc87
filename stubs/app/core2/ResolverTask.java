// Stand-in for CameraX's control resolvers (minified as app.core2.ResolverTask): kind 22 updates the
// capture control's session configuration and completes.
package app.core2;

import control.CaptureControl;

public final class ResolverTask implements t4.i_2 {
    public final Object target;
    public final int kind;

    public ResolverTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object e(t4.h_2 completer) {
        ((CaptureControl) target).updateSessionConfig();
        completer.set(null);
        return "updateSessionConfigAsync";
    }
}
