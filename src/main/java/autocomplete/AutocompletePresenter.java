package autocomplete;

/**
 * The address autocomplete of a search screen: its logger, the provider its session is kept in,
 * and the id of the current autocomplete session.
 */
public final class AutocompletePresenter {
    public final Object logger;
    public final Object provider;
    public String session;

    public AutocompletePresenter(Object logger, Object provider) {
        this.logger = logger;
        this.provider = provider;
    }
}
