package app.util;

import java.util.ArrayList;

/** The phone numbers kept for one use (such as the SOS contacts), at most capacity of them wanted. */
public final class ContactBuffer {
    public final int capacity;
    public final ArrayList<String> items;

    public ContactBuffer(int capacity) {
        this.capacity = capacity;
        this.items = new ArrayList<>(capacity);
    }
}
