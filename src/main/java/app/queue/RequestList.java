package app.queue;

import java.util.ArrayList;

/** The requests a registry holds until they are answered, in the order they were sent. */
public final class RequestList extends ArrayList<Object> {
}
