package app.ui.factory;

import java.util.function.Consumer;

/**
 * The callback a flow's screen is opened with: it is told the id of the screen the flow opened
 * (kind says for which step of its host), and keeps it.
 */
public class FlowCallback implements Consumer {
    public final Object host;
    public final int kind;
    public Integer screenId;

    public FlowCallback(Object host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public void accept(Object screenId) {
        this.screenId = (Integer) screenId;
    }
}
