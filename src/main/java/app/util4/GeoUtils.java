/*
 * Static geometry helpers over latitude/longitude points (AccountKey), boxes given as a point plus
 * a span (Square), and timed fixes (GeoLocation). Box corners are built with offsetBy, which goes
 * through destination to wrap longitude and fold latitude over the poles, while offset moves a
 * point a distance along a bearing on a sphere. Distances and bearings all come from
 * inverseDistance, which the distance helpers call with a results array. Most comparisons treat
 * coordinates as equal when they match to six truncated decimals, and many small methods only
 * forward to another helper under a different name.
 */
package app.util4;

import java.util.Collection;
import java.util.Objects;

import logging.Logger2;
import app.model.Address2;
import app.model.AccountKey;
import app.model.GeoLocation;
import app.model.LocationType;
import app.model.Span;
import app.model.Square;
import app.model.Waypoint;

public abstract class GeoUtils {
  static {
    NONE = 0;
    Logger2.forClass(GeoUtils.class);
  }
  public static final int NONE;
  /** The marker that readers of the geometry helpers check first, as TipsKeys.marker. */
  public static final int marker = 0;

  /** True for a null or empty collection. */
  public static boolean isEmpty(Collection items) {
    return items == null || items.isEmpty();
  }

  public static boolean isNotEmpty(Collection items) {
    return !isEmpty(items);
  }

  /**
   * Each key widens the running minima and maxima; null keys are skipped, and an empty or all-null
   * collection returns null.
   */
  public static Square boundsOf(Collection keys) {
    double minLatitude = 0.0;
    double maxLatitude = 0.0;
    double minLongitude = 0.0;
    double maxLongitude = 0.0;
    boolean isEmpty = true;

    // The elements are cast to AccountKey, so any other element type fails with a
    // ClassCastException.
    for (AccountKey ll : (Collection<AccountKey>) keys) {
      if (ll != null) {
        double latitude = ll.latitude;
        double longitude = ll.longitude;
        if (isEmpty) {
          isEmpty = false;
          minLatitude = maxLatitude = latitude;
          minLongitude = maxLongitude = longitude;
        } else {
          minLatitude = Math.min(minLatitude, latitude);
          minLongitude = Math.min(minLongitude, longitude);
          maxLatitude = Math.max(maxLatitude, latitude);
          maxLongitude = Math.max(maxLongitude, longitude);
        }
      }
    }
    if (isEmpty) {
      return null;
    } else {
      // The box's point is the midpoint, found through destination so that it wraps. Example: keys
      // (10,20) and (14,30) give span (4,10) and point (12,25).
      Span span = new Span(maxLatitude - minLatitude, maxLongitude - minLongitude);
      AccountKey point = destination(minLatitude, minLongitude, span.latitude / 2.0, span.longitude / 2.0);
      return new Square(point, span);
    }
  }

  /**
   * Moves the point the given distance along each of four bearings with offset and takes the
   * differences as the span, so the span covers twice each distance and the point stays the
   * centre. Example: 1000 m gives about 0.009 degrees each way, a latitude span of about 0.018.
   */
  public static Square expand(AccountKey accountKey, double northSouthMeters, double eastWestMeters) {
    AccountKey bottom = offset(accountKey, 180.0, northSouthMeters);
    AccountKey top = offset(accountKey, 0.0, northSouthMeters);
    AccountKey right = offset(accountKey, 90.0, eastWestMeters);
    AccountKey left = offset(accountKey, -90.0, eastWestMeters);
    Span l = new Span((top.latitude - bottom.latitude), (right.longitude - left.longitude));
    return new Square(accountKey, l);
  }

  public static Square unionBounds(Square... bounds) {
    double minLatitude = 0.0;
    double minLongitude = 0.0;
    double maxLatitude = 0.0;
    double maxLongitude = 0.0;
    boolean isEmpty = true;

    // Null boxes are skipped; when every box is null, or no box is passed, the result is null.
    for(Square bound : bounds) {
      if(bound == null) {
        continue;
      }
      // Lower bounds come from bottomLeft and upper bounds from centerOf, and both wrap through
      // destination; the result's point is again the midpoint of the combined span.
      AccountKey center = GeoUtils.centerOf(bound);
      AccountKey bc2 = GeoUtils.bottomLeft(bound);
      if(isEmpty) {
        isEmpty = false;
        minLatitude = bc2.latitude;
        minLongitude = bc2.longitude;
        maxLatitude = center.latitude;
        maxLongitude = center.longitude;
      } else {
        minLatitude = Math.min(minLatitude, bc2.latitude.doubleValue());
        minLongitude = Math.min(minLongitude, bc2.longitude.doubleValue());
        maxLatitude = Math.max(maxLatitude, center.latitude.doubleValue());
        maxLongitude = Math.max(maxLongitude, center.longitude.doubleValue());
      }
    }

    if(isEmpty) {
      return null;
    }
    Span span = new Span(maxLatitude - minLatitude, maxLongitude - minLongitude);
    AccountKey point = destination(minLatitude, minLongitude, span.latitude / 2.0, span.longitude / 2.0);
    return new Square(point, span);
  }

