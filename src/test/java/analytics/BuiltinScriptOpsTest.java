/*
 * Exercises the script interpreter's built-in operations, each chosen by the integer given to
 * BuiltinOp, BuiltinOperator or ComparisonFunction, on script values: numbers, strings, arrays
 * with holes, frozen objects and scope variables. Each test calls an operation directly with a
 * ScriptScope and its operands. Most tests then turn the result into text through
 * TagManagerSupport.toStringValue and compare it with the expected script output.
 */
package analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import ep.ScriptScope;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.junit.Test;

public class BuiltinScriptOpsTest {
    /**
     * A root scope with no parent. JUnit builds a new test object for each test method, so
     * variables put here do not leak between tests.
     */
    private final ScriptScope scope = new ScriptScope(null);

    private static JsNumber num(double value) {
        return new JsNumber(value);
    }

    private static JsArray array(JsValue... values) {
        return new JsArray(Arrays.asList(values));
    }

    /**
     * Uses the script's string rules, so arrays come out comma-joined and very large or very small
     * numbers come out in exponent form, as the last test checks.
     */
    private static String text(JsValue value) {
        return TagManagerSupport.toStringValue(value);
    }

    @Test
    public void additionConcatenatesWhenEitherSideIsText() {
        BuiltinOp add = new BuiltinOp(15);
        // Op 15 gives "12" when one side is the string "2" but the sum 3 for two numbers. An array
        // operand is turned into its joined text first, so [1,2] with 3 gives "1,2" followed by
        // "3", which is "1,23".
        assertEquals("12", text(add.call(scope, num(1), new JsString("2"))));
        assertEquals("3", text(add.call(scope, num(1), num(2))));
        assertEquals("1,23", text(add.call(scope, array(num(1), num(2)), num(3))));
        // Op 16 on 1 and -0.0 must give -Infinity, so the sign of negative zero is kept. Op 17 on
        // 5 and 0 must give NaN.
        assertEquals("-Infinity", text(new BuiltinOp(16).call(scope, num(1), num(-0.0))));
        assertEquals("NaN", text(new BuiltinOp(17).call(scope, num(5), num(0))));
    }

    @Test
    public void stringMethodsAreFoundOnStringsAndGetTheStringFirst() {
        JsString hello = new JsString("hello");
        // String methods such as slice are reported as properties of a plain string value.
        assertTrue(hello.hasProperty("slice"));
        // Op 3 calls the named method with the string as receiver. A negative start counts from
        // the end, so -3 on "hello" (length 5) starts at index 2 and gives "llo".
        JsValue sliced = new BuiltinOp(3).call(scope, hello, new JsString("slice"), array(num(-3)));
        assertEquals("llo", text(sliced));
        // Op 28 on "a,b," with "," must keep the trailing empty piece and give three pieces.
        // Swapping the joining commas for bars makes that third, empty piece visible as "a|b|".
        assertEquals("a|b|", text(new BuiltinOp(28).call(scope, new JsString("a,b,"), new JsString(","))).replace(',', '|'));
        assertEquals("hxllo", text(new BuiltinOp(25).call(scope, hello, new JsString("e"), new JsString("x"))));
    }

    @Test
    public void propertyWritesGrowArraysAndSkipFrozenObjects() {
        JsArray list = array(num(1));
        // Writing index "3" on a one-element array grows it to length 4. Indexes 1 and 2 become
        // holes, not stored values.
        new BuiltinOp(13).call(scope, list, new JsString("3"), num(4));
        assertEquals(4, list.elements.size());
        assertFalse(list.hasElement(2));
        // Reading a hole through op 10 gives the shared UNDEFINED instance, which is checked by
        // identity.
        assertSame(ControlValue.UNDEFINED, new BuiltinOp(10).call(scope, list, new JsString("2")));

        JsObject object = new JsObject(new HashMap<>());
        // On a frozen object the op 13 write is dropped without an exception, and values stays
        // empty.
        object.frozen = true;
        new BuiltinOp(13).call(scope, object, new JsString("a"), num(1));
        assertTrue(object.values.isEmpty());
    }

    @Test
    public void assignmentNeedsADefinedVariable() {
        scope.variables.put("x", num(1));
        ScriptScope inner = new ScriptScope(scope);
        // Op 4 assigns through the scope chain. inner has no x of its own, so the write lands on
        // the parent's existing x.
        new BuiltinOp(4).call(inner, new JsString("x"), num(2));
        assertEquals(num(2), scope.variables.get("x"));
        try {
            // A name that is defined in no enclosing scope makes the assignment throw
            // IllegalStateException instead of creating a variable.
            new BuiltinOp(4).call(inner, new JsString("y"), num(2));
            throw new AssertionError("assigned an undefined variable");
        } catch (IllegalStateException expected) {
        }
    }

