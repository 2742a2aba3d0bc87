// Stand-in for Tag Manager's ITagManagerLoadContainerCallback (minified as
// analytics.LoadContainerCallback): told when a container has loaded, and whether in preview.
package analytics;

public interface LoadContainerCallback {
    void onContainerLoaded(String containerId, boolean isPreview);
}
