// Stand-in for Tag Manager's dispatch callback (minified package ac): what a dispatch rate limiter
// reports to.
package ac;

public interface Callback {
}
