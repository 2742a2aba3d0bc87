package common;

/** Cancels an order through its worker. */
public final class CancelOrderUseCase {
    public final Object worker;

    public CancelOrderUseCase(Object worker) {
        this.worker = worker;
    }
}
