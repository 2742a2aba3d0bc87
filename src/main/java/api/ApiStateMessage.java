package api;

import java.util.ArrayList;

/**
 * A server answer that carries a state value and the items that go with it; items is null when
 * the answer has none.
 */
public class ApiStateMessage {
    public Object value;
    public ArrayList items;

    public ApiStateMessage() {
    }

    public ApiStateMessage(Object value, ArrayList items) {
        this.value = value;
        this.items = items;
    }
}
