package app.tasks;

/**
 * Base of the small value records; equality, hash and text come from each record's fields.
 */
public abstract class RecordBase extends Task {

    protected RecordBase(int kind) {
        super(kind);
    }
}
