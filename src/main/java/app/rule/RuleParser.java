/*
 * Turns a config object into a RuleSet in two passes. The first pass reads the conditions array
 * into named AllCondition groups kept in declaration order. The second pass reads each parameter's
 * default value and conditional object, then pairs each conditional value with the matching named
 * condition to form a ParamRule. Static tables, filled once when the class initialises, map
 * attribute names such as "device.country" to CouponMapper instances and operator names to
 * ComparisonFactory instances.
 */
package app.rule;

import app.checkout3.ScreenFactory;

import app.config.ConfigArray;

import app.config.ConfigObject;

import app.coupon.CouponMapper;

import app.dispatch8.ConfigArrays;

import app.ops.OperatorFunctions;

import app.util4.CommonUtils;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

public abstract class RuleParser {
    public static final ScreenFactory percentExtractor = new ScreenFactory(23);
    /**
     * Filled in the static block with one CouponMapper per supported attribute name.
     */
    public static final HashMap contextExtractors = new HashMap();
    /**
     * An operator's prefix picks its operand type. Bare names compare numbers, except in, notIn,
     * contains, notContains and regex, which compare strings; l. uses identifiers, v. uses
     * versions and t. uses date-times.
     */
    public static final HashMap operators = new HashMap();
    public static final ScreenFactory fieldExtractorB = new ScreenFactory(24);
    public static final ScreenFactory fieldExtractorC = new ScreenFactory(25);
    public static final ScreenFactory fieldExtractorD = new ScreenFactory(26);

    static {
        contextExtractors.put("app.id", new CouponMapper(15));
        contextExtractors.put("app.build", new CouponMapper(16));
        contextExtractors.put("app.version", new CouponMapper(17));
        contextExtractors.put("customSignal", new CouponMapper(18));
        contextExtractors.put("device.country", new CouponMapper(19));
        contextExtractors.put("device.dateTime", new CouponMapper(21));
        contextExtractors.put("device.language", new CouponMapper(11));
        contextExtractors.put("device.os", new CouponMapper(20));
        contextExtractors.put("percent", new CouponMapper(23));
        // l.in is the only entry built on identifierConverter, which accepts only strings.
        operators.put("l.in", new ComparisonFactory(ConverterRegistry.identifierConverter, new OperatorFunctions(4), new OperatorFunctions(19)));
        // The four list and substring operators share stringConverter and OperatorFunctions(11)
        // and differ only in predicate kind (in 18, notIn 17, contains 20, notContains 16).
        ComparisonFactory comparisonFactory = new ComparisonFactory(ConverterRegistry.stringConverter, new OperatorFunctions(11), new OperatorFunctions(18));
        HashMap map = operators;
        map.put("in", comparisonFactory);
        map.put("notIn", new ComparisonFactory(ConverterRegistry.stringConverter, new OperatorFunctions(11), new OperatorFunctions(17)));
        map.put("contains", new ComparisonFactory(ConverterRegistry.stringConverter, new OperatorFunctions(11), new OperatorFunctions(20)));
        map.put("notContains", new ComparisonFactory(ConverterRegistry.stringConverter, new OperatorFunctions(11), new OperatorFunctions(16)));
        map.put("regex", new ComparisonFactory(ConverterRegistry.stringConverter, new OperatorFunctions(12), new OperatorFunctions(15)));
        // The six numeric comparisons each wrap one CouponMapper kind in ComparisonFactory.number.
        map.put("==", ComparisonFactory.number(new CouponMapper(24)));
        map.put("!=", ComparisonFactory.number(new CouponMapper(25)));
        map.put("<", ComparisonFactory.number(new CouponMapper(26)));
        map.put("<=", ComparisonFactory.number(new CouponMapper(27)));
        map.put(">=", ComparisonFactory.number(new CouponMapper(28)));
        map.put(">", ComparisonFactory.number(new CouponMapper(29)));
        // All three between operators use OperatorFunctions(14) as their predicate, while the
        // parsing kind follows the operand type: 6 for numbers, 10 for versions and 9 for
        // date-times.
        map.put("between", new ComparisonFactory(ConverterRegistry.numberConverter, new OperatorFunctions(6), new OperatorFunctions(14)));
        map.put("v.==", ComparisonFactory.enumeration(new CouponMapper(2)));
        map.put("v.!=", ComparisonFactory.enumeration(new CouponMapper(3)));
        map.put("v.<", ComparisonFactory.enumeration(new CouponMapper(4)));
        map.put("v.<=", ComparisonFactory.enumeration(new CouponMapper(5)));
        map.put("v.>=", ComparisonFactory.enumeration(new CouponMapper(6)));
        map.put("v.>", ComparisonFactory.enumeration(new CouponMapper(7)));
        map.put("v.between", new ComparisonFactory(ConverterRegistry.enumConverter, new OperatorFunctions(10), new OperatorFunctions(14)));
        map.put("t.==", ComparisonFactory.dateTime(new CouponMapper(8)));
        map.put("t.!=", ComparisonFactory.dateTime(new CouponMapper(9)));
        map.put("t.<", ComparisonFactory.dateTime(new CouponMapper(10)));
        map.put("t.<=", ComparisonFactory.dateTime(new CouponMapper(12)));
        map.put("t.>=", ComparisonFactory.dateTime(new CouponMapper(13)));
        map.put("t.>", ComparisonFactory.dateTime(new CouponMapper(14)));
        map.put("t.between", new ComparisonFactory(ConverterRegistry.dateTimeConverter, new OperatorFunctions(9), new OperatorFunctions(14)));
    }

