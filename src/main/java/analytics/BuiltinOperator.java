/*
 * Implements a fixed set of built-in script operations chosen by an integer opcode: a
 * property-existence test, array methods that behave like the JavaScript methods their case labels
 * name, and equality, relational and unary operators. The call method switches on the opcode,
 * checks argument counts and types with Assert, and treats values[0] as the receiver. Callback
 * methods take the callable from a ReferenceValue argument and invoke it with the scope given to
 * call, the element, its index as a JsNumber, and the array. Mutating cases edit the receiver's
 * elements list directly, so the caller's array object changes.
 */
package analytics;

import android.text.TextUtils;

import ep.ScriptScope;
import app.camera2.AspectRatioComparator;
import tb.Assert;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

/**
 * Each instance is stateless apart from its opcode, so one instance per opcode can be reused
 * across calls.
 */
public final class BuiltinOperator extends BuiltinFunctionBase {
    /**
     * Shared instance for opcode 0, the property-existence check.
     */
    public static final BuiltinOperator PROPERTY_CHECK = new BuiltinOperator(0);
    /**
     * Selects the switch case in call; 0 to 28 map to the labeled cases, and any other value,
     * negative ones included, runs the final default case.
     */
    public final int opcode;

    /**
     * Accepts any int without validation; an out-of-range opcode is not rejected here but silently
     * behaves as the default case.
     */
    public BuiltinOperator(int opcode) {
        this.opcode = opcode;
    }

