// Stand-in for AndroidX's CallbackToFutureAdapter.Resolver (minified as t4.i_2): e attaches the
// completer to the callback that finishes the future and may return a tag for it.
package t4;

public interface i_2 {
    Object e(h_2 completer) throws Exception;
}
