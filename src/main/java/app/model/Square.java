/*
 * Message type 22 pairing a required AccountKey point on field 2 with a required Span on field 3.
 * copy builds a separate instance. parseField reads both parts as nested messages. writeTo writes
 * them in order and passes each nested class only when z is set.
 */
package app.model;

import app.logging2.LogMasking;
import app.ui.ExpandableViewBase;
import strings.StringUtil;
import proto.Message2;
import proto.ProtoReader;
import proto.RequiredFieldException;
import encoding.AnimatedViewHolder;
import io.FieldFilter;
import fields.TextFieldWriter;
import text.TextWriter;

import java.io.IOException;

public final class Square implements Message2 {
    public AccountKey point;
    public Span span;

    public Square(AccountKey accountKey, Span span2) {
        this.point = accountKey;
        this.span = span2;
    }

    public Square() {
    }

    /**
     * Returns a new Square whose point comes from AccountKey.copy and whose Span is freshly built.
     * Null parts stay null in the copy.
     */
    public Square copy() {
        Square square = new Square();
        AccountKey accountKey = this.point;
        if (accountKey != null) {
            square.point = accountKey.copy();
        }
        Span span2 = this.span;
        if (span2 != null) {
            // The new Span shares the Double objects, which are immutable, so changing a
            // coordinate on one side never changes the other.
            Span span3 = new Span();
            span3.latitude = span2.latitude;
            span3.longitude = span2.longitude;
            square.span = span3;
        }
        return square;
    }

    @Override // proto.Message2
    public int getId() {
        return 22;
    }

    @Override // proto.Message2
    public boolean isInitialized() {
        // False if either part is missing, which are the same cases in which writeTo throws.
        return this.point != null && this.span != null;
    }

    @Override // proto.Message2
    public boolean parseField(ProtoReader protoReader, ExpandableViewBase expandableViewBase, int i) {
        if (i == 2) {
            this.point = (AccountKey) protoReader.readMessage(expandableViewBase);
        } else if (i != 3) {
            return false;
        } else {
            this.span = (Span) protoReader.readMessage(expandableViewBase);
        }
        return true;
    }

    @Override // proto.Message2
    public void writeTo(AnimatedViewHolder animatedViewHolder, boolean z, Class cls) throws IOException {
        if (cls == null || cls.equals(Square.class)) {
            animatedViewHolder.writeTypeId(1, 22);
            Class cls2 = null;
            // A cls equal to Square is cleared so the field writes run, just as for null.
            if (cls != null && cls.equals(Square.class)) {
                cls = null;
            }
            if (cls == null) {
                AccountKey accountKey = this.point;
                if (accountKey != null) {
                    if (z) {
                        cls2 = AccountKey.class;
                    }
                    animatedViewHolder.writeMessage(2, z, cls2, accountKey);
                    Span span2 = this.span;
                    if (span2 != null) {
                        // cls2 is set to AccountKey.class only when z is true. So for z false this
                        // passes null, and for z true it passes Span.class.
                        animatedViewHolder.writeMessage(3, z, z ? Span.class : cls2, span2);
                        return;
                    }
                    throw new RequiredFieldException("Square", "span");
                }
                // Reached when point is null, before anything except the type id has been written.
                throw new RequiredFieldException("Square", "point");
            }
        } else {
            throw new RuntimeException(StringUtil.concat(String.valueOf(Square.class), " does not extends ", String.valueOf(cls)));
        }
    }

    @Override // proto.Message2
    public void appendTo(TextWriter textWriter, FieldFilter fieldFilter) {
        textWriter.append("Square{");
        if (fieldFilter.isAbridged()) {
            textWriter.append("..}");
            return;
        }
        TextFieldWriter textFieldWriter = new TextFieldWriter(textWriter, fieldFilter);
        // Both nested messages go through LogMasking.hideMessage before printing.
        textFieldWriter.appendMessage(2, "point*", LogMasking.hideMessage(this.point));
        textFieldWriter.appendMessage(3, "span*", LogMasking.hideMessage(this.span));
        textWriter.append("}");
    }

    public String toString() {
        TextWriter textWriter = new TextWriter();
        appendTo(textWriter, FieldFilter.DEFAULT);
        return textWriter.toString();
    }
}
