/*
 * Turns values into log-ready forms according to a masking type, whose ordinal comes from
 * EnumHelper.ordinal. Ordinal 0 keeps the value, 1 replaces it with an encoded digest of its text,
 * and 2, where offered, replaces it with a fixed placeholder. The list and message helpers pass a
 * fixed type of 1 instead of taking one. The many short public methods at the end only forward to
 * these six core methods, grouped by argument type, so changing a core method changes every alias
 * that uses it.
 */
package app.logging2;

import app.model.EntityId;
import app.util4.CommonUtils;

import digest.ByteDigest;

import hashing.Hashes;

import helpers.EnumHelper;

import java.util.Collections;
import java.util.List;

import proto.Message2;

public abstract class LogMasking {
    /**
     * Shared placeholders returned in place of hidden lists and messages. The lists are immutable
     * singletons, so callers cannot add to them.
     */
    public static final List hiddenList = Collections.singletonList("{content hidden}");
    public static final LoggingMessage hiddenMessage = new LoggingMessage("{content hidden}");
    public static final List hiddenMessageList = Collections.singletonList(hiddenMessage);

    /**
     * Ordinal 1 digests the bytes of value.toString() in the platform default charset and encodes
     * the digest, so equal texts always give equal masked text; a null stays null. Ordinal 2 gives
     * the placeholder even for null, and any other ordinal throws IncompatibleClassChangeError.
     */
    public static Object maskValue(int type, Object value) {
        switch (EnumHelper.ordinal(type)) {
            case 0:
                return value;
            case 1:
                if (value == null) {
                    return null;
                }
                byte[] bytes = value.toString().getBytes();
                Object hashes = Hashes.INSTANCE;
                return CommonUtils.encodeBytes(new ByteDigest(10).digest(bytes));
            case 2:
                return "{value hidden}";
            default:
                throw new IncompatibleClassChangeError();
        }
    }

    /**
     * Works as maskValue but is typed for Strings; toString on a String returns the string itself.
     */
    public static String maskText(int type, String value) {
        switch (EnumHelper.ordinal(type)) {
            case 0:
                return value;
            case 1:
                if (value == null) {
                    return null;
                }
                byte[] bytes = value.toString().getBytes();
                Object hashes = Hashes.INSTANCE;
                return CommonUtils.encodeBytes(new ByteDigest(10).digest(bytes));
            case 2:
                return "{value hidden}";
            default:
                throw new IncompatibleClassChangeError();
        }
    }

    /**
     * A null id returns null before the type is looked at, so even an unknown type raises no error
     * then. Ordinal 1 wraps the digest text in a LoggingMessage. There is no placeholder case
     * here, so ordinal 2 throws.
     */
    public static Message2 maskRecord(EntityId value, int type) {
        if (value == null) {
            return null;
        }
        switch (EnumHelper.ordinal(type)) {
            case 0:
                return value;
            case 1:
                byte[] bytes = value.toString().toString().getBytes();
                Object hashes = Hashes.INSTANCE;
                return new LoggingMessage(CommonUtils.encodeBytes(new ByteDigest(10).digest(bytes)));
            default:
                throw new IncompatibleClassChangeError();
        }
    }

    /**
     * The ordinal is taken of the fixed value 1, not of a caller's type. The argument list comes
     * back only if EnumHelper.ordinal(1) is 0; otherwise the shared placeholder list replaces it.
     */
    public static List hideStringList(List list) {
        switch (EnumHelper.ordinal(1)) {
            case 0:
                return list;
            case 1:
                return hiddenList;
            default:
                throw new IncompatibleClassChangeError();
        }
    }

    /**
     * Makes the same fixed choice as hideStringList, returning the shared placeholder message in
     * the hidden case.
     */
    public static Message2 hideMessage(Message2 message) {
        switch (EnumHelper.ordinal(1)) {
            case 0:
                return message;
            case 1:
                return hiddenMessage;
            default:
                throw new IncompatibleClassChangeError();
        }
    }

    /**
     * Makes the same fixed choice as hideStringList, returning the shared one-element placeholder
     * message list in the hidden case.
     */
    public static List hideMessageList(List list) {
        switch (EnumHelper.ordinal(1)) {
            case 0:
                return list;
            case 1:
                return hiddenMessageList;
            default:
                throw new IncompatibleClassChangeError();
        }
    }

    /**
     * These aliases forward to maskValue, as does formatDouble further down.
     */
    public static Object mask(int type, Object value) {
        return maskValue(type, value);
    }

    public static Object value(int type, Object value) {
        return maskValue(type, value);
    }

    /**
     * These aliases forward to maskText.
     */
    public static String maskString(int type, String value) {
        return maskText(type, value);
    }

    public static String formatString(int type, String value) {
        return maskText(type, value);
    }

    public static String text(int type, String value) {
        return maskText(type, value);
    }

    /**
     * These aliases forward to maskRecord and take the id before the type, unlike the value and
     * text aliases.
     */
    public static Message2 maskId(EntityId value, int type) {
        return maskRecord(value, type);
    }

    public static Message2 formatId(EntityId value, int type) {
        return maskRecord(value, type);
    }

    public static Message2 message(EntityId value, int type) {
        return maskRecord(value, type);
    }

    public static Message2 maskMessage(EntityId value, int type) {
        return maskRecord(value, type);
    }

    /**
     * These aliases forward to hideMessage and ignore their argument in the hidden case.
     */
    public static Message2 maskMessage(Message2 message) {
        return hideMessage(message);
    }

    public static Message2 formatMessage(Message2 message) {
        return hideMessage(message);
    }

    public static Message2 describeMessage(Message2 message) {
        return hideMessage(message);
    }

    /**
     * These aliases forward to hideMessageList, as does formatMessageList below. maskEnumList,
     * enums and formatEnumList go to hideStringList.
     */
    public static List maskList(List list) {
        return hideMessageList(list);
    }

    public static List describeList(List list) {
        return hideMessageList(list);
    }

    public static List messages(List list) {
        return hideMessageList(list);
    }

    public static List maskEnumList(List list) {
        return hideStringList(list);
    }

    public static List enums(List list) {
        return hideStringList(list);
    }

    public static Object formatDouble(int type, Double value) {
        return maskValue(type, value);
    }

    public static List formatEnumList(List list) {
        return hideStringList(list);
    }

    public static List formatMessageList(List list) {
        return hideMessageList(list);
    }
}
