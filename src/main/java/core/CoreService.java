package core;

/** The app's master service, that the other services are started from. */
public interface CoreService {
}