  /**
   * Fills results[0] with the distance and, when the array is long enough, results[1] and
   * results[2] with the bearings at each end; results needs at least one element.
   */
  public static void inverseDistance(double pointALatitude, double pointALongitude, double pointBLatitude, double pointBLongitude, float[] results) {
    // Iterative ellipsoidal (Vincenty) distance and bearings
    double reducedLatitudeA = Math.atan(Math.tan(pointALatitude * 0.017453292519943295) * 0.996647189328169);
    double reducedLatitudeB = Math.atan(Math.tan(pointBLatitude * 0.017453292519943295) * 0.996647189328169);
    double cosA = Math.cos(reducedLatitudeA);
    double cosB = Math.cos(reducedLatitudeB);
    double sinA = Math.sin(reducedLatitudeA);
    double sinB = Math.sin(reducedLatitudeB);
    double cosACosB = cosA * cosB;
    double sinASinB = sinA * sinB;
    double lambda;
    double longitudeDelta = lambda = 0.017453292519943295 * pointBLongitude - pointALongitude * 0.017453292519943295;
    // Up to 20 rounds refine lambda; if they end without converging, the last round's values are
    // used.
    int n = 0;
    double cosLambda = 0.0;
    double coefficientA = 0.0;
    double sinLambda = 0.0;
    double sigma = 0.0;
    double deltaSigma = 0.0;
    while (n < 20) {
      cosLambda = Math.cos(lambda);
      sinLambda = Math.sin(lambda);
      double sinSigmaPartA = cosB * sinLambda;
      double sinSigmaPartB = cosA * sinB - sinA * cosB * cosLambda;
      double sinSigma = Math.sqrt(sinSigmaPartB * sinSigmaPartB + sinSigmaPartA * sinSigmaPartA);
      double cosSigma = cosACosB * cosLambda + sinASinB;
      sigma = Math.atan2(sinSigma, cosSigma);
      double sinAlpha;
      // Coincident points give sinSigma 0, so sinAlpha is set to 0 rather than divided by it.
      if (sinSigma == 0.0) {
        sinAlpha = 0.0;
      } else {
        sinAlpha = cosACosB * sinLambda / sinSigma;
      }
      double cosSqAlpha = 1.0 - sinAlpha * sinAlpha;
      double cos2SigmaM;
      // cosSqAlpha is 0 when sinAlpha is plus or minus 1, so this term is set to 0 instead of
      // dividing.
      if (cosSqAlpha == 0.0) {
        cos2SigmaM = 0.0;
      } else {
        cos2SigmaM = cosSigma - sinASinB * 2.0 / cosSqAlpha;
      }
      double uSquared = 0.006739496756586903 * cosSqAlpha;
      coefficientA = (((320.0 - 175.0 * uSquared) * uSquared + -768.0) * uSquared + 4096.0) * (uSquared / 16384.0) + 1.0;
      double coefficientB = (((74.0 - 47.0 * uSquared) * uSquared + -128.0) * uSquared + 256.0) * (uSquared / 1024.0);
      double coefficientC = ((4.0 - cosSqAlpha * 3.0) * 0.0033528106718309896 + 4.0) * (0.00020955066698943685 * cosSqAlpha);
      double cos2SigmaMSquared = cos2SigmaM * cos2SigmaM;
      deltaSigma = (((cos2SigmaMSquared * 2.0 + -1.0) * cosSigma - (cos2SigmaMSquared * 4.0 + -3.0) * ((sinSigma * 4.0 * sinSigma + -3.0) * (coefficientB / 6.0 * cos2SigmaM)))
          * (coefficientB / 4.0) + cos2SigmaM) * (coefficientB * sinSigma);
      double nextLambda = (((2.0 * cos2SigmaM * cos2SigmaM + -1.0) * (coefficientC * cosSigma) + cos2SigmaM) * (sinSigma * coefficientC) + sigma)
          * ((1.0 - coefficientC) * 0.0033528106718309896 * sinAlpha) + longitudeDelta;
      // The loop stops once lambda changes by less than 1e-12 relative to itself. For identical
      // points nextLambda stays 0 and the ratio is NaN, which never passes, so all 20 rounds run
      // and the distance comes out 0.
      if (Math.abs((nextLambda - lambda) / nextLambda) < 1e-12) {
        break;
      }
      n++;
      lambda = nextLambda;
    }
    // The distance is sigma less its correction deltaSigma, scaled, and narrowed to float.
    results[0] = (float) (6.3567523142E06 * coefficientA * (sigma - deltaSigma));
    if (results.length > 1) {
      double cosASinB = cosA * sinB;
      // Negative bearings get 360 added, so both bearings fall between 0 and 360.
      float initialBearing = (float) ((float) Math.atan2(cosB * sinLambda, cosASinB - sinA * cosB * cosLambda) * 57.29577951308232);
      results[1] = initialBearing < 0.0F ? initialBearing + 360.0F : initialBearing;
      if (results.length > 2) {
        float finalBearing = (float) ((float) Math.atan2(cosA * sinLambda, cosASinB * cosLambda + -sinA * cosB) * 57.29577951308232);
        results[2] = finalBearing < 0.0F ? finalBearing + 360.0F : finalBearing;
      }
    }
  }

