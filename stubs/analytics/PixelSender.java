// Stand-in for Tag Manager's pixel sender (minified as analytics.PixelSender): sends a tracking
// pixel's URL.
package analytics;

public interface PixelSender {
}
