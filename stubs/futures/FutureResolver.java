// Stand-in for androidx's CallbackToFutureAdapter.Resolver (named futures.FutureResolver): given
// the completer of a future, starts the work that completes it and returns a label for the
// future. Implementers give either attachCompleter or attach; each calls the other.
package futures;

public interface FutureResolver {
    default Object attachCompleter(FutureCompleter completer) {
        return attach(completer);
    }

    default Object attach(FutureCompleter completer) {
        return attachCompleter(completer);
    }
}
