/*
 * Builds a one-line text form of a message into a TextWriter, one field at a time. field is the
 * single entry point: it asks the filter for the field's per-tag state and skips hidden fields and
 * unshown nulls. It then writes the separator and name through startField, followed by either a
 * collapsed marker or the value through appendValue. appendValue recurses into lists and hands
 * nested messages the same writer and state, so they print their own fields into the same output.
 * Each call returns this, so a message can chain its fields.
 */
package fields;

import io.FieldFilter;
import java.util.List;
import proto.Message2;
import text.TextWriter;

/**
 * Prints the fields of a message as {@code name=value}, separated by ", ". The many method names
 * are the ones messages call; those taking (tag, name, value), (name, tag, value) and
 * (name, list, tag) all print one field the same way.
 */
public class TextFieldWriter {
    /**
     * Shared output for every field call; startField reads its builder directly to decide on
     * separators.
     */
    public final TextWriter out;
    /**
     * Gives the per-tag state that decides hiding, null display and collapsing.
     */
    public final FieldFilter filter;

    public TextFieldWriter(TextWriter out, FieldFilter filter) {
        this.out = out;
        this.filter = filter;
    }

    /** Prints a field unless the filter hides it or it is null and nulls are not shown. */
    public TextFieldWriter field(int tag, String name, Object value) {
        // Looked up on each call, so one writer can treat two fields with different tags
        // differently.
        FieldFilter state = filter.forField(tag);
        // Skipping happens before startField, so a skipped field leaves no separator or name
        // behind. A null value is printed only when the state shows nulls, and then as "null".
        if (state.isHidden() || (value == null && !state.showsNull())) {
            return this;
        }
        // A collapsed field still gets its name and prints "{..}" in place of its value, even when
        // the value is null or a list.
        if (startField(out, name, state)) {
            out.append("{..}");
        } else {
            appendValue(out, value, state);
        }
        return this;
    }

    /** Writes the separator and {@code name=}; true when the value is to print as "{..}". */
    public static boolean startField(TextWriter out, String name, FieldFilter state) {
        StringBuilder b = out.builder;
        // The separator check looks at the raw builder: if it holds "Msg{", nothing is added,
        // giving "Msg{a=", while "Msg{a=1" gets ", " first, giving "Msg{a=1, b=". An empty builder
        // also gets no separator.
        if (b.length() > 0 && b.charAt(b.length() - 1) != '{') {
            b.append(", ");
        }
        b.append(name).append('=');
        // Returns the collapse flag after the name is written, so field can print the marker in
        // the value's place.
        return state.isCollapsed();
    }

    public static void appendValue(TextWriter out, Object value, FieldFilter state) {
        // A nested message is given the same writer and state, so its fields land in the same
        // output; what it writes is up to the message.
        if (value instanceof Message2) {
            ((Message2) value).appendFields(out, state);
        } else if (value instanceof List) {
            // Lists print in brackets with ", " between items, each item going through this method
            // again, so nested lists and messages inside lists work; [1, [2, 3]] prints as written
            // and an empty list as [].
            out.append("[");
            String sep = "";
            // Items share the field's state; the separator is empty before the first item, so
            // there is no leading comma.
            for (Object item : (List<?>) value) {
                out.append(sep);
                appendValue(out, item, state);
                sep = ", ";
            }
            out.append("]");
        } else {
            // Anything else, including a null item inside a list, prints via String.valueOf, so
            // null becomes "null".
            out.append(String.valueOf(value));
        }
    }

    /**
     * Every method from here on only reorders its arguments into field(tag, name, value), so all
     * share its hiding, null and collapse rules and return this; in this first group the tag comes
     * first.
     */
    public TextFieldWriter addMessage(int tag, String name, Object value) {
        return field(tag, name, value);
    }

    public TextFieldWriter addText(int tag, String name, Object value) {
        return field(tag, name, value);
    }

    public TextFieldWriter appendField(int tag, String name, Object value) {
        return field(tag, name, value);
    }

    public TextFieldWriter appendMessage(int tag, String name, Object value) {
        return field(tag, name, value);
    }

    public TextFieldWriter appendMessageField(int tag, String name, Object value) {
        return field(tag, name, value);
    }

    public TextFieldWriter appendObject(int tag, String name, Object value) {
        return field(tag, name, value);
    }

    public TextFieldWriter appendObjectField(int tag, String name, Object value) {
        return field(tag, name, value);
    }

    public TextFieldWriter appendRecord(int tag, String name, Object value) {
        return field(tag, name, value);
    }

    public TextFieldWriter appendString(int tag, String name, Object value) {
        return field(tag, name, value);
    }

    public TextFieldWriter appendStringField(int tag, String name, Object value) {
        return field(tag, name, value);
    }

    public TextFieldWriter appendText(int tag, String name, Object value) {
        return field(tag, name, value);
    }

    public TextFieldWriter appendTextField(int tag, String name, Object value) {
        return field(tag, name, value);
    }

    public TextFieldWriter messageField(int tag, String name, Object value) {
        return field(tag, name, value);
    }

    public TextFieldWriter printMessage(int tag, String name, Object value) {
        return field(tag, name, value);
    }