    @Test
    public void arrayOpsSpliceSortAndSearchWithHoles() {
        JsArray list = array(num(10), num(9), num(1));
        // Operator 18 on [10,9,1] with start 1, count 1 and two new items removes 9 and puts
        // "a","b" in its place. It returns the removed items, whose text is "9".
        JsValue removed = new BuiltinOperator(18).call(scope, list, num(1), num(1), new JsString("a"), new JsString("b"));
        assertEquals("9", text(removed));
        assertEquals("10,a,b,1", text(list));
        // Operator 17 sorts in place by text, so "1" < "10" < "a" < "b", and the numbers end up in
        // string order, not numeric order.
        new BuiltinOperator(17).call(scope, list);
        assertEquals("1,10,a,b", text(list));
        assertEquals(num(2), new BuiltinOperator(5).call(scope, list, new JsString("a")));
        list.setLength(6);
        // Length 6 adds holes at indexes 4 and 5. Searching for UNDEFINED still gives -1, so holes
        // are skipped rather than read as undefined.
        assertEquals(num(-1), new BuiltinOperator(5).call(scope, list, ControlValue.UNDEFINED));
        // Index "3" of the array holds "b", so the check is true. The two-character string "ab"
        // has no index "2", so that check is false.
        assertEquals(new JsBoolean(true), BuiltinOperator.PROPERTY_CHECK.call(scope, list, new JsString("3")));
        assertEquals(new JsBoolean(false), BuiltinOperator.PROPERTY_CHECK.call(scope, new JsString("ab"), new JsString("2")));
    }

    @Test(expected = IllegalArgumentException.class)
    public void wrongArityIsRejected() {
        // Operator 13 refuses these two arguments with IllegalArgumentException.
        new BuiltinOperator(13).call(scope, array(), array());
    }

    @Test
    public void comparisonsFollowScriptRules() {
        // Function 3 yields true for "9" against the number 10, which holds only if "9" is
        // compared as a number, since as text it sorts after "10". Functions 0 and 1 yield false
        // when one side is UNDEFINED or the BREAK control value.
        assertEquals(new JsBoolean(true), new ComparisonFunction(3).evaluate(scope, new JsString("9"), num(10)));
        assertEquals(new JsBoolean(false), new ComparisonFunction(0).evaluate(scope, ControlValue.UNDEFINED, num(0)));
        assertEquals(new JsBoolean(false), new ComparisonFunction(1).evaluate(scope, ControlValue.BREAK, num(0)));
        // Loose equality treats null and undefined as equal, and it matches "1" with true.
        assertTrue(TagManagerSupport.looseEquals(ControlValue.NULL, ControlValue.UNDEFINED));
        assertTrue(TagManagerSupport.looseEquals(new JsString("1"), new JsBoolean(true)));
        // NaN is never strictly equal to itself.
        assertFalse(TagManagerSupport.strictEquals(num(Double.NaN), num(Double.NaN)));
        // Two strings compare as text, so "10" < "9" because '1' sorts before '9'.
        assertTrue(TagManagerSupport.lessThan(new JsString("10"), new JsString("9")));
    }

    @Test
    public void iteratorsWalkArrayIndexesPastHolesAndStringIndexes() {
        JsArray list = array(num(5));
        list.setLength(3);
        // The array is now [5, hole, 7].
        list.elements.set(2, num(7));
        List<String> seen = new ArrayList<>();
        // The iterator yields index keys rather than elements, and it skips the hole at 1, so it
        // gives "0" and "2".
        for (Iterator<?> it = list.iterator(); it.hasNext(); ) {
            seen.add(text((JsValue) it.next()));
        }
        assertEquals(Arrays.asList("0", "2"), seen);
        // A string iterator takes one step per character, so "ab" is done after two next calls.
        Iterator<?> chars = new JsString("ab").iterator();
        chars.next();
        chars.next();
        assertFalse(chars.hasNext());
        // At 1e21 and at 1.5e-7 the text switches to exponent form, and a positive exponent gets
        // an explicit + sign.
        assertEquals("1e+21", text(num(1e21)));
        assertEquals("1.5e-7", text(num(1.5e-7)));
    }
}
