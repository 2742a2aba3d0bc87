/*
 * Implements a fixed set of script-language primitives, chosen by the integer opcode given at
 * construction, behind one call entry point. call switches on the opcode, checks argument counts
 * and types with Assert.check, and returns a JsValue. The control-flow opcodes (block, loop, if,
 * switch, return) hand ControlValue markers such as BREAK, CONTINUE or a value-carrying return up
 * to whichever construct evaluates them. The expression opcodes build JsNumber, JsString, JsArray
 * or JsObject results, converting operands through TagManagerSupport. The only shared state is the
 * ScriptScope passed in, which the assignment and loop opcodes write.
 */
package analytics;

import ep.ScriptScope;
import tb.Assert;
import strings.StringUtil;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Behaviour is fixed by opcode at construction, and the instance holds no other state, so a call's
 * result depends on the opcode, the scope and the arguments.
 */
public final class BuiltinOp extends BuiltinFunctionBase {
    /**
     * Opcodes 0 to 28 each have a case; any other value, including a negative one, runs the
     * substring branch in default.
     */
    public final int opcode;

    public BuiltinOp(int i) {
        opcode = i;
    }

    @Override
    public final JsValue call(ScriptScope re, JsValue... args) {
        // Each case checks its arguments with Assert.check before use, and the casts after those
        // checks rely on them having passed.
        switch (opcode) {
            case 0:
                // Needs exactly two arguments and returns the first; the second is not used.
                Assert.check(args.length == 2);
                return args[0];
            case 1:
                Assert.check(args.length == 1);
                return args[0];
            case 2: {
                // typeof
                Assert.check(args.length == 1);
                // Only finished values are classified. UNDEFINED is tested by identity first, a
                // ReferenceValue reports "function", and anything not matched (JsArray, JsObject,
                // or ControlValue.NULL if it gets here) reports "object".
                Assert.check(!(args[0] instanceof UnevaluatedJsValue));
                Assert.check(!TagManagerSupport.isControl(args[0]));
                JsValue value = args[0];
                return new JsString(value == ControlValue.UNDEFINED ? "undefined" :
                    value instanceof JsBoolean ? "boolean" :
                    value instanceof JsNumber ? "number" :
                    value instanceof JsString ? "string" :
                    value instanceof ReferenceValue ? "function" :
                    "object");
            }
            case 3: {
                // method call on an object
                Assert.check(args.length == 3);
                // The arguments are the receiver, the method name, and a JsArray holding the
                // call's arguments.
                Assert.check(args[1] instanceof JsString);
                Assert.check(args[2] instanceof JsArray);
                JsValue target = args[0];
                String name = ((JsString) args[1]).value;
                ArrayList<JsValue> callArgs = ((JsArray) args[2]).elements;
                JsValue result;
                // An entry in the target's own properties map wins. It must be a ReferenceValue,
                // and its wrapped function gets the argument list as given, with no receiver
                // added.
                if (target.properties != null && target.properties.containsKey(name)) {
                    JsValue member = target.get(name);
                    if (!(member instanceof ReferenceValue)) {
                        throw new IllegalArgumentException(StringFormatter.format("Apply TypeError: ", name, " is not a function"));
                    }
                    result = ((ReferenceValue) member).wrapped.call(re, callArgs.toArray(new JsValue[callArgs.size()]));
                } else if (target.hasProperty(name)) {
                    DisposableRef property = target.getProperty(name);
                    callArgs.add(0, target);
                    result = property.call(re, callArgs.toArray(new JsValue[callArgs.size()]));
                } else {
                    // A name found by neither lookup is reported as a missing property, not as a
                    // non-function.
                    throw new IllegalArgumentException(StringFormatter.format("Apply TypeError: object has no ", name, " property"));
                }
                return result;
            }
            case 4: {
                // assignment to an existing variable
                Assert.check(args.length == 2);
                Assert.check(args[0] instanceof JsString);
                String name = ((JsString) args[0]).value;
                // Only names already defined in the scope can be assigned; nothing is declared
                // here. The assigned value is returned, so an assignment can be used as an
                // expression.
                if (re.isDefined(name)) {
                    re.assign(name, args[1]);
                    return args[1];
                }
                throw new IllegalStateException("Attempting to assign to undefined variable ".concat(String.valueOf(name)));
            }
            case 5:
                // statement block
                Assert.check(args.length == 1);
                Assert.check(args[0] instanceof JsArray);
                // Statements are evaluated in order. BREAK, CONTINUE, or a ControlValue carrying a
                // return value stops the block and goes to the enclosing loop, switch or caller;
                // any other result, UNDEFINED included, lets the next statement run.
                for (JsValue next : ((JsArray) args[0]).elements) {
                    JsValue evaluated = TagManagerSupport.evaluate(re, next);
                    if ((evaluated instanceof ControlValue) && (evaluated == ControlValue.BREAK || evaluated == ControlValue.CONTINUE || ((ControlValue) evaluated).hasReturnValue)) {
                        return evaluated;
                    }
                }
                // A block that runs to its end yields UNDEFINED, not its last statement's value.
                return ControlValue.UNDEFINED;
            case 6: {
                // array literal
                ArrayList<JsValue> elements = new ArrayList<>();
                // Any number of elements is accepted, zero included. UNDEFINED and NULL are the
                // only ControlValues allowed, so a BREAK or return marker can never be stored in
                // an array.
                for (int index = 0; index < args.length; index++) {
                    JsValue element = args[index];
                    Assert.check(!(element instanceof ControlValue) || element == ControlValue.UNDEFINED || element == ControlValue.NULL);
                    elements.add(element);
                }
                return new JsArray(elements);
            }
            case 7: {
                // object literal from key/value pairs
                HashMap<String, JsValue> properties = new HashMap<>();
                int index = 0;
                // Arguments alternate key and value, with keys converted by toStringValue. With an
                // odd count the last key has no value and is dropped: five arguments give pairs
                // (0,1) and (2,3). A repeated key keeps its later value, and zero arguments give
                // an empty object.
                while (index < args.length - 1) {
                    String key = TagManagerSupport.toStringValue(args[index]);
                    JsValue value = args[index + 1];
                    // The value rule matches the array literal's, but a violation throws
                    // IllegalStateException instead of failing an assertion.
                    if (!(value instanceof ControlValue) || value == ControlValue.NULL || value == ControlValue.UNDEFINED) {
                        properties.put(key, value);
                        index += 2;
                    } else {
                        throw new IllegalStateException("Illegal InternalType found in CreateObject.");
                    }
                }
                return new JsObject(properties);
            }
            case 8:
                // Needs at least one argument and returns the last: for (a, b, c) the result is c.
                Assert.check(args.length > 0);
                return args[args.length - 1];
            case 9: {
                // loop assigning each iterated value to a variable
                Assert.check(args.length == 3);
                Assert.check(args[0] instanceof JsString);
                // The loop variable must already exist in the scope; each item is assigned to it
                // with assign, not declared.
                String name = ((JsString) args[0]).value;
                Assert.check(re.isDefined(name));
                JsValue iterable = args[1];
                Assert.checkValue(iterable);
                JsValue bodyValue = args[2];
                Assert.check(bodyValue instanceof JsArray);
                ArrayList<JsValue> body = ((JsArray) bodyValue).elements;
                // The value's own iterator supplies the items, and each one is cast to JsValue.
                Iterator it = iterable.iterator();
                while (it.hasNext()) {
                    re.assign(name, (JsValue) it.next());
                    // The body list runs through TagManagerSupport.execute once per item. BREAK
                    // ends the whole loop with UNDEFINED, a return-carrying outcome goes straight
                    // up, and any other outcome moves on to the next item.
                    ControlValue outcome = TagManagerSupport.execute(re, body);
                    if (outcome == ControlValue.BREAK) {
                        return ControlValue.UNDEFINED;
                    }
                    if (outcome.hasReturnValue) {
                        return outcome;
                    }
                }
                return ControlValue.UNDEFINED;
            }
            case 10: {
                // property read
                Assert.check(args.length == 2);
                JsValue target = args[0];
                boolean isString = target instanceof JsString;
                // Strings are the only primitive allowed as a target. Control markers are rejected
                // on both sides before the key is turned into a string.
                Assert.check(isString || !TagManagerSupport.isPrimitive(target));
                Assert.check(!TagManagerSupport.isControl(target));
                JsValue keyValue = args[1];
                Assert.check(!TagManagerSupport.isControl(keyValue));
                String key = TagManagerSupport.toStringValue(keyValue);
                // For arrays, "length" gives the size. A numeric key reads an element only when
                // its canonical int text equals the key, so "2" reads element 2 but "2.0" or "02"
                // falls through to target.get. When getElement gives UNDEFINED, the key is looked
                // up as a named property.
                if (target instanceof JsArray) {
                    ArrayList<JsValue> elements = ((JsArray) target).elements;
                    if ("length".equals(key)) {
                        return new JsNumber(Double.valueOf((double) elements.size()));
                    }
                    double number = TagManagerSupport.toNumber(keyValue);
                    if (number == Math.floor(number)) {
                        int index = (int) number;
                        if (key.equals(Integer.toString(index))) {
                            JsValue element = ((JsArray) target).getElement(index);
                            if (element != ControlValue.UNDEFINED) {
                                return element;
                            }
                            return target.get(key);
                        }
                    }
                } else if (isString) {
                    // Strings expose only "length" and in-range character indexes: for "abc", key
                    // 1 gives "b". Key 3, "-1" or a name such as "foo" gives UNDEFINED.
                    String text = ((JsString) target).value;
                    if ("length".equals(key)) {
                        return new JsNumber(Double.valueOf((double) text.length()));
                    }
                    double number = TagManagerSupport.toNumber(keyValue);
                    if (number == Math.floor(number)) {
                        int index = (int) number;
                        if (key.equals(Integer.toString(index)) && index >= 0 && index < text.length()) {
                            return new JsString(String.valueOf(text.charAt(index)));
                        }
                    }
                    return ControlValue.UNDEFINED;
                }
                // Objects, references, and array keys that are not canonical indexes are resolved
                // with get.
                return target.get(key);
            }
            case 11: {
                // if / else
                int length = args.length;
                // The arguments are the condition, the then-block, and an optional else-block,
                // each block a JsArray of statements.
                Assert.check(length == 2 || length == 3);
                Assert.check(args[1] instanceof JsArray);
                if (length == 3) {
                    Assert.check(args[2] instanceof JsArray);
                }
                // The branch starts as an empty list, so a false condition with no else-block
                // executes nothing.
                ArrayList<JsValue> branch = new ArrayList<>();
                if (TagManagerSupport.isTrue(args[0])) {
                    branch = ((JsArray) args[1]).elements;
                } else if (length > 2) {
                    branch = ((JsArray) args[2]).elements;
                }
                ControlValue outcome = TagManagerSupport.execute(re, branch);
                // Outcomes that isControl accepts are passed up so an enclosing loop or function
                // sees them; any other outcome becomes UNDEFINED.
                return TagManagerSupport.isControl(outcome) ? outcome : ControlValue.UNDEFINED;
            }
            case 12: {
                // return
                int length = args.length;
                // Takes zero or one argument, with a missing value becoming UNDEFINED. The new
                // ControlValue is what the block, loop and switch cases inspect through
                // hasReturnValue to stop early.
                Assert.check(length <= 1);
                JsValue returned = length > 0 ? args[0] : ControlValue.UNDEFINED;
                return new ControlValue(returned);
            }
            case 13: {
                // property write
                Assert.check(args.length == 3);
                JsValue target = args[0];
                JsValue keyValue = args[1];
                JsValue value = args[2];
                // NULL, UNDEFINED and control markers cannot be written to, and the key and value
                // must not be markers either.
                Assert.check(target != ControlValue.NULL);
                Assert.check(target != ControlValue.UNDEFINED);
                Assert.check(!TagManagerSupport.isControl(target));
                Assert.check(!TagManagerSupport.isControl(keyValue));
                Assert.check(!TagManagerSupport.isControl(value));
                // Writes to primitives are silently dropped. The value is still returned, as it is
                // for a frozen JsObject.
                if (!TagManagerSupport.isPrimitive(target)) {
                    String key = TagManagerSupport.toStringValue(keyValue);
                    if (target instanceof JsObject) {
                        // Writes to a frozen JsObject are ignored without error.
                        if (!((JsObject) target).frozen) {
                            target.setProperty(key, value);
                        }
                    } else if (target instanceof JsArray) {
                        ArrayList<JsValue> elements = ((JsArray) target).elements;
                        // Setting "length" needs a finite whole number, and setLength resizes the
                        // list to it.
                        if ("length".equals(key)) {
                            double newLength = TagManagerSupport.toNumber(value);
                            Assert.check(!Double.isInfinite(newLength) && newLength == Math.floor(newLength));
                            ((JsArray) target).setLength((int) newLength);
                            return value;
                        }
                        // A non-negative key whose int text equals the key is an index. Inside the
                        // list it overwrites; beyond the end the array grows first. With a length
                        // of 2 and key "5", setLength(6) runs and then element 5 is set.
                        double number = TagManagerSupport.toNumber(keyValue);
                        if (!Double.isInfinite(number) && number >= 0.0) {
                            int index = (int) number;
                            if (key.equals(Integer.toString(index))) {
                                if (index < 0) {
                                    throw new IndexOutOfBoundsException();
                                }
                                if (index < elements.size()) {
                                    elements.set(index, value);
                                    return value;
                                }
                                ((JsArray) target).setLength(index + 1);
                                elements.set(index, value);
                                return value;
                            }
                        }
                        // Keys that are not canonical indexes, such as "foo" or "1.5", are stored
                        // as named properties of the array.
                        target.setProperty(key, value);
                    } else {
                        target.setProperty(key, value);
                    }
                }
                return value;
            }
            case 14: {
                // switch
                Assert.check(args.length == 3);
                Assert.check(args[1] instanceof JsArray);
                Assert.check(args[2] instanceof JsArray);
                // The arguments are the discriminant, a JsArray of case labels, and a JsArray of
                // case bodies. There may be one more body than labels, and that extra body is the
                // default.
                JsValue discriminant = args[0];
                ArrayList<JsValue> labels = ((JsArray) args[1]).elements;
                ArrayList<JsValue> bodies = ((JsArray) args[2]).elements;
                Assert.check(bodies.size() <= labels.size() + 1);
                boolean matched = false;
                // Labels are evaluated in order with evaluate and compared with equalsValue. Once
                // matched is true, later bodies run without their labels being evaluated, which
                // gives fall-through. matched is set only when a body's result is not a
                // ControlValue.
                for (int index = 0; index < labels.size(); index++) {
                    if (matched || TagManagerSupport.equalsValue(discriminant, TagManagerSupport.evaluate(re, labels.get(index)))) {
                        JsValue outcome = TagManagerSupport.evaluate(re, bodies.get(index));
                        if (outcome instanceof ControlValue) {
                            // CONTINUE or a return-carrying outcome leaves the switch unchanged,
                            // so an enclosing loop or function acts on it; BREAK only ends the
                            // switch.
                            if (outcome == ControlValue.CONTINUE || ((ControlValue) outcome).hasReturnValue) {
                                return outcome;
                            }
                            if (outcome == ControlValue.BREAK) {
                                return ControlValue.UNDEFINED;
                            }
                        } else {
                            matched = true;
                        }
                    }
                }
                // The default body is always last in bodies and is checked after every label. It
                // runs whenever bodies outnumber labels, and a BREAK from it simply ends in
                // UNDEFINED.
                if (labels.size() < bodies.size()) {
                    // trailing default body
                    JsValue outcome = TagManagerSupport.evaluate(re, bodies.get(bodies.size() - 1));
                    if ((outcome instanceof ControlValue) && (outcome == ControlValue.CONTINUE || ((ControlValue) outcome).hasReturnValue)) {
                        return outcome;
                    }
                }
                return ControlValue.UNDEFINED;
            }
            case 15: {
                // addition or string concatenation
                Assert.check(args.length == 2);
                JsValue left = args[0];
                JsValue right = args[1];
                // UNDEFINED and NULL may be added, but BREAK, CONTINUE or return markers throw.
                if ((left instanceof ControlValue && left != ControlValue.UNDEFINED && left != ControlValue.NULL) || (right instanceof ControlValue && right != ControlValue.UNDEFINED && right != ControlValue.NULL)) {
                    throw new IllegalArgumentException("Illegal InternalType passed to Add.");
                }
                // Objects, arrays and references are turned into strings first, so adding one of
                // them to a number concatenates instead of summing.
                if ((left instanceof JsObject) || (left instanceof JsArray) || (left instanceof ReferenceValue)) {
                    left = new JsString(TagManagerSupport.toStringValue(left));
                }
                if ((right instanceof JsObject) || (right instanceof JsArray) || (right instanceof ReferenceValue)) {
                    right = new JsString(TagManagerSupport.toStringValue(right));
                }
                // If either side is then a string, both sides are converted with toStringValue and
                // joined. Numbers, booleans, UNDEFINED and NULL go to addNumbers instead.
                if ((left instanceof JsString) || (right instanceof JsString)) {
                    return new JsString(String.valueOf(TagManagerSupport.toStringValue(left)).concat(String.valueOf(TagManagerSupport.toStringValue(right))));
                }
                return new JsNumber(TagManagerSupport.addNumbers(left, right));
            }
            case 16: {
                // division
                Double nan = Double.valueOf(Double.NaN);
                Double zero = Double.valueOf(0.0);
                Assert.check(args.length == 2);
                double dividend = TagManagerSupport.toNumber(args[0]);
                double divisor = TagManagerSupport.toNumber(args[1]);
                // NaN on either side, or infinity divided by infinity, gives NaN.
                if (Double.isNaN(dividend) || Double.isNaN(divisor)) {
                    return new JsNumber(nan);
                }
                if (Double.isInfinite(dividend) && Double.isInfinite(divisor)) {
                    return new JsNumber(nan);
                }
                // Double.compare counts -0.0 as below 0.0, so a negative zero flips the sign: 5 /
                // -0.0 gives -Infinity.
                boolean negative = (Double.compare(dividend, 0.0) < 0) ^ (Double.compare(divisor, 0.0) < 0);
                if (Double.isInfinite(dividend) && !Double.isInfinite(divisor)) {
                    return new JsNumber(Double.valueOf(negative ? Double.NEGATIVE_INFINITY : Double.POSITIVE_INFINITY));
                } else if (!Double.isInfinite(dividend) && Double.isInfinite(divisor)) {
                    // A finite value over an infinite one gives positive 0.0 whatever the signs
                    // are.
                    return new JsNumber(zero);
                } else {
                    // This test is also true for -0.0, so 0/0 gives NaN and 0/x gives positive
                    // 0.0.
                    if (dividend == 0.0) {
                        if (divisor == 0.0) {
                            return new JsNumber(nan);
                        }
                        return new JsNumber(zero);
                    } else if (!Double.isInfinite(dividend) && dividend != 0.0 && divisor == 0.0) {
                        return new JsNumber(Double.valueOf(negative ? Double.NEGATIVE_INFINITY : Double.POSITIVE_INFINITY));
                    } else {
                        return new JsNumber(Double.valueOf(dividend / divisor));
                    }
                }
            }
            case 17: {
                // remainder
                Double nan = Double.valueOf(Double.NaN);
                Assert.check(args.length == 2);
                double dividend = TagManagerSupport.toNumber(args[0]);
                double divisor = TagManagerSupport.toNumber(args[1]);
                // Traced in order: NaN on either side, an infinite dividend, or a zero divisor
                // gives NaN. Next, an infinite divisor returns the dividend unchanged (7 %
                // Infinity is 7). A zero dividend with a finite divisor is returned as is, keeping
                // its sign. All other cases use Java's %, so 7 % 3 is 1.
                return (Double.isNaN(dividend) || Double.isNaN(divisor)) ? new JsNumber(nan) : (Double.isInfinite(dividend) || divisor == 0.0) ? new JsNumber(nan) : (Double.isInfinite(dividend) || !Double.isInfinite(divisor)) ? (dividend != 0.0 || divisor == 0.0 || Double.isInfinite(divisor)) ? new JsNumber(Double.valueOf(dividend % divisor)) : new JsNumber(Double.valueOf(dividend)) : new JsNumber(Double.valueOf(dividend));
            }
            case 18: {
                // multiplication
                Double nan = Double.valueOf(Double.NaN);
                Assert.check(args.length == 2);
                double left = TagManagerSupport.toNumber(args[0]);
                double right = TagManagerSupport.toNumber(args[1]);
                if (Double.isNaN(left) || Double.isNaN(right)) {
                    return new JsNumber(nan);
                }
                // Infinity times zero, in either order, gives NaN, so the sign rule below only
                // sees non-zero operands.
                if ((Double.isInfinite(left) && right == 0.0) || (left == 0.0 && Double.isInfinite(right))) {
                    return new JsNumber(nan);
                }
                if (Double.isInfinite(left) || Double.isInfinite(right)) {
                    Double infinity;
                    // The sign comes from XOR-ing whether each operand is negative: -Infinity * 2
                    // gives -Infinity, and -Infinity * -2 gives +Infinity.
                    if (1 != ((Double.compare(left, 0.0) < 0 ? 1 : 0) ^ (Double.compare(right, 0.0) < 0 ? 1 : 0))) {
                        infinity = Double.valueOf(Double.POSITIVE_INFINITY);
                    } else {
                        infinity = Double.valueOf(Double.NEGATIVE_INFINITY);
                    }
                    return new JsNumber(infinity);
                }
                return new JsNumber(Double.valueOf(left * right));
            }
            case 19:
                // subtraction
                Assert.check(args.length == 2);
                // Subtraction is addition of the negated right operand, so 5 - 3 runs as
                // addNumbers(5, -3). The right side is always made numeric, so subtraction never
                // concatenates.
                return new JsNumber(TagManagerSupport.addNumbers(args[0], new JsNumber(-TagManagerSupport.toNumber(args[1]))));
            case 20: {
                // charAt
                int length = args.length;
                Assert.check(length == 1 || length == 2);
                Assert.check(args[0] instanceof JsString);
                String text = ((JsString) args[0]).value;
                int index = 0;
                if (length == 2) {
                    // The index defaults to 0, and toInteger's result is truncated to int.
                    index = (int) TagManagerSupport.toInteger(args[1]);
                }
                // An index outside the string gives an empty string, not UNDEFINED: charAt("abc",
                // 5) gives "".
                if (index < 0 || index >= text.length()) {
                    return new JsString("");
                }
                return new JsString(String.valueOf(text.charAt(index)));
            }
            case 21: {
                // concat
                Assert.check(args.length > 0);
                // The receiver must already be a string. Every later argument is converted with
                // toStringValue and appended in order.
                Assert.check(args[0] instanceof JsString);
                String text = ((JsString) args[0]).value;
                StringBuilder sb = new StringBuilder(text);
                for (int index = 1; index < args.length; index++) {
                    sb.append(TagManagerSupport.toStringValue(args[index]));
                }
                return new JsString(sb.toString());
            }
            case 22: {
                // indexOf
                int length = args.length;
                Assert.check(length == 2 || length == 3);
                Assert.check(args[0] instanceof JsString);
                String text = ((JsString) args[0]).value;
                String search = TagManagerSupport.toStringValue(args[1]);
                // The start position defaults to 0 and is clamped to [0, length]. A missing match
                // gives -1, as String.indexOf does: in "abcabc", "c" from 4 gives 5.
                return new JsNumber(Double.valueOf((double) text.indexOf(search, (int) Math.min(Math.max(length >= 3 ? TagManagerSupport.toInteger(args[2]) : 0.0, 0.0), (double) text.length()))));
            }
            case 23: {
                // lastIndexOf
                int length = args.length;
                Assert.check(length == 2 || length == 3);
                Assert.check(args[0] instanceof JsString);
                String text = ((JsString) args[0]).value;
                String search = TagManagerSupport.toStringValue(args[1]);
                double from;
                // A missing or NaN position means searching from the end. The position is clamped
                // to [0, length]: in "abcabc", "c" from 4 gives 2.
                if (length != 3 || Double.isNaN(TagManagerSupport.toNumber(args[2]))) {
                    from = Double.POSITIVE_INFINITY;
                } else {
                    from = TagManagerSupport.toInteger(args[2]);
                }
                return new JsNumber(Double.valueOf((double) text.lastIndexOf(search, (int) Math.min(Math.max(from, 0.0), (double) text.length()))));
            }
            case 24: {
                // match
                int length = args.length;
                Assert.check(length == 1 || length == 2);
                Assert.check(args[0] instanceof JsString);
                String text = ((JsString) args[0]).value;
                // The pattern text is compiled as a Java regex, so an invalid pattern throws
                // PatternSyntaxException. A missing pattern compiles to an empty one, which
                // matches at 0 and gives [""]. Only the whole first match is returned, without
                // capture groups.
                Matcher matcher = Pattern.compile(length >= 2 ? TagManagerSupport.toStringValue(args[1]) : "").matcher(text);
                if (matcher.find()) {
                    ArrayList<JsValue> groups = new ArrayList<>();
                    groups.add(new JsString(matcher.group()));
                    return new JsArray(groups);
                }
                // No match gives NULL, not an empty array.
                return ControlValue.NULL;
            }
            case 25: {
                // replace (first occurrence, optional replacer function)
                int length = args.length;
                Assert.check(length > 0 && length <= 3);
                Assert.check(args[0] instanceof JsString);
                String text = ((JsString) args[0]).value;
                // With only the receiver there is nothing to replace, and the text is returned as
                // a new JsString.
                if (length == 1) {
                    return new JsString(text);
                }
                String search = TagManagerSupport.toStringValue(args[1]);
                JsValue replacement = ControlValue.UNDEFINED;
                if (length >= 3) {
                    replacement = args[2];
                }
                // The search is for literal text, not a regex, and only the first occurrence is
                // replaced; when it is absent the text is returned unchanged.
                int indexOf = text.indexOf(search);
                if (indexOf == -1) {
                    return new JsString(text);
                }
                if (replacement instanceof ReferenceValue) {
                    // A function replacement is called with the matched text, its index and the
                    // whole string, and whatever it returns is converted with toStringValue. A
                    // missing replacement stays UNDEFINED and is converted the same way.
                    replacement = ((ReferenceValue) replacement).wrapped.call(re, new JsString(search), new JsNumber(Double.valueOf((double) indexOf)), new JsString(text));
                }
                // The prefix before the match, the replacement text and the suffix after it are
                // passed to StringUtil.replace.
                return new JsString(StringUtil.replace(text.substring(0, indexOf), TagManagerSupport.toStringValue(replacement), text.substring(indexOf + search.length())));
            }
            case 26: {
                // search
                int length = args.length;
                Assert.check(length == 1 || length == 2);
                Assert.check(args[0] instanceof JsString);
                String text = ((JsString) args[0]).value;
                // The regex handling matches the match case, but the result is the first match's
                // start index, or -1 when there is none.
                Matcher matcher = Pattern.compile(length >= 2 ? TagManagerSupport.toStringValue(args[1]) : "").matcher(text);
                if (matcher.find()) {
                    return new JsNumber(Double.valueOf((double) matcher.start()));
                }
                return new JsNumber(Double.valueOf(-1.0d));
            }
            case 27: {
                // slice
                int length = args.length;
                Assert.check(length > 0 && length <= 3);
                Assert.check(args[0] instanceof JsString);
                String text = ((JsString) args[0]).value;
                // An UNDEFINED end is treated as missing, meaning the string's length.
                double start = length < 2 ? 0.0 : TagManagerSupport.toInteger(args[1]);
                double end = (double) text.length();
                if (length == 3) {
                    JsValue endValue = args[2];
                    if (endValue != ControlValue.UNDEFINED) {
                        end = TagManagerSupport.toInteger(endValue);
                    }
                }
                // Negative positions count back from the end: for "hello", a start of -3 gives
                // from 2, and with end 5 the result is "llo".
                double from = start < 0.0 ? Math.max(((double) text.length()) + start, 0.0) : Math.min(start, (double) text.length());
                double to = end < 0.0 ? Math.max(((double) text.length()) + end, 0.0) : Math.min(end, (double) text.length());
                int fromIndex = (int) from;
                // If to is before from, Math.max makes the length zero, so slice("hello", 3, 1)
                // gives "".
                return new JsString(text.substring(fromIndex, Math.max(0, ((int) to) - fromIndex) + fromIndex));
            }
            case 28: {
                // split
                int length = args.length;
                Assert.check(length == 1 || length == 2);
                Assert.check(args[0] instanceof JsString);
                ArrayList<JsValue> parts = new ArrayList<>();
                // With no separator, the result is a one-element array holding the original
                // string.
                if (length == 1) {
                    parts.add(args[0]);
                } else {
                    String text = ((JsString) args[0]).value;
                    String separator = TagManagerSupport.toStringValue(args[1]);
                    // The separator is a Java regex, so characters such as "." keep their regex
                    // meaning. A non-empty separator uses limit -1 to keep trailing empty pieces:
                    // "a,b," split on "," gives ["a","b",""].
                    String[] split = text.split(separator, separator.isEmpty() ? 0 : -1);
                    // an empty separator yields a leading empty piece that is skipped
                    int index = (!separator.isEmpty() || split.length <= 0 || !split[0].isEmpty()) ? 0 : 1;
                    while (index < split.length) {
                        parts.add(new JsString(split[index]));
                        index++;
                    }
                }
                return new JsArray(parts);
            }
            default: {
                // substring
                int length = args.length;
                Assert.check(length > 0 && length <= 3);
                Assert.check(args[0] instanceof JsString);
                String text = ((JsString) args[0]).value;
                // A missing start is passed as UNDEFINED to toInteger, and the result is truncated
                // to int.
                int start = (int) TagManagerSupport.toInteger(length < 2 ? ControlValue.UNDEFINED : args[1]);
                int end = text.length();
                if (length == 3) {
                    JsValue endValue = args[2];
                    if (endValue != ControlValue.UNDEFINED) {
                        // Unlike slice, the end argument goes through TagManagerSupport.evaluate before
                        // conversion.
                        end = (int) TagManagerSupport.toInteger(TagManagerSupport.evaluate(re, endValue));
                    }
                }
                int clampedStart = Math.min(Math.max(start, 0), text.length());
                int clampedEnd = Math.min(Math.max(end, 0), text.length());
                // Both ends are clamped to [0, length] and swapped when reversed, so
                // substring("hello", 4, 1) gives "ell", and a negative start behaves like 0.
                return new JsString(text.substring(Math.min(clampedStart, clampedEnd), Math.max(clampedStart, clampedEnd)));
            }
        }
    }
}
