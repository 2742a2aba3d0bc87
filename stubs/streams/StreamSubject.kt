// Stand-in for RxJava's Subject under the name streams.StreamSubject: a stream that values are
// pushed into.
package streams

typealias StreamSubject<T> = io.reactivex.rxjava3.subjects.Subject<T>
