// Stand-in for RxJava's PublishSubject under the second name its callers give it: the same subject
// as ChangeListener.
package subjects;

public class EventSubject<T> extends ChangeListener<T> {
}