  /**
   * Passes the points' coordinates through unchanged, so results follows the same length rules.
   */
  public static void inverseDistanceInto(AccountKey pointA, AccountKey pointB, float[] results) {
    inverseDistance(pointA.latitude, pointA.longitude, pointB.latitude, pointB.longitude, results);
  }

  /**
   * A one-element array makes inverseDistance skip both bearings.
   */
  public static float distanceMeters(GeoLocation pointA, GeoLocation pointB) {
    float[] results = new float[1];
    inverseDistance(pointA.latitude, pointA.longitude, pointB.latitude, pointB.longitude, results);
    return results[0];
  }

  public static float distance(AccountKey source, AccountKey destination) {
    float[] results = new float[1];
    inverseDistanceInto(source, destination, results);
    return results[0];
  }

  /**
   * Stamps the fix with the current wall-clock milliseconds and marks it as an address location; a
   * null point gives null.
   */
  public static GeoLocation toTrackPoint(AccountKey accountKey, float accuracy) {
    long currentTime = System.currentTimeMillis();
    if(accountKey != null) {
      GeoLocation source = new GeoLocation(
          accountKey.latitude,
          accountKey.longitude,
          currentTime);
      source.type = LocationType.ADDRESS;
      source.accuracy = accuracy;
      return source;
    } else {
      return null;
    }
  }

  /**
   * Accuracy is chosen in this order: with bounds, the distance from the box's lower-left corner
   * to its point, overriding the caller's value; else with a house number, 0; else the caller's
   * accuracy. The fix sits at address.point, so a null point gives null.
   */
  public static GeoLocation toMarker(Address2 address, float accuracy) {
    Square bounds = address.bounds;
    if(bounds != null) {
      AccountKey bc = bottomLeft(bounds);
      AccountKey center = bounds.point;
      float[] out = new float[1];
      inverseDistanceInto(bc, center, out);
      accuracy = out[0];
    } else if(address.houseNumber != null) {
      accuracy = 0.0F;
    }
    return toTrackPoint(address.point, accuracy);
  }

  /**
   * Adds half the span to the point through destination, which is the same computation as
   * topRight.
   */
  public static AccountKey centerOf(Square largeRectangularRegion) {
    return offsetBy(largeRectangularRegion.point, largeRectangularRegion.span.latitude / 2.0, largeRectangularRegion.span.longitude / 2.0);
  }

  /** A location at the point, with the given accuracy in metres and no time. */
  public static GeoLocation toPosition(AccountKey point, float accuracy) {
    if (point == null) {
      return null;
    }
    GeoLocation location = new GeoLocation(point.latitude, point.longitude, null);
    location.accuracy = accuracy;
    return location;
  }

  /** The coordinates of a location, as the quote source looks them up (the same as toLatLng). */
  public static AccountKey toCoordinates(GeoLocation location) {
    return toLatLng(location);
  }

  public static AccountKey toLatLng(GeoLocation geoPoint) {
    return geoPoint == null ? null : new AccountKey(geoPoint.latitude, geoPoint.longitude);
  }

  public static AccountKey toLatLngOf(Waypoint waypoint) {
    return waypoint == null ? null : toLatLng(waypoint.location);
  }

  /**
   * Subtracts half the span through destination, so the result wraps; southWest does the same
   * arithmetic without wrapping.
   */
  public static AccountKey bottomLeft(Square bounds) {
    return offsetBy(bounds.point, -bounds.span.latitude / 2.0, -bounds.span.longitude / 2.0);
  }

