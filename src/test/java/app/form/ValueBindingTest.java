/*
 * Checks that a ValueBinding holding a pendingValue hands it to the first non-null listener bound,
 * and that a later listener does not receive it again.
 */
package app.form;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import data.DataValue;

public class ValueBindingTest {
    @Test
    public void storedValueReachesTheFirstListenerOnce() {
        ValueBinding binding = new ValueBinding();
        DataValue value = new DataValue() {
        };
        binding.pendingValue = value;
        List<Object> first = new ArrayList<>();
        List<Object> second = new ArrayList<>();
        // Binding null neither fails nor uses up the pending value.
        binding.bindListener(null);
        binding.bindListener(first::add);
        binding.bindListener(second::add);
        assertEquals(List.of(value), first);
        assertEquals(List.of(), second);
    }
}
