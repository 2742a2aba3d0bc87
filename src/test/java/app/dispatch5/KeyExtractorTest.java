/*
 * Checks KeyExtractor, a ToLongFunction whose constructor int picks the key: mode 2 reads a
 * TripEstimation's cost, 3 a RankedItem's score, 5 an ExpiryEntry's time and 6 a TimeEntry's time.
 */
package app.dispatch5;

import static org.junit.Assert.assertEquals;

import app.api.TripEstimation;
import app.model.Amount;
import app.ranking.RankedItem;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import org.junit.Test;

import ratelimit.ExpiryEntry;
import ratelimit.TimeEntry;

public class KeyExtractorTest {
    @Test
    public void estimationKeyPrefersDiscountedCost() {
        TripEstimation estimation = new TripEstimation();
        estimation.cost = new Amount(500L, null);
        assertEquals(500L, new KeyExtractor(2).applyAsLong(estimation));
        estimation.discountCost = new Amount(400L, null);
        // Once discountCost is set it overrides cost: 500 without it, 400 with it.
        assertEquals(400L, new KeyExtractor(2).applyAsLong(estimation));
    }

    @Test
    public void higherScoresSortFirst() {
        List<RankedItem> items = new ArrayList<>(List.of(new RankedItem(5), new RankedItem(9)));
        // An ascending sort on the key puts score 9 before 5, so mode 3's key falls as the score
        // rises.
        items.sort(Comparator.comparingLong(new KeyExtractor(3)));
        assertEquals(9L, items.get(0).score);
    }

    @Test
    public void entryKindsReadTheirTime() {
        assertEquals(7L, new KeyExtractor(5).applyAsLong(new ExpiryEntry(7L)));
        assertEquals(8L, new KeyExtractor(6).applyAsLong(new TimeEntry(8L)));
    }

    @Test(expected = ClassCastException.class)
    public void wrongItemTypeThrows() {
        // Each mode casts its argument to its own type, so a TimeEntry given to mode 5 fails.
        new KeyExtractor(5).applyAsLong(new TimeEntry(8L));
    }
}
