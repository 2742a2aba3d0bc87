package geo;

/**
 * Holds the countries that the app knows.
 */
public final class CountryRepository {
}
