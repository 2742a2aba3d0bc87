/*
 * Checks that TextContextMenuData's toString joins its components with a newline and a tab, and
 * prints nothing after the equals sign for EMPTY.
 */
package text.contextmenu;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;

public class TextContextMenuDataTest {
    @Test
    public void listsComponentsOnePerLine() {
        assertEquals("TextContextMenuData(components=cut\n\tcopy)",
                new TextContextMenuData(Arrays.asList("cut", "copy")).toString());
        assertEquals("TextContextMenuData(components=)", TextContextMenuData.EMPTY.toString());
    }
}
