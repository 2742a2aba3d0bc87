// Stand-in for RxJava's FlowableMap under the name flowable.FlowableTransform: each value of the
// source goes through the function. kind is the variant the app assembled it with.
package flowable;

import org.reactivestreams.Subscriber;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class FlowableTransform extends reactive.Flowable<Object> {
    public final Object source;
    public final Object function;
    public final int kind;

    public FlowableTransform(Object source, Object function, int kind) {
        this.source = source;
        this.function = function;
        this.kind = kind;
    }

    @Override
    public void subscribe(Subscriber<? super Object> subscriber) {
        reactive.Flowable.wrap(source).rx().map(e70.e_2.fn(function)).subscribe(subscriber);
    }
}
