/*
 * An immutable value for one settings row: an icon and seven strings, which SettingsPresenter's
 * item variant fills from an order's first route point, its pending name and its labels. Equality
 * and hashing compare all eight fields through Objects methods, so any field may be null, and
 * toString lists them under one-letter keys.
 */
package app.settings;

import model.SettingsRecordBase;

import formatting.DtoUtil;

import app.image.ImageData;

import java.util.Objects;

import app.dispatch12.NullImageData;

public final class SettingsItem extends SettingsRecordBase {
    public final String title;
    public final String subtitle;
    public final String detail;
    public final String trailing;
    public final String badge;
    public final String hint;
    public final String value;

    public final ImageData icon;

    /**
     * Stores each argument as passed, with no null checks; super(0) is the same call every record
     * here makes.
     */
    public SettingsItem(NullImageData icon, String title, String subtitle, String detail, String trailing, String badge, String hint, String value) {
        super(0);
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
        this.detail = detail;
        this.trailing = trailing;
        this.badge = badge;
        this.hint = hint;
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        if (other instanceof SettingsItem) {
            SettingsItem item = (SettingsItem) other;

            if (Objects.equals(icon, item.icon) &&
                    Objects.equals(title, item.title) &&
                    Objects.equals(subtitle, item.subtitle) &&
                    Objects.equals(detail, item.detail) &&
                    Objects.equals(trailing, item.trailing) &&
                    Objects.equals(badge, item.badge) &&
                    Objects.equals(hint, item.hint) &&
                    Objects.equals(value, item.value)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order with the usual multiplier 31, wrapping silently on
        // int overflow. Null fields count as 0, so an item with every field null hashes to 0.
        // Reordering the steps changes every hash but stays consistent with equals.
        int result = Objects.hashCode(icon);

        result *= 31;
        result += Objects.hashCode(title);

        result *= 31;
        result += Objects.hashCode(subtitle);

        result *= 31;
        result += Objects.hashCode(detail);

        result *= 31;
        result += Objects.hashCode(trailing);

        result *= 31;
        result += Objects.hashCode(badge);

        result *= 31;
        result += Objects.hashCode(hint);

        result *= 31;
        result += Objects.hashCode(value);
        return result;
    }

    @Override
    public String toString() {
        Object[] values = new Object[8];

        values[0] = icon;
        values[1] = title;
        values[2] = subtitle;
        values[3] = detail;
        values[4] = trailing;
        values[5] = badge;
        values[6] = hint;
        values[7] = value;

        // Keys pair with values by index, so names must keep exactly eight entries in the same
        // order as the array; a ninth name would read past values. Example: with only title
        // "Wi-Fi" set, the output reads a=null, b=Wi-Fi, c=null and so on up to v=null.
        String names = "a;b;c;d;e;f;i;v";
        String[] parts = names.length() == 0
                ? new String[0]
                : names.split(";");

        Class payload = SettingsItem.class;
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
