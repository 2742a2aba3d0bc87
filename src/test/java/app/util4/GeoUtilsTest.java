/*
 * Tests GeoUtils in four areas. It checks ellipsoid distance and initial bearing between two
 * points, and speed from two timestamped fixes. It checks the strict and the option-based ways of
 * comparing locations. It also checks turning an address point into a track point stamped with the
 * current time.
 */
package app.util4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.model.AccountKey;
import app.model.GeoLocation;
import app.model.LocationType;
import org.junit.Test;

public class GeoUtilsTest {
    /**
     * Sets accuracy explicitly, because the option-based comparison treats a different accuracy as
     * a different location.
     */
    private static GeoLocation fix(double latitude, double longitude, long timestamp, float accuracy) {
        GeoLocation location = new GeoLocation(latitude, longitude, timestamp);
        location.accuracy = accuracy;
        return location;
    }

    @Test
    public void oneDegreeAlongTheEquatorIsTheEllipsoidDistanceHeadingEast() {
        // results[0] receives the distance in metres and results[1] the bearing in degrees. One
        // degree of longitude along the equator is about 111319 m heading east at 90°. One degree
        // of latitude from the equator is shorter, about 110574 m.
        float[] results = new float[2];
        GeoUtils.inverseDistanceInto(new AccountKey(0.0, 0.0), new AccountKey(0.0, 1.0), results);
        assertEquals(111319.49f, results[0], 1.0f);
        assertEquals(90.0f, results[1], 0.01f);
        assertEquals(110574.39f, GeoUtils.distance(new AccountKey(0.0, 0.0), new AccountKey(1.0, 0.0)), 1.0f);
    }

    @Test
    public void speedIsMetresPerSecondFromMillisecondTimestamps() {
        GeoLocation start = fix(0.0, 0.0, 0L, 0f);
        // 0.001° of longitude at the equator is about 111.32 m. Over 10000 ms, which is 10 s, the
        // speed is about 11.13 m/s, so the timestamps are read as milliseconds.
        GeoLocation end = fix(0.0, 0.001, 10000L, 0f);
        float metres = GeoUtils.distanceMeters(start, end);
        assertEquals(111.32f, metres, 0.01f);
        assertEquals(metres / 10f, GeoUtils.speed(start, end), 0.001f);
    }

    @Test
    public void sameLocationIsExactWhileOptionsMatchToSixDecimals() {
        // The latitudes differ only in the seventh decimal. The exact comparison therefore fails,
        // while the option comparison with false matches. The same pair compares unequal with
        // true.
        GeoLocation a = fix(12.3456789, 1.0, 1000L, 5f);
        GeoLocation b = fix(12.3456781, 1.0, 2000L, 5f);
        assertFalse(GeoUtils.sameLocation(a, b));
        // Two nulls count as the same location, but one null against a fix does not.
        assertTrue(GeoUtils.sameLocation(null, null));
        assertFalse(GeoUtils.sameLocation(a, null));
        assertTrue(GeoUtils.sameWithOptions(a, b, false));
        assertFalse(GeoUtils.sameWithOptions(a, b, true));
        assertFalse(GeoUtils.sameWithOptions(a, fix(12.3456789, 1.0, 1000L, 6f), false));
        assertTrue(GeoUtils.sameLatLng(GeoUtils.toLatLng(a), GeoUtils.toLatLng(b)));
    }

    @Test
    public void anAddressPointBecomesAStampedTrackPoint() {
        assertNull(GeoUtils.toTrackPoint(null, 3f));
        long before = System.currentTimeMillis();
        // The point gets type ADDRESS and the given accuracy, and its timestamp is read from the
        // clock during the call.
        GeoLocation point = GeoUtils.toTrackPoint(new AccountKey(14.7, -17.4), 3f);
        assertEquals(LocationType.ADDRESS, point.type);
        assertEquals(3f, point.accuracy, 0f);
        assertEquals(14.7, point.latitude, 0.0);
        assertTrue(point.timestamp >= before);
    }
}
