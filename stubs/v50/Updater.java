// Stand-in for gRPC's stream updater (minified as v50.Updater): the messages it is handed, and its
// flush task, which starts unless the updater is closed.
package v50;

import java.util.ArrayList;

public final class Updater {
    public static final u50.ContextKey token = new u50.ContextKey("updater");

    public interface FlushTask {
        void start();
    }

    public boolean closed;
    public final FlushTask flushTask;
    public final ArrayList<proto.Message> handled = new ArrayList<>();

    public Updater(FlushTask flushTask) {
        this.flushTask = flushTask;
    }

    public void handle(proto.Message message) {
        handled.add(message);
    }
}
