package listing;

/** The controller of a list screen; reload loads its items again. */
public interface ListingController {
    void reload();
}
