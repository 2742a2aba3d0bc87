package app.config;

/** How an address flow runs: its mode (one of FlowModes') and how many stops it may take. */
public class FlowConfig {
    public int mode;
    public int count;

    public FlowConfig(int mode, int count) {
        this.mode = mode;
        this.count = count;
    }
}
