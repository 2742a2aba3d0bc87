package listing;

/**
 * The module of the listing screens.
 */
public interface ListingModule {
}
