/*
 * A deferred task with two behaviours chosen by kind. Kind 0 disconnects the owner's connection if
 * it is still connected after inactivity. Any other kind only logs that tasks have waited long in
 * the queue. Both paths log through the ServiceContext reached from the owner's PaymentError.
 */
package app.core;

import app.api.PaymentError;

public final class IdleTask extends Task2 {
    public final int kind;
    public final ConnectionManager owner;

    public IdleTask(ConnectionManager connectionManager, PaymentError paymentError, int i) {
        super(paymentError);
        this.kind = i;
        this.owner = connectionManager;
    }

    @Override
    public final void execute() {
        switch (kind) {
            case 0:
                ConnectionManager connectionManager = this.owner;
                // The manager must be started before its connection state is checked. When already
                // disconnected, nothing is logged.
                connectionManager.assertStarted();
                if (connectionManager.isConnected()) {
                    ServiceContext serviceContext = ((PaymentError) connectionManager.paymentError).context;
                    PaymentError.ensureContext(serviceContext);
                    serviceContext.connectionLog.info("Inactivity, disconnecting from the service");
                    connectionManager.disconnect();
                    return;
                }
                return;
            default:
                ServiceContext serviceContext2 = ((PaymentError) this.owner.paymentError).context;
                PaymentError.ensureContext(serviceContext2);
                serviceContext2.taskLog.info("Tasks have been queued for a long time");
                return;
        }
    }
}
