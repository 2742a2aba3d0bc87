package address;

/** Where the order screen looks addresses up, as the app's graph provides it; a type only. */
public interface AddressRepository {
}
