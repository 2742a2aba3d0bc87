package bus;

import api.CounterUpdateRequest;
import api.PageRequest;

/**
 * The requests sent to the server through the message bus; each answers with the reactive source
 * of its reply.
 */
public interface ServerApi {
    /** Stores a counter's new value; completes once the server has taken it. */
    z60.a_2 updateCounter(CounterUpdateRequest request);

    /** Emits the page that the request's index names. */
    z60.s_2 requestPage(PageRequest request);

    /** Sends the request; the result gives the server's reply. */
    reactive.SingleResult send(Object request);
}
