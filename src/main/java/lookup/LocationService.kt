package lookup

/**
 * Looks places up around a location.
 */
interface LocationService
