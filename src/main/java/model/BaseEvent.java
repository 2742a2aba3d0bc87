package model;

import app.tasks.RecordBase;

/**
 * Base of the value records that the settings screen shows and sends.
 */
public abstract class BaseEvent extends RecordBase {

    protected BaseEvent(int kind) {
        super(kind);
    }
}
