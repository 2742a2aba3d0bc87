package listeners;

/**
 * A listener kept in a ListenerRegistry's list: added and removed by identity, called by whoever
 * walks the list.
 */
public interface RegistryListener {
}
