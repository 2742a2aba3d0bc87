package app.carddata;

import java.util.ArrayList;
import java.util.List;

/** The records kept for an order, in the order they came; the latest is the last one added. */
public final class CardRecords {
    private final List<CardRecord> records = new ArrayList<>();

    public synchronized void add(CardRecord record) {
        records.add(record);
    }

    /** How many records were kept. */
    public synchronized int size() {
        return records.size();
    }

    /** The last record added, or null when there is none. */
    public synchronized CardRecord latest() {
        return records.isEmpty() ? null : records.get(records.size() - 1);
    }
}
