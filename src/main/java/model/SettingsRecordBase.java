package model;

import app.tasks.RecordBase;

/**
 * Base of the value records that the settings screen shows and sends.
 */
public abstract class SettingsRecordBase extends RecordBase {

    protected SettingsRecordBase(int kind) {
        super(kind);
    }
}
