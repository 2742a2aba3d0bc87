package geocode;

/**
 * What a geocoding request gave, whether the platform geocoder or the server answered it.
 */
public interface GeocodeResult {
}
