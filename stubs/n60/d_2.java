// Stand-in for the set of a reactive library's merge that tracks its inner subscriptions (minified
// as n60.d_2); the app only passes it along with the observer.
package n60;

public final class d_2 {
}
