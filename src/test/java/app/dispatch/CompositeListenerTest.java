/*
 * Checks that CompositeListener runs an array of EditCommand in array order and passes each
 * command the object given to applyTo.
 */
package app.dispatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.google.android.material.datepicker.o_2;

import editing.EditCommand;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class CompositeListenerTest {
    @Test
    public void appliesCommandsInOrderToTheSameBuffer() {
        o_2 buffer = new o_2();
        List<String> order = new ArrayList<>();
        // Each command asserts it got the very same instance, then records its name so the order
        // can be checked.
        EditCommand first = state -> { assertSame(buffer, state); order.add("first"); };
        EditCommand second = state -> { assertSame(buffer, state); order.add("second"); };
        new CompositeListener(new EditCommand[]{first, second}).applyTo(buffer);
        assertEquals(List.of("first", "second"), order);
    }
}
