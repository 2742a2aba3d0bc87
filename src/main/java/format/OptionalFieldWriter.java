/*
 * Gathers static helpers for the text form of messages, several groups of which share identical
 * bodies under different names. Plain values pass through LogMasking.maskValue with the caller's
 * mask before TextFieldWriter.field writes them under their tag and name. Nested messages go to
 * TextFieldWriter.appendValue with their filter. The writer factories return a fresh
 * TextFieldWriter on the target, and the field-start helpers return whatever
 * TextFieldWriter.startField reports. The class has no fields, so no call depends on an earlier
 * one and the methods may be called in any order.
 */
package format;

import app.logging2.LogMasking;
import fields.TextFieldWriter;
import io.FieldFilter;
import proto.Message2;
import text.TextWriter;

/**
 * Static helpers of the text form, under the names messages call: a masked plain value
 * (value, mask, writer, tag, name), a nested message (value, filter, out), a field writer that
 * continues after fields already printed, and the name of a field whose value the caller prints.
 */
public final class OptionalFieldWriter {
    /**
     * Private so that the class is used only through its static methods and is never instantiated.
     */
    private OptionalFieldWriter() {
    }

    /** Clears the error a form field shows. */
    public static void clearError(Object session, app.list2.TextFieldBinder field) {
        field.showError(null);
    }

    /**
     * Every method from here through writeOptionalBool has this same body, so changing one leaves
     * the others as they were. The value first goes through LogMasking.maskValue with the caller's
     * mask, so the writer only ever receives the masked form, and that result is then written as a
     * single field under tag and name.
     */
    public static void addFlag(Object value, int mask, TextFieldWriter out, int tag, String name) {
        out.field(tag, name, LogMasking.maskValue(mask, value));
    }

    public static void appendBool(Object value, int mask, TextFieldWriter out, int tag, String name) {
        out.field(tag, name, LogMasking.maskValue(mask, value));
    }

    public static void appendBoolField(Object value, int mask, TextFieldWriter out, int tag, String name) {
        out.field(tag, name, LogMasking.maskValue(mask, value));
    }

    public static void appendBoolean(Object value, int mask, TextFieldWriter out, int tag, String name) {
        out.field(tag, name, LogMasking.maskValue(mask, value));
    }

    public static void appendFlag(Object value, int mask, TextFieldWriter out, int tag, String name) {
        out.field(tag, name, LogMasking.maskValue(mask, value));
    }

    public static void appendInt(Object value, int mask, TextFieldWriter out, int tag, String name) {
        out.field(tag, name, LogMasking.maskValue(mask, value));
    }

    public static void appendIntField(Object value, int mask, TextFieldWriter out, int tag, String name) {
        out.field(tag, name, LogMasking.maskValue(mask, value));
    }

    public static void appendOptionalBoolean(Object value, int mask, TextFieldWriter out, int tag, String name) {
        out.field(tag, name, LogMasking.maskValue(mask, value));
    }

    public static void appendOptionalInt(Object value, int mask, TextFieldWriter out, int tag, String name) {
        out.field(tag, name, LogMasking.maskValue(mask, value));
    }

    public static void flagField(Object value, int mask, TextFieldWriter out, int tag, String name) {
        out.field(tag, name, LogMasking.maskValue(mask, value));
    }

    public static void printBoolean(Object value, int mask, TextFieldWriter out, int tag, String name) {
        out.field(tag, name, LogMasking.maskValue(mask, value));
    }

    public static void printInt(Object value, int mask, TextFieldWriter out, int tag, String name) {
        out.field(tag, name, LogMasking.maskValue(mask, value));
    }

    public static void writeBoolField(Object value, int mask, TextFieldWriter out, int tag, String name) {
        out.field(tag, name, LogMasking.maskValue(mask, value));
    }

    public static void writeBoolean(Object value, int mask, TextFieldWriter out, int tag, String name) {
        out.field(tag, name, LogMasking.maskValue(mask, value));
    }

    public static void writeBooleanField(Object value, int mask, TextFieldWriter out, int tag, String name) {
        out.field(tag, name, LogMasking.maskValue(mask, value));
    }

    public static void writeInt(Object value, int mask, TextFieldWriter out, int tag, String name) {
        out.field(tag, name, LogMasking.maskValue(mask, value));
    }

    public static void writeOptional(Object value, int mask, TextFieldWriter out, int tag, String name) {
        out.field(tag, name, LogMasking.maskValue(mask, value));
    }

    public static void writeOptionalBool(Object value, int mask, TextFieldWriter out, int tag, String name) {
        out.field(tag, name, LogMasking.maskValue(mask, value));
    }

