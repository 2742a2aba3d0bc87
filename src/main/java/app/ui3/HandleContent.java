package app.ui3;

import androidx.compose.ui.Modifier;

import app.compose.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The content of a selection handle: its layer, drawn with the semantics modifier (the handle's
 * colour is read again where it is drawn).
 */
public final class HandleContent implements Function2 {
    public final long color;
    public final Modifier modifier;

    public HandleContent(long color, Modifier modifier) {
        this.color = color;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        if (c.shouldExecute(((Integer) changed) & 1, (((Integer) changed) & 3) != 2)) {
            SelectionHandles.drawHandleLayer(modifier, c, 0, 0);
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
