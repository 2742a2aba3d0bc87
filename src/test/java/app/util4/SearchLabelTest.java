/*
 * Tests SearchLabel formatting, which joins name and detail with the separator or falls back to
 * whichever one is present, else null. It also tests that ordering uses the formatted text while
 * equals compares every field.
 */
package app.util4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class SearchLabelTest {

    /**
     * Fixes the separator at ", " so the joined text is predictable.
     */
    static SearchLabel label(String name, String detail) {
        SearchLabel label = new SearchLabel();
        label.name = name;
        label.detail = detail;
        label.separator = ", ";
        return label;
    }

    @Test
    public void formatJoinsNameAndDetailOrFallsBackToEither() {
        assertEquals("Plateau, Dakar", label("Plateau", "Dakar").format());
        assertEquals("Dakar", label(null, "Dakar").format());
        assertEquals("Plateau", label("Plateau", null).format());
        assertNull(label(null, null).format());
    }

    @Test
    public void ordersByFormattedTextWhileEqualsLooksAtEveryField() {
        SearchLabel plain = label("Almadies", null);
        SearchLabel flagged = label("Almadies", null);
        flagged.flagged = true;
        // The flag changes equality but not order, so these labels compare as 0 while being
        // unequal. A TreeSet would keep only one of them.
        assertEquals(0, plain.compareTo(flagged));
        assertNotEquals(plain, flagged);
        assertTrue(label("Almadies", null).compareTo(label("Yoff", null)) < 0);
        assertEquals(plain, label("Almadies", null));
    }
}
