package keys;

/**
 * The network request that a remote-config entry names for a host: parsed from the entry's
 * "network_request" and paired with the host in a HostKeyPair. Compared by identity.
 */
public interface HostKey {
}
