package app.fields;

import app.api.FieldSpec;

/**
 * One form field as entered: its spec, the value typed so far, whether it may be edited, whether
 * its value skips validation, and when it was last set.
 */
public final class ItemInput {
    public final FieldSpec spec;
    public final String value;
    public final boolean readOnly;
    public final boolean skipValidation;
    public final Long timestamp;

    public ItemInput(FieldSpec spec, String value, boolean readOnly, boolean skipValidation, Long timestamp) {
        this.spec = spec;
        this.value = value;
        this.readOnly = readOnly;
        this.skipValidation = skipValidation;
        this.timestamp = timestamp;
    }
}