  /**
   * The same reference, or both null, counts as equal. Otherwise both values are scaled by a
   * million and truncated to int, so 52.1234567 and 52.1234561 match (52123456) but 52.1234567 and
   * 52.1234577 do not. Within plus or minus 180 the scaled value fits in an int.
   */
  public static boolean approxEquals(Double latitude, Double longitude) {
    return latitude == longitude ? true :
        latitude != null && longitude != null ?
            (int)(latitude * 1000000.0) == (int)(longitude * 1000000.0) :
            false;
  }

  /**
   * Unlike sameLatLng, this compares the Double values exactly rather than to six places; two
   * nulls count as the same.
   */
  public static boolean sameLocation(GeoLocation geoPoint, GeoLocation waypoint) {
    if(geoPoint == null || waypoint == null) {
      return geoPoint == waypoint;
    }
    return geoPoint.latitude.equals(waypoint.latitude) && geoPoint.longitude.equals(waypoint.longitude);
  }

  public static boolean sameWithOptions(GeoLocation a, GeoLocation b, boolean timestamps) {
    if(a == b) {
      return true;
    }
    // Timestamps count only when timestamps is true; accuracy must match exactly, and latitude and
    // longitude to six places.
    if(a != null && b != null && (!timestamps || Objects.equals(a.timestamp, b.timestamp)) && Float.compare(b.accuracy, a.accuracy) == 0
        && approxEquals(a.latitude, b.latitude)) {
      return approxEquals(a.longitude, b.longitude);
    }
    return false;
  }

  /**
   * The same reference, including two nulls, is equal, while a single null is not.
   */
  public static boolean sameLatLng(AccountKey a, AccountKey b) {
    if(a == b) {
      return true;
    }
    if(a == null || b == null || !approxEquals(a.latitude, b.latitude)) {
      return false;
    }
    return approxEquals(a.longitude, b.longitude);
  }

  public static boolean sameItem(Waypoint a, Waypoint b) {
    if(a != b) {
      // Display name, type and location (ignoring time) must match. The addresses must then be the
      // same reference, both null included, or match in all twelve fields with points under 200
      // apart by distance.
      if(a != null && b != null && (Objects.equals(a.displayName, b.displayName) && a.type == b.type && sameWithOptions(a.location, b.location, false))) {
        Address2 location = a.address;
        Address2 station = b.address;
        if(location != station) {
          if(location != null && station != null && (Objects.equals(location.city, station.city) && Objects.equals(location.country, station.country) && Objects.equals(location.countryCode, station.countryCode) && Objects.equals(location.district, station.district) && Objects.equals(location.houseNumber, station.houseNumber) && Objects.equals(location.premise, station.premise) && Objects.equals(location.locality, station.locality) && Objects.equals(location.postCode, station.postCode) && Objects.equals(location.province, station.province) && Objects.equals(location.referenceId, station.referenceId) && Objects.equals(location.street, station.street) && Objects.equals(location.subLocality, station.subLocality))) {
            if(distance(location.point, station.point) >= 200.0F) {
              return false;
            }
          } else {
            return false;
          }
        }
        return true;
      }
      return false;
    }
    return true;
  }

  /**
   * Spherical destination: bearing 0 keeps the longitude and raises the latitude. Example: 1000 m
   * at bearing 0 from latitude 0 gives 1000/6.371E06, about 1.57e-4 radians or about 0.009
   * degrees.
   */
  public static AccountKey offset(AccountKey point, double bearing, double distance) {
    double latitude = point.latitude / 180.0 * 3.141592653589793;
    double longitude = point.longitude / 180.0 * 3.141592653589793;
    double bearingRadians = bearing / 180.0 * 3.141592653589793;
    // Angular distance on a sphere of mean earth radius
    double angularDistance = distance / 6.371E06;
    double newLatitude = Math.asin(Math.cos(bearingRadians) * (Math.sin(angularDistance) * Math.cos(latitude))
        + Math.cos(angularDistance) * Math.sin(latitude));
    double newLongitude = Math.atan2(Math.cos(latitude) * (Math.sin(angularDistance) * Math.sin(bearingRadians)),
        Math.cos(angularDistance) - Math.sin(newLatitude) * Math.sin(latitude)) + longitude;
    return new AccountKey(newLatitude / 3.141592653589793 * 180.0, newLongitude / 3.141592653589793 * 180.0);
  }

