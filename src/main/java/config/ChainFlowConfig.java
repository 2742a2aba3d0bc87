package config;

import java.util.ArrayList;

/**
 * What a payment flow chains: whether the default step comes first, the child flows that follow,
 * and the raw data of a last step.
 */
public final class ChainFlowConfig {
    public final boolean includeDefault;
    public final ArrayList children;
    public final byte[] data;

    public ChainFlowConfig(boolean includeDefault, ArrayList children, byte[] data) {
        this.includeDefault = includeDefault;
        this.children = children;
        this.data = data;
    }
}
