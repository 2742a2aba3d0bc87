// Stand-in for RxJava's Completable under its plain name (z60.Completable); z60.a_2 is the working type.
package z60;

public abstract class Completable extends reactive.CompletionStream {
}
