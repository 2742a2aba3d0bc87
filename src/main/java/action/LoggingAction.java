package action;

import connection.ContainerItem;

import events.EventLogger;

/**
 * What a tracked subscription does when it fails (kind 26): the failure is reported under the
 * subscription's identifier, then the subscription is let go.
 */
public final class LoggingAction implements c70.f_2 {
    public final EventLogger logger;
    public final ContainerItem item;
    public final c70.a_2 release;
    public final int kind;

    public LoggingAction(EventLogger logger, ContainerItem item, c70.a_2 release, int kind) {
        this.logger = logger;
        this.item = item;
        this.release = release;
        this.kind = kind;
    }

    @Override
    public void accept(Object error) throws Throwable {
        EventLogger.report(String.valueOf(item.key), error);
        release.run();
    }
}
