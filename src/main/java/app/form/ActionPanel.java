package app.form;

import android.content.Context;
import android.widget.FrameLayout;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** A panel that offers one action; it can hide itself before or after running it. */
public class ActionPanel extends FrameLayout {
    public Function0<Unit> onAction;

    public ActionPanel(Context context, Function0<Unit> onAction) {
        super(context);
        this.onAction = onAction;
    }

    public void hide() {
        setVisibility(GONE);
    }
}
