package reactive;

import io.reactivex.rxjava3.core.MaybeEmitter;
import io.reactivex.rxjava3.core.MaybeOnSubscribe;

import maybe.MaybeTaskObserver;

/**
 * A source of one Maybe signal: each subscription hands the producer an observer over the
 * subscriber's emitter.
 */
public interface MaybeProducer extends MaybeOnSubscribe<Object> {
    void subscribeMaybe(MaybeTaskObserver observer);

    @Override
    default void subscribe(MaybeEmitter<Object> emitter) {
        subscribeMaybe(new MaybeTaskObserver(emitter));
    }
}