    /**
     * A config with neither conditions nor parameters yields a new RuleSet over an empty map, not
     * RuleSet.EMPTY.
     */
    public static RuleSet parseRules(ConfigObject config) {
        ConfigArray conditions = config.optArray("conditions");
        LinkedHashMap namedConditions = new LinkedHashMap();
        // When the conditions array is missing or empty, no groups exist, so every parameter ends
        // up with an empty conditional list.
        if (conditions != null && conditions.values.size() != 0) {
            Iterator it = ConfigArrays.mapAll(conditions, fieldExtractorD).iterator();
            while (it.hasNext()) {
                ConfigObject condition = (ConfigObject) it.next();
                String name = condition.optString("name", null);
                Collection expressions = ConfigArrays.mapAll(condition.optArray("expr"), fieldExtractorD);
                // A condition with no name, or with an empty expr list, is dropped. A repeated
                // name replaces the earlier group but keeps its first position, because
                // LinkedHashMap keeps the original insertion order when a key is put again.
                if (name != null && CommonUtils.isNotEmpty(expressions)) {
                    // CouponMapper(22) turns each expression object into one member of the group.
                    namedConditions.put(name, new AllCondition((List) expressions.stream().map(new CouponMapper(22)).collect(Collectors.toList())));
                }
            }
        }
        HashMap map = new HashMap();
        ConfigObject parameters = config.optObject("parameters");
        // When parameters is missing, parameterNames stays null, the loop is skipped and the map
        // stays empty.
        String[] parameterNames = parameters != null ? ConfigObject.names(parameters) : null;
        if (parameterNames != null) {
            int length = parameterNames.length;
            int i = 0;
            while (i < length) {
                String parameterName = parameterNames[i];
                ConfigObject parameter = parameters.optObject(parameterName);
                // A missing default is stored as null.
                String defaultValue = parameter.optString("default", null);
                ConfigObject conditional = parameter.optObject("conditional");
                String[] conditionalNames = conditional != null ? ConfigObject.names(conditional) : null;
                LinkedList linkedList = new LinkedList();
                if (conditionalNames != null) {
                    // keep the order in which the conditions were declared
                    for (String conditionName : (Set<String>) namedConditions.keySet()) {
                        int length2 = conditionalNames.length;
                        for (int i2 = 0; i2 < length2; i2++) {
                            String conditionalName = conditionalNames[i2];
                            // Names must match exactly. A conditional name with no declared
                            // condition never matches and is dropped. For example, with conditions
                            // A then B declared and a conditional object listing B, C and A, the
                            // entries are A then B, and C is ignored.
                            if (Objects.equals(conditionName, conditionalName)) {
                                linkedList.add(new ConditionEntry((Condition) namedConditions.get(conditionalName), conditional.optString(conditionalName, null)));
                                break;
                            }
                        }
                    }
                }
                // Every listed parameter gets a ParamRule, even one with neither a default nor
                // conditional values.
                map.put(parameterName, new ParamRule(defaultValue, linkedList));
                i++;
            }
        }
        return new RuleSet(map);
    }
}
