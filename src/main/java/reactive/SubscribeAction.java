package reactive;

import emitter.CallbackEmitter;

/**
 * Runs when a subscriber arrives, with the emitter that signals to it.
 */
public interface SubscribeAction {
    void subscribe(CallbackEmitter emitter);
}
