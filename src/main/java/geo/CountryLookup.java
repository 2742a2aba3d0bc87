package geo;

/**
 * Finds countries by their code.
 */
public final class CountryLookup {
}