  public static AccountKey destination(double latitude, double longitude, double latitudeOffset, double longitudeOffset) {
    // Java's % keeps the sign, so the sums are first reduced into (-360, 360). Example: longitude
    // 170 plus 20 is 190, which is then wrapped to -170.
    latitude = (latitude += latitudeOffset) % 360.0;
    longitude = (longitude += longitudeOffset) % 360.0;
    double[] coordinates = new double[]{latitude, longitude};
    if(longitude > 180.0 || longitude < -180.0) {
      coordinates[1] += longitude > 180.0 ? -360.0 : 360.0;
    }

    // Wrapping the latitude over a pole moves the point to the opposite meridian
    boolean berriness = false;
    // The first fold sets the flag and the pole fold below toggles it. Example: latitude 80 plus
    // 20 is 100, which folds to 80 with the flag set, and a longitude of 10 then moves to -170.
    if(coordinates[0] > 180.0 || coordinates[0] < -180.0) {
      coordinates[0] = -coordinates[0] + (coordinates[0] > 180.0 ? 180.0 : -180.0);
      berriness = true;
    }

    if(coordinates[0] > 90.0 || coordinates[0] < -90.0) {
      coordinates[0] = -coordinates[0] + (coordinates[0] > 90.0 ? 180.0 : -180.0);
      berriness = !berriness;
    }

    if(berriness) {
      // A longitude of 0 or more moves by -180 and a negative one by +180, which keeps it within
      // plus or minus 180.
      coordinates[1] += !(coordinates[1] < 0.0) ? -180.0 : 180.0;
    }
    latitude = coordinates[0];
    longitude = coordinates[1];
    return new AccountKey(latitude, longitude);
  }

  public static AccountKey offsetBy(AccountKey point, double offsetLatitude, double offsetLongitude) {
    return destination(point.latitude, point.longitude, offsetLatitude, offsetLongitude);
  }

  public static float speed(GeoLocation geoPoint, GeoLocation geoPoint2) {
    float distance = distanceMeters(geoPoint, geoPoint2);
    // Divides the distance by the timestamp gap and multiplies by 1000, giving a per-second rate
    // for millisecond timestamps. With equal timestamps, float division gives Infinity, or NaN
    // when the distance is also 0.
    long time = (geoPoint2.timestamp) - (geoPoint.timestamp);
    return distance / time * 1000L;
  }

  /** The south-west corner of a square: its centre less half its span. */
  public static AccountKey southWest(Square square) {
    // Uses plain arithmetic, so unlike bottomLeft a corner past 90 or 180 is not wrapped.
    return new AccountKey(square.point.latitude - square.span.latitude / 2.0, square.point.longitude - square.span.longitude / 2.0);
  }

  /** The north-east corner of a square: its centre plus half its span. */
  public static AccountKey northEast(Square square) {
    return new AccountKey(square.point.latitude + square.span.latitude / 2.0, square.point.longitude + square.span.longitude / 2.0);
  }

  /** The point of a location, under the name the order maps use. */
  public static AccountKey toLocation(GeoLocation location) {
    return toLatLng(location);
  }

  /** The location of a point, stamped now with the caller's accuracy (toTrackPoint). */
  public static GeoLocation toMarker(AccountKey point, float accuracy) {
    return toTrackPoint(point, accuracy);
  }

  /** The location of an address, as toMarker gives it. */
  public static GeoLocation toLocation(Address2 address, float accuracy) {
    return toMarker(address, accuracy);
  }

  /** The point of a waypoint's location. */
  public static AccountKey toLocation(Waypoint waypoint) {
    return toLatLngOf(waypoint);
  }

  /** The point of a waypoint's location; null when there is no waypoint or location. */
  public static AccountKey toLocationOrNull(Waypoint waypoint) {
    return toLatLngOf(waypoint);
  }

  /** The box around point, northSouthMeters and eastWestMeters each way (as expand). */
  public static Square boundsAround(AccountKey point, double northSouthMeters, double eastWestMeters) {
    return expand(point, northSouthMeters, eastWestMeters);
  }

  /** The smallest box holding both boxes (as unionBounds). */
  public static Square union(Square first, Square second) {
    return unionBounds(first, second);
  }

  /** Whether two fixes are at the same place (as sameWithOptions; timestamps too when asked). */
  public static boolean isSameLocation(GeoLocation a, GeoLocation b, boolean timestamps) {
    return sameWithOptions(a, b, timestamps);
  }

  /** The point of a location (as toLatLng). */
  public static AccountKey toPoint(GeoLocation location) {
    return toLatLng(location);
  }

  /** The box's north-east corner: its point plus half its span. */
  public static AccountKey topRight(Square bounds) {
    return offsetBy(bounds.point, bounds.span.latitude / 2.0, bounds.span.longitude / 2.0);
  }
}