    public TextFieldWriter printString(int tag, String name, Object value) {
        return field(tag, name, value);
    }

    public TextFieldWriter stringField(int tag, String name, Object value) {
        return field(tag, name, value);
    }

    public TextFieldWriter writeField(int tag, String name, Object value) {
        return field(tag, name, value);
    }

    public TextFieldWriter writeMessage(int tag, String name, Object value) {
        return field(tag, name, value);
    }

    public TextFieldWriter writeObject(int tag, String name, Object value) {
        return field(tag, name, value);
    }

    public TextFieldWriter writeObjectField(int tag, String name, Object value) {
        return field(tag, name, value);
    }

    public TextFieldWriter writeString(int tag, String name, Object value) {
        return field(tag, name, value);
    }

    public TextFieldWriter writeStringField(int tag, String name, Object value) {
        return field(tag, name, value);
    }

    public TextFieldWriter writeText(int tag, String name, Object value) {
        return field(tag, name, value);
    }

    public TextFieldWriter writeTextField(int tag, String name, Object value) {
        return field(tag, name, value);
    }

    /**
     * In this group the name comes before the tag; the value passes through unchanged.
     */
    public TextFieldWriter addValue(String name, int tag, Object value) {
        return field(tag, name, value);
    }

    public TextFieldWriter appendEnumField(String name, int tag, Object value) {
        return field(tag, name, value);
    }

    public TextFieldWriter appendField(String name, int tag, Object value) {
        return field(tag, name, value);
    }

    public TextFieldWriter appendDouble(String name, int tag, Object value) {
        return field(tag, name, value);
    }

    public TextFieldWriter appendValue(String name, int tag, Object value) {
        return field(tag, name, value);
    }

    public TextFieldWriter appendValueField(String name, int tag, Object value) {
        return field(tag, name, value);
    }

    public TextFieldWriter printValue(String name, int tag, Object value) {
        return field(tag, name, value);
    }

    public TextFieldWriter valueField(String name, int tag, Object value) {
        return field(tag, name, value);
    }

    public TextFieldWriter writeEnumField(String name, int tag, Object value) {
        return field(tag, name, value);
    }

    public TextFieldWriter writeField(String name, int tag, Object value) {
        return field(tag, name, value);
    }

    public TextFieldWriter writeNamedField(String name, int tag, Object value) {
        return field(tag, name, value);
    }

    public TextFieldWriter writeNamedObjectField(String name, int tag, Object value) {
        return field(tag, name, value);
    }

    public TextFieldWriter writeOptional(String name, int tag, Object value) {
        return field(tag, name, value);
    }

    public TextFieldWriter writeNumberField(String name, int tag, Object value) {
        return field(tag, name, value);
    }

    public TextFieldWriter writeValue(String name, int tag, Object value) {
        return field(tag, name, value);
    }

    /**
     * In the list group the list is the second argument and the tag comes last; the list goes in
     * as the value, so it prints in brackets unless the field is collapsed.
     */
    public TextFieldWriter addEnumList(String name, List<?> values, int tag) {
        return field(tag, name, values);
    }

    public TextFieldWriter addMessageList(String name, List<?> values, int tag) {
        return field(tag, name, values);
    }

    public TextFieldWriter appendEnumList(String name, List<?> values, int tag) {
        return field(tag, name, values);
    }

    public TextFieldWriter appendEnumListField(String name, List<?> values, int tag) {
        return field(tag, name, values);
    }

    public TextFieldWriter appendList(String name, List<?> values, int tag) {
        return field(tag, name, values);
    }

    public TextFieldWriter appendListField(String name, List<?> values, int tag) {
        return field(tag, name, values);
    }

    public TextFieldWriter appendMessageList(String name, List<?> values, int tag) {
        return field(tag, name, values);
    }

    public TextFieldWriter appendValueList(String name, List<?> values, int tag) {
        return field(tag, name, values);
    }

    public TextFieldWriter listField(String name, List<?> values, int tag) {
        return field(tag, name, values);
    }

    public TextFieldWriter printList(String name, List<?> values, int tag) {
        return field(tag, name, values);
    }

    public TextFieldWriter writeEnumList(String name, List<?> values, int tag) {
        return field(tag, name, values);
    }

    public TextFieldWriter writeList(String name, List<?> values, int tag) {
        return field(tag, name, values);
    }

    public TextFieldWriter writeListField(String name, List<?> values, int tag) {
        return field(tag, name, values);
    }

    public TextFieldWriter writeMessageList(String name, List<?> values, int tag) {
        return field(tag, name, values);
    }

    public TextFieldWriter writeRepeatedField(String name, List<?> values, int tag) {
        return field(tag, name, values);
    }

    public TextFieldWriter writeRepeatedStrings(String name, List<?> values, int tag) {
        return field(tag, name, values);
    }

    public TextFieldWriter writeStringList(String name, List<?> values, int tag) {
        return field(tag, name, values);
    }

    /**
     * A null list is treated like any null value: skipped unless the field state shows nulls, and
     * then printed as "null".
     */
    public TextFieldWriter writeValueList(String name, List<?> values, int tag) {
        return field(tag, name, values);
    }
}
