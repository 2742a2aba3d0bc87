package callbacks;

import app.launcher.LauncherHost;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A dialog's button callback whose kind picks the body. Kind 23: the launcher's follow-up dialog;
 * Ok (the button held here) closes the launcher, any other button (Exit) closes the whole task.
 */
public final class IndexedCallback implements Function1<Object, Unit> {
    public final int kind;
    public final Object button;
    public final Object owner;

    public IndexedCallback(int kind, Object button, Object owner) {
        this.kind = kind;
        this.button = button;
        this.owner = owner;
    }

    @Override
    public Unit invoke(Object pressed) {
        switch (kind) {
            case 23: {
                LauncherHost host = (LauncherHost) owner;
                if (pressed == button) {
                    host.activity.finish();
                } else {
                    host.activity.finishAffinity();
                }
                break;
            }
            default:
                break;
        }
        return Unit.INSTANCE;
    }
}
