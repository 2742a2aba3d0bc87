/*
 * LazyGroupMap.get returns a different value for each constructor id. Id 0 yields a map from
 * integer codes to NamedGroup, and id 1 yields a CLOSE_DIALOG event with no payload.
 */
package ratelimit.groups;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.util.Map;

import org.junit.Test;

import ui.DialogAction;
import ui.DialogEvent;

public class LazyGroupMapTest {
    @Test
    public void mapsWireCodesToGroups() {
        Map map = (Map) new LazyGroupMap(0).get();
        assertSame(NamedGroup.X25519, map.get(29));
        // The sizes are equal, so every constant has its own code.
        assertEquals(NamedGroup.values().length, map.size());
    }

    @Test
    public void otherIdsCloseTheDialog() {
        DialogEvent event = (DialogEvent) new LazyGroupMap(1).get();
        assertSame(DialogAction.CLOSE_DIALOG, event.type);
        assertNull(event.payload);
    }
}
