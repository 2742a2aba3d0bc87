package network;

/** Which addresses a host lookup asks for. */
public enum AddressType {
    IPV4,
    IPV6
}