    /**
     * Every method from here through writeValue has this same body. The message goes to
     * TextFieldWriter.appendValue, which takes the writer first and the filter last, the reverse
     * of these methods' own parameter order, so the arguments are reordered on the way through.
     */
    public static void appendMessage(Message2 value, FieldFilter state, TextWriter out) {
        TextFieldWriter.appendValue(out, value, state);
    }

    public static void appendNested(Message2 value, FieldFilter state, TextWriter out) {
        TextFieldWriter.appendValue(out, value, state);
    }

    public static void printMessage(Message2 value, FieldFilter state, TextWriter out) {
        TextFieldWriter.appendValue(out, value, state);
    }

    public static void writeMessageField(Message2 value, FieldFilter state, TextWriter out) {
        TextFieldWriter.appendValue(out, value, state);
    }

    public static void writeNested(Message2 value, FieldFilter state, TextWriter out) {
        TextFieldWriter.appendValue(out, value, state);
    }

    public static void writeNestedField(Message2 value, FieldFilter state, TextWriter out) {
        TextFieldWriter.appendValue(out, value, state);
    }

    public static void writeNestedMessage(Message2 value, FieldFilter state, TextWriter out) {
        TextFieldWriter.appendValue(out, value, state);
    }

    public static void writeValue(Message2 value, FieldFilter state, TextWriter out) {
        TextFieldWriter.appendValue(out, value, state);
    }

    /**
     * Every method from here through writeSeparator has this same body. Each call returns a new
     * TextFieldWriter over target with filter, so fields printed through it afterwards go to
     * target under that filter. Two calls give two separate writers even with the same arguments.
     */
    public static TextFieldWriter afterSeparator(TextWriter out, String separator, TextWriter target, FieldFilter filter) {
        return new TextFieldWriter(target, filter);
    }

    public static TextFieldWriter appendSeparator(TextWriter out, String separator, TextWriter target, FieldFilter filter) {
        return new TextFieldWriter(target, filter);
    }

    public static TextFieldWriter beginFields(TextWriter out, String separator, TextWriter target, FieldFilter filter) {
        return new TextFieldWriter(target, filter);
    }

    public static TextFieldWriter continueFields(TextWriter out, String separator, TextWriter target, FieldFilter filter) {
        return new TextFieldWriter(target, filter);
    }

    public static TextFieldWriter newWriterAfter(TextWriter out, String separator, TextWriter target, FieldFilter filter) {
        return new TextFieldWriter(target, filter);
    }

    public static TextFieldWriter openFieldWriter(TextWriter out, String separator, TextWriter target, FieldFilter filter) {
        return new TextFieldWriter(target, filter);
    }

    public static TextFieldWriter separated(TextWriter out, String separator, TextWriter target, FieldFilter filter) {
        return new TextFieldWriter(target, filter);
    }

    public static TextFieldWriter startFields(TextWriter out, String separator, TextWriter target, FieldFilter filter) {
        return new TextFieldWriter(target, filter);
    }

    public static TextFieldWriter withSeparator(TextWriter out, String separator, TextWriter target, FieldFilter filter) {
        return new TextFieldWriter(target, filter);
    }

    public static TextFieldWriter writeSeparator(TextWriter out, String separator, TextWriter target, FieldFilter filter) {
        return new TextFieldWriter(target, filter);
    }

    /**
     * Every method from here through appendNameAndIsCollapsed has this same body. The boolean each
     * one returns is exactly what TextFieldWriter.startField gives for out, name and state, so
     * callers act on that result unchanged.
     */
    public static boolean startField(StringBuilder builder, String name, TextWriter out, String equals, FieldFilter state) {
        return TextFieldWriter.startField(out, name, state);
    }

    public static boolean appendName(StringBuilder builder, String name, TextWriter out, String equals, FieldFilter state) {
        return TextFieldWriter.startField(out, name, state);
    }

    public static boolean appendFieldName(StringBuilder builder, String name, TextWriter out, String equals, FieldFilter state) {
        return TextFieldWriter.startField(out, name, state);
    }

    public static boolean beginField(StringBuilder builder, String name, TextWriter out, String equals, FieldFilter state) {
        return TextFieldWriter.startField(out, name, state);
    }

    public static boolean appendNameAndIsCollapsed(StringBuilder builder, String name, TextWriter out, String equals, FieldFilter state) {
        return TextFieldWriter.startField(out, name, state);
    }

    /** prefix, then body, then the closing character. */
    public static String wrap(char close, String prefix, String body) {
        // prefix + body is already a String, so close is appended as a character and not as its
        // numeric code. For example, wrap(')', "Point(", "x=1") gives "Point(x=1)".
        return prefix + body + close;
    }

    /** A builder that starts with the given prefix. */
    public static StringBuilder startBuilder(String prefix) {
        // The new builder's content starts as prefix, and later appends follow it. A null prefix
        // makes the StringBuilder constructor throw NullPointerException.
        return new StringBuilder(prefix);
    }
}
