/*
 * Display state for either a menu entry, with kind, image and label, or a top-up option, chosen by
 * constructor; the top-up form copies option.title into label and leaves kind and source null.
 * toString prints kind, source, label and enabled, but not option.
 */
package app.state3;

import app.image.ImageData;

import app.tasks.RecordBase;

import strings.StringUtil;

import java.util.Objects;

/**
 * Immutable value; equals uses all five fields and hashCode four of them, so they stay consistent.
 */
public final class OptionState extends RecordBase {

    public final Enum kind;
    public final ImageData source;
    public final String label;
    public final boolean enabled;
    /** The top-up option this state is of; null for a menu item's state. */
    public final app.topup.TopUpOption option;

    public OptionState(Enum kind, ImageData source, String label, boolean enabled) {
        super(0);
        this.kind = kind;
        this.source = source;
        this.label = label;
        this.enabled = enabled;
        this.option = null;
    }

    /** The state of a top-up option: its title as the label. */
    public OptionState(app.topup.TopUpOption option, boolean enabled) {
        super(0);
        this.kind = null;
        this.source = null;
        // Reads option.title at once, so a null option throws NullPointerException here.
        this.label = option.title;
        this.enabled = enabled;
        this.option = option;
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof OptionState) {
            OptionState other = (OptionState) o;
            if (enabled == other.enabled && Objects.equals(kind, other.kind) && Objects.equals(source, other.source)
                    && Objects.equals(label, other.label) && Objects.equals(option, other.option)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int i = Boolean.hashCode(enabled) * 31;
        int i1 = (Objects.hashCode(kind) + i) * 31;
        int i2 = (Objects.hashCode(source) + i1) * 31;
        // Example: enabled false with null kind, source and label gives 1237 × 31 = 38347, then
        // 1188757, 36851467 and finally 1142395477. option is left out, so two top-up states with
        // equal titles and flags but different options share a hash while staying unequal.
        return (Objects.hashCode(label) + i2) * 31;
    }

    @Override
    public final String toString() {
        Boolean enabledValue = enabled;
        Object[] values = new Object[4];
        int i = 0;
        values[0] = kind;
        values[1] = source;
        values[2] = label;
        values[3] = enabledValue;
        // Field names in declaration order, separated by ';'
        String[] names;
        // Four labels match the four values; option has no slot, so printing it would mean growing
        // both the array and the label string together.
        if ("a;b;c;d".length() == 0) {
            names = new String[0];
        } else {
            names = "a;b;c;d".split(";");
        }
        Class<OptionState> type = OptionState.class;
        StringBuilder builder = new StringBuilder();
        StringUtil.appendClassName(type, builder, "[");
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
