package app.pricing;

/** The cost details shown with a service class's price. */
public class Cost extends entries.EntryValue {
}
