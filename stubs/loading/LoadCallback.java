// Stand-in for Tag Manager's container load callback (minified as loading.LoadCallback); callers only hold it.
package loading;

public interface LoadCallback {
}