    /**
     * Dispatches on opcode; the scope is only forwarded to callbacks and the sort comparator,
     * never read directly, and each case returns a fresh result value or the mutated receiver
     * itself.
     */
    @Override
    public final JsValue call(ScriptScope listeners, JsValue... values) {
        switch (opcode) {
            case 0: {
                // Property check: values[0] is the object and values[1] the property, and neither
                // may be a control value.
                Assert.require(values.length == 2);
                JsValue object = values[0];
                JsValue property = values[1];
                Assert.require(!TagManagerSupport.isControl(object));
                Assert.require(!TagManagerSupport.isControl(property));
                // The property is compared by its string form, so both numeric and string keys
                // work.
                String name = TagManagerSupport.toStringValue(property);
                if (object instanceof JsArray) {
                    // Arrays always report a length property.
                    if ("length".equals(name)) {
                        return new JsBoolean(true);
                    } else {
                        // A name counts as an index only when it converts to a whole number whose
                        // decimal form equals the name exactly; for an array of 3, "2" passes
                        // (2.0, floor equal, "2" matches) and is in range, so true, while "5"
                        // fails the range test.
                        double n1 = TagManagerSupport.toNumber(property);
                        if (n1 == Math.floor(n1)) {
                            int i1 = (int) n1;
                            if (name.equals(Integer.toString(i1))) {
                                if (i1 >= 0) {
                                    // An array index out of range, or a non-index name, does not
                                    // return false here; it falls through to the named-property
                                    // map lookup below.
                                    if (i1 < ((JsArray) object).elements.size()) {
                                        return new JsBoolean(true);
                                    }
                                }
                            }
                        }
                    }
                } else if (object instanceof JsString) {
                    if ("length".equals(name)) {
                        return new JsBoolean(true);
                    } else {
                        // Same index rule as for arrays, measured against the string's character
                        // count.
                        double n1 = TagManagerSupport.toNumber(property);
                        if (n1 == Math.floor(n1)) {
                            int i1 = (int) n1;
                            if (name.equals(Integer.toString(i1))) {
                                if (i1 >= 0) {
                                    if (i1 < ((JsString) object).text.length()) {
                                        return new JsBoolean(true);
                                    }
                                }
                            }
                        }
                        // Unlike arrays, strings never fall through to the property map: any name
                        // other than length or a valid character index is false.
                        return new JsBoolean(false);
                    }
                }
                // Other values are checked only against their named properties; a null map means
                // no properties, so the result is false.
                HashMap map = object.properties;
                return new JsBoolean(map != null && map.containsKey(name));
            }
            case 1: {
                // ARRAY_MERGE
                Assert.require(values.length > 0);
                Assert.require(values[0] instanceof JsArray);
                JsArray array0 = (JsArray) values[0];
                ArrayList<JsValue> elements = array0.elements;
                // The first array's elements are copied into a new list, so no argument array is
                // modified.
                ArrayList list = new ArrayList<>();
                for (JsValue jsValue : elements) {
                    list.add(jsValue);
                }
                // Array arguments are flattened one level and other values appended as they are;
                // merging [1,2], [3] and 4 yields [1,2,3,4].
                for (int i = 1; i < values.length; i++) {
                    JsValue value = values[i];
                    if (value instanceof JsArray) {
                        ArrayList<JsValue> other = ((JsArray) value).elements;
                        for (JsValue jsValue2 : other) {
                            list.add(jsValue2);
                        }
                    } else {
                        list.add(value);
                    }
                }
                return new JsArray(list);
            }
            case 2: {
                // ARRAY_EVERY
                Assert.require(values.length == 2);
                Assert.require(values[0] instanceof JsArray);
                Assert.require(values[1] instanceof ReferenceValue);
                JsArray array = (JsArray) values[0];
                ReferenceValue reference = (ReferenceValue) values[1];
                ArrayList<JsValue> arrayList = array.elements;
                int size = arrayList.size();
                // An empty array, or one with only missing elements, yields true because no
                // callback runs.
                boolean allResult = true;
                // The loop stops at the first falsy callback result; the size captured before the
                // loop keeps elements appended by the callback from being visited, while the live
                // size check stops early if the callback shrinks the array.
                for (int i = 0; allResult && i < size && i < array.elements.size(); i++) {
                    // Indices for which hasElement is false are skipped, so the callback sees only
                    // present elements.
                    if (array.hasElement(i)) {
                        DisposableRef fn = reference.wrapped;
                        JsValue value = arrayList.get(i);
                        allResult = TagManagerSupport.toBoolean(fn.invoke(listeners, value, new JsNumber((double) i), array));
                    }
                }
                return new JsBoolean(allResult);
            }
            case 3: {
                // ARRAY_FILTER
                Assert.require(values.length == 2);
                Assert.require(values[0] instanceof JsArray);
                Assert.require(values[1] instanceof ReferenceValue);
                JsArray array = (JsArray) values[0];
                ReferenceValue reference = (ReferenceValue) values[1];
                ArrayList<JsValue> arrayList = array.elements;
                int size = arrayList.size();
                // The result is a new array; the receiver is left as it was apart from anything
                // the callback does.
                ArrayList filtered = new ArrayList<>();
                // Same bounds as the every loop: appended elements are not visited and shrinking
                // the array ends the loop.
                for (int i = 0; i < size && i < array.elements.size(); i++) {
                    if (array.hasElement(i)) {
                        DisposableRef fn = reference.wrapped;
                        JsValue value = arrayList.get(i);
                        if (TagManagerSupport.toBoolean(fn.invoke(listeners, value, new JsNumber((double) i), array))) {
                            // The element is read again after the callback runs. If the callback
                            // replaced index i, the new value is what gets kept. If index i no
                            // longer exists, the value read before the callback is kept.
                            filtered.add(i < arrayList.size() ? arrayList.get(i) : value);
                        }
                    }
                }
                return new JsArray(filtered);
            }
            case 4: {
                // ARRAY_FOREACH
                Assert.require(values.length == 2);
                Assert.require(values[0] instanceof JsArray);
                Assert.require(values[1] instanceof ReferenceValue);
                JsArray array = (JsArray) values[0];
                ReferenceValue reference = (ReferenceValue) values[1];
                ArrayList<JsValue> arrayList = array.elements;
                int size = arrayList.size();
                // Elements are visited in index order with the same size bounds and
                // missing-element skipping as filter.
                for (int i = 0; i < size && i < array.elements.size(); i++) {
                    if (array.hasElement(i)) {
                        DisposableRef fn = reference.wrapped;
                        fn.invoke(listeners, arrayList.get(i), new JsNumber((double) i), array);
                    }
                }
                // Returns UNDEFINED regardless of what the callbacks return.
                return ControlValue.UNDEFINED;
            }
            case 5: {
                // ARRAY_INDEXOF
                int length = values.length;
                // Takes the array, an optional search value and an optional start index; a missing
                // search value searches for UNDEFINED.
                Assert.require(length > 0 && length <= 3);
                Assert.require(values[0] instanceof JsArray);
                JsArray array = (JsArray) values[0];
                JsValue value0 = length < 2 ? ControlValue.UNDEFINED : values[1];
                JsValue value1 = length < 3 ? ControlValue.UNDEFINED : values[2];
                ArrayList<JsValue> arrayList = array.elements;
                int size = arrayList.size();
                int start;
                // A negative start counts back from the end and clamps at 0: size 5 with -2 starts
                // at 3, with -9 at 0.
                if (value1 != ControlValue.UNDEFINED) {
                    start = (int) TagManagerSupport.toInteger(value1);
                    if (start < 0) {
                        start = Math.max(size - Math.abs(start), 0);
                    }
                } else {
                    start = 0;
                }
                int found = -1;
                // A start at or beyond the size skips the loop, so the result is -1.
                for (int i = start; i < size; i++) {
                    // Matching uses strictEquals and ignores missing elements, so searching for
                    // UNDEFINED does not match holes.
                    if (array.hasElement(i) && TagManagerSupport.strictEquals(value0, arrayList.get(i))) {
                        found = i;
                        break;
                    }
                }
                return new JsNumber((double) found);
            }
            case 6: {
                // ARRAY_JOIN
                int length = values.length;
                Assert.require(length == 1 || length == 2);
                Assert.require(values[0] instanceof JsArray);
                ArrayList<JsValue> elements = ((JsArray) values[0]).elements;
                JsValue separator = length < 2 ? ControlValue.UNDEFINED : values[1];
                // The separator defaults to a comma only when absent or UNDEFINED; any other
                // value, including null, is converted to its string form.
                String str = separator == ControlValue.UNDEFINED ? "," : TagManagerSupport.toStringValue(separator);
                ArrayList parts = new ArrayList<>();
                for (JsValue element : elements) {
                    // NULL and UNDEFINED elements become empty strings, so ["a", null, "b"] joins
                    // to "a,,b".
                    if (element == ControlValue.NULL || element == ControlValue.UNDEFINED) {
                        parts.add("");
                    } else {
                        parts.add(TagManagerSupport.toStringValue(element));
                    }
                }
                return new JsString(TextUtils.join(str, parts));
            }
            case 7: {
                // ARRAY_LASTINDEXOF
                int length = values.length;
                Assert.require(length > 0 && length <= 3);
                Assert.require(values[0] instanceof JsArray);
                JsArray array = (JsArray) values[0];
                JsValue value0 = length < 2 ? ControlValue.UNDEFINED : values[1];
                ArrayList<JsValue> arrayList = array.elements;
                int size = arrayList.size();
                // Without a third argument the search starts at the last index and walks backward.
                int start = size - 1;
                // The third argument is always converted once present, unlike indexOf, which
                // ignores an explicit UNDEFINED start.
                if (length == 3) {
                    int fromIndex = (int) TagManagerSupport.toInteger(values[2]);
                    if (fromIndex < 0) {
                        // A negative start counts back from the end without clamping: size 4 with
                        // -1 starts at 3, while -6 gives -2, the loop never runs and the result is
                        // -1.
                        start = size - Math.abs(fromIndex);
                    } else {
                        // A positive start beyond the end is capped to the last index.
                        start = Math.min(fromIndex, start);
                    }
                }
                int found = -1;
                for (int i = start; i >= 0; i--) {
                    if (array.hasElement(i) && TagManagerSupport.strictEquals(value0, arrayList.get(i))) {
                        found = i;
                        break;
                    }
                }
                return new JsNumber((double) found);
            }
            case 8: {
                // ARRAY_MAP
                Assert.require(values.length == 2);
                Assert.require(values[0] instanceof JsArray);
                Assert.require(values[1] instanceof ReferenceValue);
                JsArray array = (JsArray) values[0];
                ReferenceValue reference = (ReferenceValue) values[1];
                ArrayList<JsValue> arrayList = array.elements;
                int size = arrayList.size();
                // The mapped array has one entry per visited index, so positions line up with the
                // source.
                ArrayList mapped = new ArrayList<>();
                for (int i = 0; i < size && i < array.elements.size(); i++) {
                    JsValue result;
                    if (array.hasElement(i)) {
                        DisposableRef fn = reference.wrapped;
                        JsValue value = arrayList.get(i);
                        result = fn.invoke(listeners, value, new JsNumber((double) i), array);
                        // The callback result must not be a control value such as UNDEFINED.
                        Assert.ensure(!TagManagerSupport.isControl(result));
                    } else {
                        // A missing element keeps its slot as a Java null rather than invoking the
                        // callback, so holes stay holes in the output.
                        result = null;
                    }
                    mapped.add(result);
                }
                return new JsArray(mapped);
            }
            case 9: {
                // ARRAY_POP
                Assert.require(values.length == 1);
                Assert.require(values[0] instanceof JsArray);
                ArrayList<JsValue> arrayList = ((JsArray) values[0]).elements;
                // Removes and returns the last element; an empty array yields UNDEFINED and stays
                // unchanged.
                return !arrayList.isEmpty() ? arrayList.remove(arrayList.size() - 1) : ControlValue.UNDEFINED;
            }
            case 10: {
                // ARRAY_PUSH
                int length = values.length;
                Assert.require(length > 0);
                Assert.require(values[0] instanceof JsArray);
                JsArray array = (JsArray) values[0];
                // Appends start at the current end; size advances with each write and is returned
                // as the new length.
                int size = array.elements.size();
                // Reserves room for the final length: receiver [a] with two pushed values gives 3
                // + 1 - 1 = 3.
                array.ensureCapacity(length + size - 1);
                for (int i = 1; i < values.length; i++) {
                    JsValue value = values[i];
                    ArrayList<JsValue> arrayList = array.elements;
                    if (size < 0) {
                        throw new IndexOutOfBoundsException();
                    }
                    // ArrayList.set only writes an existing slot, so the slot at size must be
                    // present before the write.
                    if (size >= arrayList.size()) {
                        array.ensureCapacity(size + 1);
                    }
                    arrayList.set(size, value);
                    size++;
                }
                // Pushing b and c onto [a] writes indices 1 and 2 and returns 3.
                return new JsNumber((double) size);
            }
            case 11: {
                // ARRAY_REDUCE
                int length = values.length;
                Assert.require(length == 2 || length == 3);
                Assert.require(values[0] instanceof JsArray);
                Assert.require(values[1] instanceof ReferenceValue);
                JsArray array = (JsArray) values[0];
                ReferenceValue reference = (ReferenceValue) values[1];
                ArrayList<JsValue> arrayList = array.elements;
                int size = arrayList.size();
                JsValue accumulator;
                int start;
                // With no initial value the first present element seeds the accumulator and is not
                // passed to the callback; an empty array fails the ensure check.
                if (length != 3) {
                    Assert.ensure(size > 0);
                    // Seed used only until the scan finds a present element, which replaces it.
                    accumulator = array.elementAt(0);
                    int index;
                    for (index = 0; index < size; index++) {
                        if (array.hasElement(index)) {
                            accumulator = array.elementAt(index);
                            break;
                        }
                    }
                    // Start after the first present element used as the initial value
                    start = index < size ? index + 1 : 1;
                    Assert.ensure(index < size);
                } else {
                    // With an explicit initial value every present element from index 0 is folded
                    // in.
                    accumulator = values[2];
                    start = 0;
                }
                for (int i = start; i < size && i < array.elements.size(); i++) {
                    if (array.hasElement(i)) {
                        DisposableRef fn = reference.wrapped;
                        JsValue value = arrayList.get(i);
                        // The callback receives the accumulator, element, index and array, and its
                        // result becomes the next accumulator, returned after the last index.
                        accumulator = fn.invoke(listeners, accumulator, value, new JsNumber((double) i), array);
                    }
                }
                return accumulator;
            }
            case 12: {
                // ARRAY_REDUCERIGHT
                int length = values.length;
                Assert.require(length == 2 || length == 3);
                Assert.require(values[0] instanceof JsArray);
                Assert.require(values[1] instanceof ReferenceValue);
                JsArray array = (JsArray) values[0];
                ReferenceValue reference = (ReferenceValue) values[1];
                ArrayList<JsValue> arrayList = array.elements;
                int size = arrayList.size();
                int last = size - 1;
                JsValue accumulator;
                int start;
                // Mirrors reduce from the right: with no initial value the last present element
                // seeds the accumulator, and an empty array fails the ensure check.
                if (length != 3) {
                    Assert.ensure(size > 0);
                    accumulator = array.elementAt(last);
                    int index;
                    for (index = last; index >= 0; index--) {
                        if (array.hasElement(index)) {
                            accumulator = array.elementAt(index);
                            break;
                        }
                    }
                    Assert.ensure(index >= 0);
                    // Start before the last present element used as the initial value
                    start = index >= 0 ? index - 1 : size - 2;
                } else {
                    accumulator = values[2];
                    // With an explicit initial value folding starts from the last index.
                    start = last;
                }
                // Unlike the forward loop, this walk has no live-size bound; indices only fall
                // toward 0.
                for (int i = start; i >= 0; i--) {
                    if (array.hasElement(i)) {
                        DisposableRef fn = reference.wrapped;
                        JsValue value = arrayList.get(i);
                        accumulator = fn.invoke(listeners, accumulator, value, new JsNumber((double) i), array);
                    }
                }
                return accumulator;
            }
            case 13:
                // ARRAY_REVERSE
                Assert.require(values.length == 1);
                Assert.require(values[0] instanceof JsArray);
                // Reverses the list in place and returns the same array object, not a copy.
                Collections.reverse(((JsArray) values[0]).elements);
                return values[0];
            case 14: {
                // ARRAY_SHIFT
                Assert.require(values.length == 1);
                Assert.require(values[0] instanceof JsArray);
                ArrayList<JsValue> arrayList = ((JsArray) values[0]).elements;
                // Removes and returns the first element, shifting the rest down by one; an empty
                // array yields UNDEFINED.
                return !arrayList.isEmpty() ? arrayList.remove(0) : ControlValue.UNDEFINED;
            }
            case 15: {
                // ARRAY_SLICE
                int length = values.length;
                Assert.require(length == 2 || length == 3);
                Assert.require(values[0] instanceof JsArray);
                JsArray array = (JsArray) values[0];
                // The start is normalized like the JavaScript slice start: a negative value counts
                // from the end, and the result is clamped to 0..size.
                int integer = (int) TagManagerSupport.toInteger(values[1]);
                int max = integer < 0 ? Math.max(array.elements.size() + integer, 0) : Math.min(integer, array.elements.size());
                ArrayList<JsValue> arrayList = array.elements;
                int end = arrayList.size();
                if (length == 3) {
                    int endIndex = (int) TagManagerSupport.toInteger(values[2]);
                    // The optional end is normalized the same way and defaults to the size.
                    end = endIndex < 0 ? Math.max(arrayList.size() + endIndex, 0) : Math.min(endIndex, arrayList.size());
                }
                // Taking max(start, end) as the upper bound turns a reversed range into an empty
                // result; size 5 with (1, -1) copies indices 1 to 3, while (3, 1) gives an empty
                // array, and the copy leaves the source list untouched.
                return new JsArray(new ArrayList<>(arrayList.subList(max, Math.max(max, end))));
            }
            case 16: {
                // ARRAY_SOME
                Assert.require(values.length == 2);
                Assert.require(values[0] instanceof JsArray);
                Assert.require(values[1] instanceof ReferenceValue);
                JsArray array = (JsArray) values[0];
                ReferenceValue reference = (ReferenceValue) values[1];
                ArrayList<JsValue> arrayList = array.elements;
                int size = arrayList.size();
                // An empty array yields false because no callback runs.
                boolean someResult = false;
                // The loop stops at the first truthy callback result, with the same size bounds as
                // every.
                for (int i = 0; !someResult && i < size && i < array.elements.size(); i++) {
                    if (array.hasElement(i)) {
                        DisposableRef fn = reference.wrapped;
                        JsValue value = arrayList.get(i);
                        someResult = TagManagerSupport.toBoolean(fn.invoke(listeners, value, new JsNumber((double) i), array));
                    }
                }
                return new JsBoolean(someResult);
            }
            case 17: {
                // ARRAY_SORT
                int length = values.length;
                Assert.require(length == 1 || length == 2);
                Assert.require(values[0] instanceof JsArray);
                JsArray array = (JsArray) values[0];
                ReferenceValue comparator;
                if (length == 2) {
                    Assert.require(values[1] instanceof ReferenceValue);
                    comparator = (ReferenceValue) values[1];
                } else {
                    // Without a comparator argument a default comparison (DefaultCompare with
                    // opcode 0) is wrapped so both paths go through a ReferenceValue.
                    comparator = new ReferenceValue(new DefaultCompare(0));
                }
                // Sorts the receiver's list in place; Collections.sort is stable, so elements that
                // compare equal keep their relative order.
                Collections.sort(array.elements, new AspectRatioComparator(comparator, listeners));
                // Returns the receiver itself rather than a sorted copy.
                return values[0];
            }
            case 18: {
                // ARRAY_SPLICE
                Assert.require(values.length >= 3);
                Assert.require(values[0] instanceof JsArray);
                JsArray array = (JsArray) values[0];
                int integer = (int) TagManagerSupport.toInteger(values[1]);
                // The start is normalized like the slice start, clamped to 0..size.
                int start = integer < 0 ? Math.max(array.elements.size() + integer, 0) : Math.min(integer, array.elements.size());
                // A negative delete count is treated as 0, so nothing is removed.
                int deleteCount = Math.max((int) TagManagerSupport.toInteger(values[2]), 0);
                ArrayList<JsValue> arrayList = array.elements;
                // The removal range is clamped to the list end: size 5 with start -2 and count 10
                // gives start 3 and end min(10, 2) + 3 = 5, removing two elements.
                int end = Math.min(deleteCount, arrayList.size() - start) + start;
                // The removed elements are copied before the range is cleared, because the sublist
                // view reflects the cleared list.
                ArrayList removed = new ArrayList<>(arrayList.subList(start, end));
                arrayList.subList(start, end).clear();
                ArrayList<JsValue> inserted = new ArrayList<>();
                for (int i = 3; i < values.length; i++) {
                    inserted.add(values[i]);
                }
                // New elements go in at the start position in argument order; in that example a
                // single inserted value leaves size 4.
                arrayList.addAll(start, inserted);
                return new JsArray(removed);
            }
            case 19: {
                // ARRAY_UNSHIFT
                Assert.require(values.length > 0);
                Assert.require(values[0] instanceof JsArray);
                JsArray array = (JsArray) values[0];
                ArrayList<JsValue> prepended = new ArrayList<>();
                for (int i = 1; i < values.length; i++) {
                    prepended.add(values[i]);
                }
                // Values are inserted in argument order as one block, so unshifting a and b onto
                // [c] gives [a, b, c] and returns 3.
                array.elements.addAll(0, prepended);
                return new JsNumber((double) array.elements.size());
            }
            case 20:
                // BINARY_EQ
                Assert.require(values.length == 2);
                // Uses the loose equality conversion in looseEquals.
                return new JsBoolean(TagManagerSupport.looseEquals(values[0], values[1]));
            case 21:
                // BINARY_GT
                Assert.require(values.length == 2);
                // Greater-than is lessThan with the operands swapped.
                return new JsBoolean(TagManagerSupport.lessThan(values[1], values[0]));
            case 22: {
                // BINARY_GTE
                Assert.require(values.length == 2);
                JsValue left = values[0];
                JsValue right = values[1];
                // Arrays, references and JsObject values are compared by their string form.
                if ((left instanceof JsObject) || (left instanceof JsArray) || (left instanceof ReferenceValue)) {
                    left = new JsString(TagManagerSupport.toStringValue(left));
                }
                if ((right instanceof JsObject) || (right instanceof JsArray) || (right instanceof ReferenceValue)) {
                    right = new JsString(TagManagerSupport.toStringValue(right));
                }
                boolean result = false;
                // The comparison runs only when both sides are strings or both convert to non-NaN
                // numbers; otherwise the result stays false instead of depending on the negated
                // lessThan.
                if (((left instanceof JsString) && (right instanceof JsString)) || (!Double.isNaN(TagManagerSupport.toNumber(left)) && !Double.isNaN(TagManagerSupport.toNumber(right)))) {
                    // Left >= right is computed as not (left < right).
                    result = !TagManagerSupport.lessThan(left, right);
                }
                return new JsBoolean(result);
            }
            case 23:
                // BINARY_IDENTITY_EQ
                Assert.require(values.length == 2);
                // Strict equality with the operands swapped, which does not change the result for
                // a symmetric check.
                return new JsBoolean(TagManagerSupport.strictEquals(values[1], values[0]));
            case 24:
                // BINARY_IDENTITY_NEQ
                Assert.require(values.length == 2);
                return new JsBoolean(!TagManagerSupport.strictEquals(values[1], values[0]));
            case 25:
                // BINARY_LT
                Assert.require(values.length == 2);
                return new JsBoolean(TagManagerSupport.lessThan(values[0], values[1]));
            case 26: {
                // BINARY_LTE
                Assert.require(values.length == 2);
                JsValue left = values[0];
                JsValue right = values[1];
                // Same string conversion of objects, arrays and references as in the >= case.
                if ((left instanceof JsObject) || (left instanceof JsArray) || (left instanceof ReferenceValue)) {
                    left = new JsString(TagManagerSupport.toStringValue(left));
                }
                if ((right instanceof JsObject) || (right instanceof JsArray) || (right instanceof ReferenceValue)) {
                    right = new JsString(TagManagerSupport.toStringValue(right));
                }
                boolean result = false;
                // The same string-or-non-NaN guard as >= keeps NaN operands at false.
                if (((left instanceof JsString) && (right instanceof JsString)) || (!Double.isNaN(TagManagerSupport.toNumber(left)) && !Double.isNaN(TagManagerSupport.toNumber(right)))) {
                    // Left <= right is computed as not (right < left).
                    result = !TagManagerSupport.lessThan(right, left);
                }
                return new JsBoolean(result);
            }
            case 27:
                // NEGATE
                Assert.require(values.length == 1);
                // Converts the operand to a number before negating, so non-numeric input follows
                // toNumber's rules.
                return new JsNumber(-TagManagerSupport.toNumber(values[0]));
            case 28:
                // NOT
                Assert.require(values.length == 1);
                // Logical not of the operand's truthiness as computed by toBoolean.
                return new JsBoolean(!TagManagerSupport.toBoolean(values[0]));
            default:
                // BINARY_NEQ
                Assert.require(values.length == 2);
                // Any opcode outside 0 to 28 reaches this case and returns the negation of
                // looseEquals.
                return new JsBoolean(!TagManagerSupport.looseEquals(values[1], values[0]));
        }
    }
}
