package app.flocash;

/**
 * The Flocash payment screen as its view lookups see it: the activity that holds its views.
 */
public interface FlocashView {
}
