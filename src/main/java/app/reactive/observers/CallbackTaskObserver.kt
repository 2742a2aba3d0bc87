package app.reactive.observers

/**
 * The observer the trip screen subscribes its tasks with: a [app.observers.CallbackSubscriber] by
 * kind (0 a completion: onError, onComplete; 1 a single value: onSuccess, onError).
 */
typealias CallbackTaskObserver = app.observers.CallbackSubscriber
