/*
 * Checks that TipsItemFactory marks only the row whose amount equals its selected amount. A
 * TipsItem's identity depends on the amount alone, while its content also includes the selected
 * flag.
 */
package app.customer.ui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class TipsItemTest {
    @Test
    public void tipRowIsKeyedByAmountAndChangesWithSelection() {
        TipsItemFactory factory = new TipsItemFactory(2.0);
        TipsItem selected = (TipsItem) factory.apply(2.0);
        TipsItem other = (TipsItem) factory.apply(5.0);
        assertTrue(selected.selected);
        assertFalse(other.selected);
        TipsItem deselected = new TipsItem(2.0, false);
        assertTrue(selected.areItemsTheSame(deselected));
        // A selection change therefore counts as changed content on the same row.
        assertFalse(selected.areContentsTheSame(deselected));
        assertFalse(selected.areItemsTheSame(other));
    }
}
