/*
 * Hands each input to the wrapped Consumer, with kind choosing the cast: 0 List, 1 Update, 2
 * Transition. Any other kind unwraps an Optional first.
 */
package app.device;

import java.util.List;
import java.util.Optional;
import java.util.function.Consumer;

import transitions.Transition;

import model.Update;

public final class TypedConsumer implements c70.f_2 {
	public final Consumer consumer;
	public final int kind;

	public TypedConsumer(Consumer consumer, int kind) {
		this.kind = kind;
		this.consumer = consumer;
	}

	@Override
	public final void accept(Object input) {
		switch (kind) {
			case 0: {
				consumer.accept((List) input);
				break;
			}
			case 1: {
				consumer.accept((Update) input);
				break;
			}
			case 2: {
				consumer.accept((Transition) input);
				break;
			}
			// An empty Optional makes the consumer receive null rather than skipping the call.
			default: {
				Object value = ((Optional) input).orElse(null);
				consumer.accept(value);
				break;
			}
		}
	}
}
