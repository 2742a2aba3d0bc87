/*
 * Wraps one required Dispatcher message under field 3 and converts it between ProtoReader input,
 * AnimatedViewHolder output and masked text. appendFieldsTo consults the filter's FieldState for
 * field 3 directly and writes the entry itself rather than through a field writer.
 */
package app.api;

import app.logging2.LogMasking;
import app.ui.ExpandableViewBase;
import strings.StringUtil;
import encoding.AnimatedViewHolder;
import proto.Message2;
import proto.ProtoReader;
import proto.RequiredFieldException;
import io.FieldFilter;
import io.FieldState;
import java.io.IOException;
import text.TextWriter;
import format.OptionalFieldWriter;

public final class UpdateDispatcherMessage implements Message2 {
    public Dispatcher dispatcher;

    @Override
    public final int getId() {
        return 616;
    }

    @Override
    public final boolean isInitialized() {
        return this.dispatcher != null;
    }

    @Override
    public final boolean mergeFrom(ProtoReader input, ExpandableViewBase construct, int tag) {
        // Only tag 3 is read, and the nested message replaces any earlier dispatcher.
        if (tag != 3) {
            return false;
        }
        this.dispatcher = (Dispatcher) input.readMessage(construct);
        return true;
    }

    @Override
    public final void writeTo(AnimatedViewHolder out, boolean toString, Class messageClass) throws IOException {
        if (messageClass == null || messageClass.equals(UpdateDispatcherMessage.class)) {
            out.writeType(1, 616);
            if (messageClass != null && messageClass.equals(UpdateDispatcherMessage.class)) {
                messageClass = null;
            }
            if (messageClass == null) {
                Dispatcher dispatcher = this.dispatcher;
                if (dispatcher != null) {
                    if (toString) {
                        // messageClass is null here, so the hint is Dispatcher.class only when
                        // toString is set.
                        messageClass = Dispatcher.class;
                    }
                    out.writeMessage(3, toString, messageClass, dispatcher);
                    return;
                }
                // Reached when dispatcher is null, after the type marker has been written.
                throw new RequiredFieldException("UpdateDispatcherMessage", "dispatcher");
            }
            return;
        }
        throw new RuntimeException(StringUtil.join(String.valueOf(UpdateDispatcherMessage.class), " does not extends ", String.valueOf(messageClass)));
    }

    @Override
    public final void appendFieldsTo(TextWriter result, FieldFilter filter) {
        result.write("UpdateDispatcherMessage{");
        if (filter.isEmpty()) {
            result.write("..}");
            return;
        }
        // The masked message, not the raw field, is what gets tested for null and printed.
        Message2 hideMessage = LogMasking.hideMessage(this.dispatcher);
        FieldState fieldState = filter.fieldState(3);
        // The entry is skipped when field 3 is excluded, or when the masked value is null and the
        // state does not ask for nulls; for example, a null dispatcher is printed as null only if
        // that state includes nulls.
        if (!fieldState.isExcluded() && (hideMessage != null || fieldState.includesNull())) {
            result.builder.append("dispatcher*");
            result.write("=");
            if (hideMessage == null) {
                result.write("null");
            } else if (fieldState.isCollapsed()) {
                result.write("{..}");
            } else {
                OptionalFieldWriter.appendMessage(hideMessage, fieldState, result);
            }
        }
        result.write("}");
    }

    @Override
    public final String toString() {
        TextWriter result = new TextWriter();
        appendFieldsTo(result, FieldFilter.ALL);
        return result.toString();
    }
}
