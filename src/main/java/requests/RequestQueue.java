package requests;

import java.util.LinkedList;

/** The requests waiting to be sent, in the order they were made. */
public final class RequestQueue extends LinkedList<Object> {
}
