/*
 * A settings event carrying the text before and after an edit. SettingsPresenter's item variant
 * normalizes both, writing previous into the first route point's premise and current into the
 * order's pending name. Instances are compared and hashed by both strings, nulls allowed, and
 * toString prints them under keys a and b.
 */
package app.settings;

import model.SettingsRecordBase;

import formatting.DtoUtil;

import java.util.Objects;

public final class ValueChangedEvent extends SettingsRecordBase implements SettingsEvent {
    public final String previous;
    public final String current;

    public ValueChangedEvent(String previous, String current) {
        super(0);
        this.previous = previous;
        this.current = current;
    }

    @Override
    public boolean equals(Object other) {
        if (other instanceof ValueChangedEvent) {
            ValueChangedEvent event = (ValueChangedEvent) other;

            if (Objects.equals(previous, event.previous) &&
                    Objects.equals(current, event.current)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Example: previous "a" (hash 97) and current null give 97 * 31 + 0 = 3007; equal events
        // always hash alike because both methods use the same two fields.
        int result = Objects.hashCode(previous);

        result *= 31;
        result += Objects.hashCode(current);
        return result;
    }

    @Override
    public String toString() {
        Object[] values = new Object[2];
        values[0] = previous;
        values[1] = current;

        String names = "a;b";
        String[] parts = names.length() == 0
                ? new String[0]
                : names.split(";");

        Class payload = ValueChangedEvent.class;
        StringBuilder builder = new StringBuilder();
        DtoUtil.appendClassName(payload, builder, "[");

        for (int index = 0; index < parts.length; ++index) {
            String key = parts[index];
            builder.append(key);
            builder.append("=");

            Object value = values[index];
            builder.append(value);

            if (index != parts.length - 1) {
                builder.append(", ");
            }
        }
        builder.append("]");
        return builder.toString();
    }
}
