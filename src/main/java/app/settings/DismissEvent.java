/*
 * A settings event with no fields, which SettingsPresenter's item variant answers by closing the
 * screen.
 */
package app.settings;

import model.SettingsRecordBase;

import formatting.DtoUtil;

public final class DismissEvent extends SettingsRecordBase implements SettingsEvent {
    @Override
    public final String toString() {
        // With no fields, names is empty and parts gets no entries, so the loop never runs and
        // only DtoUtil's class-name text and the closing bracket are written.
        Object[] values = new Object[0];
        String names = "";
        String[] parts = names.length() == 0
                ? new String[0]
                : names.split(";");

        Class payload = DismissEvent.class;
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

    @Override
    public final boolean equals(Object other) {
        // Carrying no data, type alone decides equality, which keeps the constant hash of 0
        // consistent with it.
        return other instanceof DismissEvent;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    public DismissEvent() {
        super(0);
    }
}
