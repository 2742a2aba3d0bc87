/*
 * Holds a repeated list of AppTheme messages under tag 9 with type id 148. readField appends one
 * theme each time tag 9 appears, and write emits each theme as its own tag 9 message. toText
 * prints the list through LogMasking. There are no required fields, so hasRequiredFields always
 * returns true.
 */
package app.api;

import proto.ProtoReader;
import proto.Writable2;
import app.ui.ExpandableViewBase;
import encoding.AnimatedViewHolder;
import text.TextWriter;
import fields.TextFieldWriter;
import io.FieldFilter;
import app.logging2.LogMasking;
import strings.StringUtil;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;

public final class AppThemes implements Writable2 {
    public ArrayList<AppTheme> themes;

    @Override
    public final int getId() {
        return 148;
    }

    @Override
    public final boolean hasRequiredFields() {
        return true;
    }

    @Override
    public final boolean readField(ProtoReader protoReader, ExpandableViewBase registry, int tag) {
        if (tag != 9) {
            return false;
        }
        // The list is created on the first tag 9 only, so a message with no themes leaves it null;
        // each later occurrence appends, which keeps the wire order.
        if (this.themes == null) {
            this.themes = new ArrayList<>();
        }
        this.themes.add((AppTheme) protoReader.readMessage(registry));
        return true;
    }

    @Override
    public final void write(AnimatedViewHolder animatedViewHolder, boolean typed, Class cls) throws IOException {
        Class themeClass;
        if (cls == null || cls.equals(AppThemes.class)) {
            animatedViewHolder.writeTypeId(1, 148);
            if (cls != null && cls.equals(AppThemes.class)) {
                cls = null;
            }
            if (cls == null) {
                ArrayList<AppTheme> arrayList = this.themes;
                // A null list writes nothing after the type id, and an empty list writes nothing
                // either.
                if (arrayList != null) {
                    Iterator<AppTheme> it = arrayList.iterator();
                    while (true) {
                        // themeClass is reset on every pass and set to AppTheme.class only when
                        // typed is true, so untyped writes pass a null class for each element.
                        themeClass = null;
                        if (!it.hasNext()) {
                            break;
                        }
                        AppTheme next = it.next();
                        if (typed) {
                            themeClass = AppTheme.class;
                        }
                        animatedViewHolder.writeMessage(9, typed, themeClass, next);
                    }
                }
            }
        } else {
            throw new RuntimeException(StringUtil.concat(String.valueOf(AppThemes.class), " does not extends ", String.valueOf(cls)));
        }
    }

    @Override
    public final void toText(TextWriter textWriter, FieldFilter fieldFilter) {
        textWriter.append("AppThemes{");
        if (fieldFilter.isCollapsed()) {
            textWriter.append("..}");
            return;
        }
        new TextFieldWriter(textWriter, fieldFilter).addMessageList("themes", LogMasking.messages(this.themes), 9);
        textWriter.append("}");
    }

    @Override
    public final String toString() {
        TextWriter textWriter = new TextWriter();
        toText(textWriter, FieldFilter.DEFAULT);
        return textWriter.toString();
    }
}
