package app.data;

import app.orders.OrderClient;
import app.repository.EtaRepository;

/** The times a taxi needs to reach a place, asked of the server through the session's order client. */
public final class RemoteEtaRepository implements EtaRepository {
    public final OrderClient client;

    public RemoteEtaRepository(OrderClient client) {
        this.client = client;
    }
}
