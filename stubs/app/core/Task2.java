// Stand-in for the analytics library's scheduled task (app.core.Task2): run, it does its job
// (execute) for the service whose context it was made with.
package app.core;

import app.api.PaymentError;

public abstract class Task2 implements Runnable {
    public final PaymentError service;

    protected Task2(PaymentError service) {
        this.service = service;
    }

    public abstract void execute();

    @Override
    public void run() {
        execute();
    }
}
