/*
 * Turns an ItemInput and its FieldSpec into an immutable row state for a diffing list. It copies
 * spec fields, works out visibility and a validation flag, and builds hint by reformatting the
 * stored or entered value into segments and a capitalization mode. isSameItem matches rows by id,
 * and isSameContent compares the fields that change during editing, so the list can tell a moved
 * row from a changed one.
 */
package app.dispatch2;

import adapter.DiffItem;

import app.api.CapitalizationMode;
import app.api.FieldSpec;
import app.api.FieldType;

import app.fields.ItemInput;

import app.util4.Validators;

import java.util.ArrayList;
import java.util.Objects;
import java.util.regex.Pattern;

public final class ItemState implements DiffItem {
    public final FieldType type;
    public final String id;
    public final String text;
    public final String name;
    public final String label;
    public final boolean editable;
    public final boolean visible;
    public final boolean readOnly;
    public final boolean hasFile;
    public final String hint;
    public final boolean required;
    public final Long timestamp;
    public final boolean archived;

    public ItemState(ItemInput item) {
        FieldSpec spec = item.spec;
        this.type = spec.type;
        this.id = spec.id;
        this.text = spec.text;
        String value = spec.name;
        this.name = value;
        this.label = item.value;
        this.editable = !spec.hidden;
        // Example for a spec that is not hidden: a blank name with a null value is visible, an
        // empty-string value is visible, and a value of "abc" is not.
        this.visible = !item.spec.hidden && (Validators.isBlank(item.spec.name) && this.label == null || Objects.equals(item.value, ""));
        boolean readOnly = this.readOnly = item.readOnly;
        FieldSpec itemSpec = item.spec;
        boolean invalid;
        // hasFile receives this flag. It is true when skipValidation is set, or when a TEXT field
        // has a label with text and a pattern that the whole label fails to match; every other
        // case gives false. Example: pattern \d+ with label 12a gives true.
        if(!item.skipValidation) {
            String pattern = itemSpec.pattern;
            if(this.type == FieldType.TEXT && Validators.hasText(this.label) && pattern != null ? Pattern.compile(pattern).matcher(this.label).matches()
                    : true) {
                invalid = false;
            }
            else {
                invalid = true;
            }
        }
        else {
            invalid = true;
        }
        this.hasFile = invalid;
        // value starts as the spec name. It is replaced by the label when the item is read-only,
        // even if that label is null, and whenever a label is present.
        if(readOnly || this.label != null) {
            value = this.label;
        }
        ArrayList segmentLengths = itemSpec.segmentLengths;
        CapitalizationMode capitalization = itemSpec.capitalization;
        if(Validators.hasText(value) && (Validators.hasItems(segmentLengths) || capitalization != null) && !Validators.isBlank(value)) {
            // Splits the value into space-separated segments of the given lengths and applies the capitalization mode
            StringBuilder builder = new StringBuilder();
            int segment = 0;
            int segmentPosition = 0;
            char previous = ' ';
            for(int position = 0; position <= value.length() && position != value.length(); position++) {
                char current = value.charAt(position);
                // The loop condition reduces to position < length. Input spaces are never appended
                // and only reset previous, so segment counting ignores them.
                if(current == ' ') {
                    previous = ' ';
                }
                else {
                    // Example with lengths [4, 4]: "12345678" becomes "1234 5678". "123456789"
                    // stops at the ninth character because segment reaches the list size, which
                    // gives the same result.
                    if(Validators.hasItems(segmentLengths) && ((Integer)segmentLengths.get(segment)).intValue() == segmentPosition) {
                        segment++;
                        if(segment >= segmentLengths.size()) {
                            break;
                        }
                        builder.append(' ');
                        segmentPosition = 0;
                    }
                    if(capitalization != null) {
                        // Ordinal 1 uppercases only the first kept character and lowercases the
                        // rest. Ordinal 2 uppercases a character that follows an input space and
                        // lowercases the others. Ordinal 3 uppercases everything, and any other
                        // ordinal leaves characters unchanged. Example under 2 with no lengths:
                        // "jOHN smith" becomes "JohnSmith".
                        int ordinal = capitalization.ordinal();
                        if(ordinal != 1) {
                            if(ordinal != 2) {
                                if(ordinal == 3) {
                                    current = Character.toUpperCase(current);
                                }
                            }
                            else {
                                current = previous == ' ' ? Character.toUpperCase(current) : Character.toLowerCase(current);
                            }
                        }
                        else if(segment == 0 && segmentPosition == 0) {
                            current = Character.toUpperCase(current);
                        }
                        else {
                            current = Character.toLowerCase(current);
                        }
                    }
                    builder.append(current);
                    segmentPosition++;
                    previous = current;
                }
            }
            value = builder.toString();
        }

        this.hint = value;
        FieldSpec currentSpec = item.spec;
        this.required = currentSpec.required;
        Long timestamp = item.timestamp;
        if(timestamp == null) {
            long specTimestamp = currentSpec.timestamp;
            // An item timestamp wins. Otherwise a spec timestamp of 0 means none, so 0 becomes
            // null while 5 stays 5.
            timestamp = specTimestamp != 0L ? Long.valueOf(specTimestamp) : null;
        }

        this.timestamp = timestamp;
        this.archived = item.spec.archived;
    }

    @Override
    public final Object getType() {
        return this.type;
    }

    @Override
    public final boolean isSameItem(DiffItem other) {
        // Rows are matched by id alone, so two states with equal ids count as the same row even if
        // their types differ.
        if(other instanceof ItemState) {
            return Objects.equals(this.id, ((ItemState)other).id);
        }

        return false;
    }

    @Override
    public final boolean isSameContent(DiffItem other) {
        if(other instanceof ItemState) {
            ItemState state = (ItemState)other;
            // Only name, label, timestamp, required, readOnly and hasFile are compared. A change
            // limited to text, hint, visible, editable or archived still counts as the same
            // content.
            if((Objects.equals(this.name, state.name)) && (Objects.equals(this.label, state.label)) && (Objects.equals(this.timestamp, state.timestamp)) && this.required == state.required && this.readOnly == state.readOnly && this.hasFile == state.hasFile) {
                return true;
            }
        }

        return false;
    }
}
