package address;

/** The addresses the passenger picked before, as the app's graph provides them; a type only. */
public interface AddressHistory {
}
