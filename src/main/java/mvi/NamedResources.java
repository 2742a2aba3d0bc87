package mvi;

/** The screens' named resources ("CROSS", "ARROW_LEFT", "MAP_CARD_NO_SERVICE"), by name. */
public interface NamedResources {
    Object getString(String name);
}
