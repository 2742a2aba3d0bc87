/*
 * Defines the read, write and text operations of a message as chains of default methods. Each
 * default hands on to the next name until a terminal default ends the chain. Reading ends in a
 * readField that returns false, so a message that overrides nothing reports every field as
 * unknown. Writing ends in an empty writeFields, so only the id is written, and text ends in the
 * class name followed by {..}. A message overrides whichever link it implements, and the links
 * after that one are then never reached.
 */
package proto;

import app.buffer.ByteBufWrap;
import app.ui.ExpandableViewBase;
import app.ui.TransportContext;
import encoding.AnimatedViewHolder;
import io.FieldFilter;
import java.io.IOException;
import text.TextWriter;
import types.MessageType;
import wire.ProtoWriter;

/**
 * A message exchanged with the server. Each group of defaults below names one operation under
 * the several names that messages override; the runtime calls the first name of each group and
 * the defaults hand on to the name a message overrides.
 */
public interface Message2 extends protocol.Message2Base {
    int getId();

    /**
     * Validity runs through isInitialized, hasRequiredFields, isValid and isComplete; with none of
     * them overridden every message counts as complete, so ProtoReader's required-fields check
     * passes.
     */
    default boolean isInitialized() {
        return hasRequiredFields();
    }

    default boolean hasRequiredFields() {
        return isValid();
    }

    default boolean isValid() {
        return isComplete();
    }

    default boolean isComplete() {
        return true;
    }

    /** Reads the value of field {@code tag}; returns false for a field the message does not know. */
    default boolean readField(ProtoReader reader, ExpandableViewBase registry, int tag) throws IOException {
        return mergeFrom(reader, registry, tag);
    }

    default boolean mergeFrom(ProtoReader reader, ExpandableViewBase registry, int tag) throws IOException {
        return mergeField(reader, registry, tag);
    }

    default boolean mergeField(ProtoReader reader, ExpandableViewBase registry, int tag) throws IOException {
        return parseField(reader, registry, tag);
    }

    default boolean parseField(ProtoReader reader, ExpandableViewBase registry, int tag) throws IOException {
        return isPublicSignUp(reader, registry, tag);
    }

    /**
     * From here the registry is rewrapped: first into a ByteBufWrap, then each later link builds
     * the next wrapper from the registry field of the one before.
     */
    default boolean isPublicSignUp(ProtoReader reader, ExpandableViewBase registry, int tag) throws IOException {
        return mergeFrom(reader, new ByteBufWrap(registry), tag);
    }

    default boolean mergeFrom(ProtoReader reader, ByteBufWrap registry, int tag) throws IOException {
        return readField(reader, new MessageType(registry.registry), tag);
    }

    default boolean readField(ProtoReader reader, MessageType registry, int tag) throws IOException {
        return readField(reader, new TransportContext(registry.registry), tag);
    }

    /**
     * Terminal read link: false tells ProtoReader to skip the field by its wire type, so a field
     * no override claims is dropped and the read goes on.
     */
    default boolean readField(ProtoReader reader, TransportContext registry, int tag) throws IOException {
        return false;
    }

    /** Writes the message id as field 1, then the fields; {@code cls} names the class to write as. */
    default void writeTo(AnimatedViewHolder out, boolean withTypes, Class<?> cls) throws IOException {
        write(out, withTypes, cls);
    }

    default void write(AnimatedViewHolder out, boolean withTypes, Class<?> cls) throws IOException {
        serialize(out, withTypes, cls);
    }

    default void serialize(AnimatedViewHolder out, boolean withTypes, Class<?> cls) throws IOException {
        writeTo(ProtoWriter.of(out), withTypes, cls);
    }

    /**
     * The id is always written first as field 1, the key ProtoReader checks for before it looks
     * the message up; the fields then go through the AnimatedViewHolder chain.
     */
    default void writeTo(ProtoWriter out, boolean withTypes, Class<?> cls) throws IOException {
        out.writeInt(1, getId());
        writeFields((AnimatedViewHolder) out, withTypes, cls);
    }

    /** Writes the fields after the message id. */
    default void writeFields(AnimatedViewHolder out, boolean withTypes, Class<?> cls) throws IOException {
        writeFieldValues(out, withTypes, cls);
    }

    default void writeFieldValues(AnimatedViewHolder out, boolean withTypes, Class<?> cls) throws IOException {
        serializeFields(ProtoWriter.of(out), withTypes, cls);
    }

    default void serializeFields(ProtoWriter out, boolean withTypes, Class<?> cls) throws IOException {
        writeFields(out, withTypes, cls);
    }

    /**
     * Terminal write link, writing nothing: a message that overrides no writeFields link
     * serializes as its id alone.
     */
    default void writeFields(ProtoWriter out, boolean withTypes, Class<?> cls) throws IOException {
    }

    /** Prints the message as {@code Name{field=value, ...}}. */
    default void appendFields(TextWriter out, FieldFilter filter) {
        appendTo(out, filter);
    }

    default void appendTo(TextWriter out, FieldFilter filter) {
        appendFieldsTo(out, filter);
    }

    default void appendFieldsTo(TextWriter out, FieldFilter filter) {
        writeText(out, filter);
    }

    default void writeText(TextWriter out, FieldFilter filter) {
        writeAsString(out, filter);
    }

    default void writeAsString(TextWriter out, FieldFilter filter) {
        printTo(out, filter);
    }

    default void printTo(TextWriter out, FieldFilter filter) {
        describe(out, filter);
    }

    default void describe(TextWriter out, FieldFilter filter) {
        describeTo(out, filter);
    }

    default void describeTo(TextWriter out, FieldFilter filter) {
        print(out, filter);
    }

    default void print(TextWriter out, FieldFilter filter) {
        toText(out, filter);
    }

    default void toText(TextWriter out, FieldFilter filter) {
        // Terminal text link: a class named Ping prints Ping{..}, with no field values, and filter
        // is not consulted.
        out.append(getClass().getSimpleName()).append("{..}");
    }
}
