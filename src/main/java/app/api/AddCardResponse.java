/*
 * Wraps one required card-info message under type id 252. mergeFrom fills it from tag 1, and
 * writeTo emits the type id and then that message. appendFields and toString render it for logs
 * through LogMasking and a FieldFilter. isInitialized and writeTo agree that cardInfo must be set,
 * and writeTo throws RequiredFieldException when it is not.
 */
package app.api;

import app.logging2.LogMasking;
import app.ui.ExpandableViewBase;
import io.FieldFilter;
import io.FieldRule;
import java.io.IOException;
import proto.Message2;
import proto.ProtoReader;
import proto.RequiredFieldException;
import strings.StringUtil;
import text.TextWriter;
import format.OptionalFieldWriter;
import encoding.AnimatedViewHolder;

public final class AddCardResponse implements Message2 {
    public CreditCardInfo cardInfo;

    public AddCardResponse() {
    }

    @Override
    public final int getId() {
        return 252;
    }

    @Override
    public final boolean isInitialized() {
        return this.cardInfo != null;
    }

    @Override
    public final boolean mergeFrom(ProtoReader reader, ExpandableViewBase context, int tag) {
        // Any tag other than 1 is reported as unhandled by returning false.
        if (tag != 1) {
            return false;
        }
        this.cardInfo = (CreditCardInfo) reader.readMessage(context);
        return true;
    }

    @Override
    public final void writeTo(AnimatedViewHolder writer, boolean typed, Class cls) throws IOException {
        // Only a null cls or this exact class is accepted; any other class, a supertype included,
        // throws before anything is written.
        if (cls != null && !cls.equals(AddCardResponse.class)) {
            throw new RuntimeException(StringUtil.concat(String.valueOf(AddCardResponse.class), " does not extends ", String.valueOf(cls)));
        }
        writer.writeTypeId(1, 252);
        Class noType = null;
        // After the guard above, cls is either null or this class, so this test always holds and
        // the field is written or the exception thrown.
        if ((cls != null && cls.equals(AddCardResponse.class) ? null : cls) == null) {
            CreditCardInfo creditCardInfo = this.cardInfo;
            if (creditCardInfo != null) {
                writer.writeMessage(1, typed, typed ? CreditCardInfo.class : noType, creditCardInfo);
                return;
            }
            // Reached only when cardInfo is null, after the type id has already gone to the
            // writer.
            throw new RequiredFieldException("AddCardResponse", "cardInfo");
        }
    }

    @Override
    public final void appendFields(TextWriter out, FieldFilter filter) {
        out.write("AddCardResponse{");
        if (filter.isCollapsed()) {
            out.write("..}");
            return;
        }
        // The logged value is what LogMasking returns, not the raw field. The field is skipped
        // when the tag-1 rule hides it, or when that value is null and the rule does not show
        // nulls.
        Message2 hideMessage = LogMasking.hideMessage(this.cardInfo);
        FieldRule rule = filter.ruleFor(1);
        if (!rule.isHidden() && (hideMessage != null || rule.showsNull())) {
            out.builder.append("cardInfo*");
            out.write("=");
            if (hideMessage == null) {
                out.write("null");
            } else if (rule.isCollapsed()) {
                out.write("{..}");
            } else {
                OptionalFieldWriter.appendMessage(hideMessage, rule, out);
            }
        }
        out.write("}");
    }

    @Override
    public final String toString() {
        TextWriter out = new TextWriter();
        appendFields(out, FieldFilter.DEFAULT);
        return out.toString();
    }
}
