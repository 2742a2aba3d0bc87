// Stand-in for the measurement library's trigger task (app.core.ServiceTask): run on its own thread;
// kind 3 registers the trigger with the trigger service.
package app.core;

public final class ServiceTask implements Runnable {
    public final TriggerService service;
    public final int kind;

    public ServiceTask(TriggerService service, int kind) {
        this.service = service;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 3) {
            synchronized (service) {
                service.pendingJob = null;
                service.registered++;
            }
        }
    }
}
