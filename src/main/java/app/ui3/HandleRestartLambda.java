package app.ui3;

import androidx.compose.ui.Modifier;

import app.compose.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import textfield.HandleState;

/**
 * The restart block of a selection handle: draws the handle again with the arguments of the call
 * it restarts, when that group must recompose.
 */
public final class HandleRestartLambda implements Function2<Object, Object, Object> {
    public final HandleState handleState;
    public final Modifier modifier;
    public final long color;
    public final int changed;

    public HandleRestartLambda(HandleState handleState, Modifier modifier, long color, int changed) {
        this.handleState = handleState;
        this.modifier = modifier;
        this.color = color;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The restarted call sees its first change bit set, as Compose's restarts pass it.
        SelectionHandles.drawHandle(handleState, modifier, color, (Composer) composer, changed | 1);
        return Unit.INSTANCE;
    }
}
