package app.graphics;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import ma.CrashReport;

public abstract class Preconditions {
    /**
     * Never returns normally; always throws IllegalArgumentException with the given message.
     */
    public static final void throwIllegalArgument(@NotNull String str) {
        throw new IllegalArgumentException(str);
    }

    /** The crash report that the file holds; invalid when the file can't be read as JSON. */
    public static CrashReport readCrashReport(File file) {
        try {
            return new CrashReport(file, new JSONObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)));
        } catch (Exception e) {
            return new CrashReport(file, null);
        }
    }

    /** Throws IllegalArgumentException with the message unless the condition holds. */
    /** Fails a precondition: throws IllegalArgumentException with the message. */
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void checkArgument(String message, boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }

    /** Throws IllegalStateException with the message (when given) unless the condition holds. */
    public static void checkState(String message, boolean condition) {
        if (!condition) {
            throw message == null ? new IllegalStateException() : new IllegalStateException(message);
        }
    }

    /** Throws IllegalArgumentException for a negative value; returns it otherwise. */
    public static int checkNonNegative(int value) {
        if (value < 0) {
            throw new IllegalArgumentException("Value must be non-negative, was " + value);
        }
        return value;
    }

    /** Throws NullPointerException for a null value; returns it otherwise. */
    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
        return value;
    }

    /** Throws NullPointerException with the message for a null value; returns it otherwise. */
    public static <T> T checkNotNullWithMessage(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }

    /**
     * The mobile operator's name from a list of SIM subscriptions (or of names): the first
     * subscription's carrier name; null for a null or empty list.
     */
    public static String operatorName(java.util.List<?> subscriptions) {
        if (subscriptions == null) {
            return null;
        }
        for (Object entry : subscriptions) {
            if (entry instanceof android.telephony.SubscriptionInfo) {
                CharSequence name = ((android.telephony.SubscriptionInfo) entry).getCarrierName();
                return name == null ? null : name.toString();
            }
            if (entry != null) {
                return entry.toString();
            }
        }
        return null;
    }
}
