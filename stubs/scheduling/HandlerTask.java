// Stand-in for a library's handler task (scheduling.HandlerTask): the handler a callback is posted to,
// and that callback.
package scheduling;

public final class HandlerTask {
    public final Object handler;
    public final Object callback;

    public HandlerTask(Object handler, Object callback) {
        this.handler = handler;
        this.callback = callback;
    }
}
