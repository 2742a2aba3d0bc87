package commands;

/**
 * The kinds of resource a resolver looks up. No caller names a constant yet.
 */
public enum ResourceResolverType {
}
