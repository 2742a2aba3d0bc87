// Stand-in for Compose's ComposeNodeLifecycleCallback marker (minified as h2.i_2): a node whose holder records
// it among the nodes to tell of reuse and release.
package h2;

public interface i_2 {
}
