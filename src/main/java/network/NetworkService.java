package network;

/** The app's network service, as the remote config component hands it to its listener. */
public interface NetworkService {
}
