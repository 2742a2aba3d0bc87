/*
 * Shared converters that bring raw rule operands into one comparable type, keyed by input class.
 * Each one fills a TypeMapBuilder with a Converter kind or identity per accepted class and wraps
 * it in a ListenerAdapter of kind 27. The constants are built once when the interface initialises
 * and are shared by the ComparisonFactory instances that RuleParser and ComparisonFactory create.
 */
package app.rule;

import app.bridge.ListenerAdapter;

import app.mapping.TypeMapBuilder;

import app.versioning.Version;

import java.time.chrono.ChronoZonedDateTime;
import java.util.function.Function;

public interface ConverterRegistry {
    public static final ListenerAdapter stringConverter = createStringConverter();
    public static final ListenerAdapter identifierConverter = createIdentifierConverter();
    public static final ListenerAdapter numberConverter = createNumberConverter();
    public static final ListenerAdapter enumConverter = createEnumConverter();
    public static final ListenerAdapter dateTimeConverter = createDateTimeConverter();

    /**
     * Zoned date-times are kept as they are, while Long values are read as epoch milliseconds in
     * the default zone.
     */
    private static ListenerAdapter createDateTimeConverter() {
        TypeMapBuilder builder = new TypeMapBuilder(2);
        TypeMapBuilder.put(builder, ChronoZonedDateTime.class, new Converter(5));
        TypeMapBuilder.put(builder, Long.class, new Converter(6));
        return new ListenerAdapter(builder, 27);
    }

    /**
     * Version values pass through unchanged and strings go through Version.parse.
     */
    private static ListenerAdapter createEnumConverter() {
        TypeMapBuilder builder = new TypeMapBuilder(2);
        TypeMapBuilder.put(builder, Version.class, Function.identity());
        TypeMapBuilder.put(builder, String.class, new Converter(4));
        return new ListenerAdapter(builder, 27);
    }

    /**
     * Accepts only strings, which go through Converter kind 1 to swap hyphens for underscores
     * before parseLocale.
     */
    private static ListenerAdapter createIdentifierConverter() {
        TypeMapBuilder builder = new TypeMapBuilder(2);
        TypeMapBuilder.put(builder, String.class, new Converter(1));
        return new ListenerAdapter(builder, 27);
    }

    /**
     * A Double fits both the Double and Number keys, and whichever one applies yields an equal
     * Double; other numbers such as Integer 3 become 3.0.
     */
    private static ListenerAdapter createNumberConverter() {
        TypeMapBuilder builder = new TypeMapBuilder(2);
        TypeMapBuilder.put(builder, Double.class, Function.identity());
        TypeMapBuilder.put(builder, String.class, new Converter(2));
        TypeMapBuilder.put(builder, Number.class, new Converter(3));
        return new ListenerAdapter(builder, 27);
    }

    /**
     * Strings pass through, and numbers become their text, e.g. 5 gives "5".
     */
    private static ListenerAdapter createStringConverter() {
        TypeMapBuilder builder = new TypeMapBuilder(2);
        TypeMapBuilder.put(builder, String.class, Function.identity());
        TypeMapBuilder.put(builder, Number.class, new Converter(0));
        return new ListenerAdapter(builder, 27);
    }
}
