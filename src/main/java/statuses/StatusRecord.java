package statuses;

/**
 * One entry of a status history: its kind (an enum), a note and the moment it was set.
 */
public final class StatusRecord {
    public final Enum<?> kind;
    public final String note;
    public final long moment;

    public StatusRecord(Enum<?> kind, String note, long moment) {
        this.kind = kind;
        this.note = note;
        this.moment = moment;
    }
}
