/*
 * Wraps a plain string as a Message2 so it can stand in a log wherever a message is expected. Only
 * its text output and value methods work: writeText writes the string, and equality and hashing
 * use it alone. Validation, field reading and binary writing all throw
 * UnsupportedOperationException.
 */
package app.logging2;

import app.tasks.Task;
import app.ui.ExpandableViewBase;

import io.FieldFilter;

import java.util.Objects;

import proto.Message2;
import proto.ProtoReader;

import strings.StringUtil;

import text.TextWriter;

import encoding.AnimatedViewHolder;

public final class LoggingMessage extends Task implements Message2 {
    public final String content;

    public LoggingMessage(String str) {
        super(0);
        this.content = str;
    }

    @Override
    public final boolean isValid() {
        throw new UnsupportedOperationException("Message created for logging purpose only");
    }

    @Override
    public final int getId() {
        // This id is fixed and shared by every instance, so it cannot tell two logging messages
        // apart.
        return Integer.MIN_VALUE;
    }

    @Override
    public final boolean readField(ProtoReader protoReader, ExpandableViewBase expandableViewBase, int i) {
        throw new UnsupportedOperationException("Message created for logging purpose only");
    }

    @Override
    public final void write(AnimatedViewHolder animatedViewHolder, boolean z, Class cls) {
        throw new UnsupportedOperationException("Message created for logging purpose only");
    }

    @Override
    public final void writeText(TextWriter textWriter, FieldFilter fieldFilter) {
        textWriter.write(this.content);
    }

    @Override
    public final boolean equals(Object obj) {
        // Only another LoggingMessage with equal content matches. Objects.equals lets two null
        // contents match, and hashCode gives 0 for null to agree with that.
        if (obj instanceof LoggingMessage) {
            LoggingMessage loggingMessage = (LoggingMessage) obj;
            if (Objects.equals(this.content, loggingMessage.content)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Objects.hashCode(this.content);
    }

    @Override
    public final String toString() {
        // Builds the text from one field named a. The call "a".split(";") gives ["a"], so after
        // whatever appendTypePrefix writes, the output ends "a=<content>]", with no comma because
        // that one name is also the last.
        Object[] values = new Object[1];
        int i = 0;
        values[0] = this.content;
        String[] names;
        if ("a".length() == 0) {
            names = new String[0];
        } else {
            names = "a".split(";");
        }
        StringBuilder builder = new StringBuilder();
        StringUtil.appendTypePrefix(LoggingMessage.class, builder, "[");
        for (; i < names.length; i++) {
            builder.append(names[i]);
            builder.append("=");
            builder.append(values[i]);
            if (i != names.length - 1) {
                builder.append(", ");
            }
        }
        return builder.append("]").toString();
    }
}
