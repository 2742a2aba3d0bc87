/*
 * Tests the two kinds of CheckChangeListener. Kind 0 forwards a chip's check changes to its
 * selection group. Kind 1 forwards a box's changes to a CheckedStateBinding, but only while the
 * binding is enabled.
 */
package app.ui.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.CheckBox;
import app.form.CheckedStateBinding;
import com.google.android.material.chip.Chip;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import listeners.GroupListener;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import selection.SelectionGroup;

@RunWith(RobolectricTestRunner.class)
public class CheckChangeListenerTest {
    @Test
    public void chipChecksReachItsGroupAndTheRequiredOneStays() {
        Chip chip = new Chip(RuntimeEnvironment.getApplication());
        chip.setId(7);
        SelectionGroup group = new SelectionGroup();
        // With selection required, unchecking the only checked chip is refused. The group reports
        // no second change, and the chip stays checked.
        group.selectionRequired = true;
        List<Set<Integer>> changes = new ArrayList<>();
        group.onCheckedStateChanged = ids -> {
            changes.add(ids);
            return kotlin.Unit.INSTANCE;
        };
        chip.t0 = new GroupListener(group);
        CheckChangeListener listener = new CheckChangeListener(chip, 0);
        listener.onCheckedChanged(chip, true);
        // The group reports its checked ids as a set, and chip id 7 is its only member.
        assertEquals(Set.of(7), changes.get(0));
        listener.onCheckedChanged(chip, false);
        assertEquals(1, changes.size());
        assertTrue(chip.isChecked());
    }

    @Test
    public void bindingDropsChangesWhileDisabled() {
        CheckedStateBinding binding = new CheckedStateBinding();
        List<Boolean> seen = new ArrayList<>();
        binding.listener = seen::add;
        CheckBox box = new CheckBox(RuntimeEnvironment.getApplication());
        CheckChangeListener listener = new CheckChangeListener(binding, 1);
        listener.onCheckedChanged(box, true);
        // The binding is disabled after the first change, so the second is dropped and only true
        // is recorded.
        binding.enabled = false;
        listener.onCheckedChanged(box, false);
        assertEquals(List.of(true), seen);
    }
}
