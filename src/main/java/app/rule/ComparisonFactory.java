/*
 * Builds the comparison setup for one rule operator. The constructor combines a converter, an
 * OperatorFunctions instance and a PairPredicate into a RouteValueFactory.
 */
package app.rule;

import app.bridge.ListenerAdapter;

import app.map.RouteValueFactory;

import app.ops.OperatorFunctions;

import java.util.function.Function;

public final class ComparisonFactory {

    public static final OperatorFunctions defaultParser = new OperatorFunctions(13);

    public final RouteValueFactory valueFactory;

    public ComparisonFactory(ConverterRegistry converterRegistry, OperatorFunctions operatorFunctions, PairPredicate pairPredicate) {
        this.valueFactory = new RouteValueFactory(operatorFunctions, pairPredicate, converterRegistry, 1);
    }

    /**
     * The three static factories differ only in converter and OperatorFunctions kind, and each
     * wraps the caller's function in a ListenerAdapter of kind 28 that serves as the pair
     * predicate.
     */
    public static ComparisonFactory dateTime(Function function) {
        return new ComparisonFactory(ConverterRegistry.dateTimeConverter, new OperatorFunctions(5), new ListenerAdapter(function, 28));
    }

    public static ComparisonFactory number(Function function) {
        return new ComparisonFactory(ConverterRegistry.numberConverter, new OperatorFunctions(8), new ListenerAdapter(function, 28));
    }

    /**
     * Despite the name, enumConverter maps operands to Version values.
     */
    public static ComparisonFactory enumeration(Function function) {
        return new ComparisonFactory(ConverterRegistry.enumConverter, new OperatorFunctions(7), new ListenerAdapter(function, 28));
    }
}
