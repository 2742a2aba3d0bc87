package enrichment;

/**
 * What the request enricher reads: the attribution holder and the platform holder.
 */
public final class EnricherDependencies {
    public final Object attribution;
    public final Object platform;

    public EnricherDependencies(Object attribution, Object platform) {
        this.attribution = attribution;
        this.platform = platform;
    }
}
