// Stand-in for RxJava's Predicate under the name reactive.functions.StreamPredicate: a test a stream's
// values pass or fail (its filters take it).
package reactive.functions;

public interface StreamPredicate extends io.reactivex.rxjava3.functions.Predicate<Object> {
}
