// Stand-in for Tag Manager's container load callback (minified as analytics.ContainerRunnable): takes each fetch's result.
package analytics;

public interface ContainerRunnable {
    void accept(ContainerLoadResult result);
}
