package addresses;

/** The source of an address taken from the passenger's recent addresses. */
public final class RecentSource {
}
