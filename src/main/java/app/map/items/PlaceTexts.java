package app.map.items;

/**
 * The texts of the saved-places screen's snackbars: main when a place was added, alternate when
 * one was edited, fallback when one was deleted (ProviderSupplier kinds 0, 1 and 2).
 */
public interface PlaceTexts {
    String provideMain();

    String provideAlternate();

    String provideFallback();
}
