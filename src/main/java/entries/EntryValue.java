package entries;

/** The value an entry shows in its row, such as the cost of a service class. */
public class EntryValue {
}
