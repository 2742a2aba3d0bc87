package app.resolver;

import java.util.HashMap;

import app.bindings.Binding;
import app.dispatch13.DispatchWrapper;
import autocomplete.ChallengeConfig;

/**
 * Finds the address of a point: through the ride component's places (binding), or through the
 * quote source of its dispatch wrapper; the result for each point is kept (cache) while it stands.
 */
public final class AddressResolver {
    public final Binding binding;
    public final ChallengeConfig config;
    /** The same config, as the place look-ups name it. */
    public final ChallengeConfig challengeConfig;
    public final HashMap cache = new HashMap();
    public DispatchWrapper dispatchWrapper;

    public AddressResolver(Binding binding, ChallengeConfig config) {
        this.binding = binding;
        this.config = config;
        this.challengeConfig = config;
    }
}
