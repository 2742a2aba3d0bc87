package app.options;

/**
 * The taxi options screen as its view lookups see it: the activity that holds its views.
 */
public interface TaxiOptionsView {
}
