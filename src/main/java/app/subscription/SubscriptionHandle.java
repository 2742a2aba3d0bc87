package app.subscription;

/**
 * A subscription, as handed to whoever is told that it started.
 */
public interface SubscriptionHandle {
}
