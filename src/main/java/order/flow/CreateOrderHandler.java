/*
 * Callback for the order creation stream whose behaviour is picked by the type passed in. It maps
 * a customer confirmation response to a completion followed by an order id and Outcome pair, and
 * it turns creation errors into a failure or cancel state. It also cancels an order that was
 * created part way, and it turns outcomes and cancel results into states emitted on the
 * OrderCreateStream. The two-argument accept clears the presenter's orderStream whatever the
 * result or error.
 */
package order.flow;

import app.api.CancelResult;
import app.api.CancellationReason;
import app.api.ConfirmOrderCustomerResponse;
import app.api.OrderStatus;
import app.async.ActionTask;
import holders.MutableValueHolder;
import app.connect.CancelRequest;
import app.dispatch11.Dispatcher;
import app.model.EntityId;
import app.order2.OrderCreateStream;
import app.order2.Outcome;
import hooks.RxHooks;
import app.util4.KeyValuePair;

import callbacks.PairConsumer;
import callbacks.ValueConsumer;
import callbacks.ValueFunction;

import com.google.firebase.messaging.t_2;

import completable.CompletableOperator;

import reactive.CompletionStream;
import reactive.MaybeStream;
import reactive.Observable;
import reactive.SingleStream;

import requests.RequestException;

import app.holder.SessionRef;

import app.session.SessionProvider;

public final class CreateOrderHandler implements PairConsumer, ValueConsumer, ValueFunction {
    /**
     * Selects the branch: apply handles 2, 3, 5 and everything else; the one-argument accept
     * handles 1 and everything else; the two-argument accept ignores it.
     */
    public final int type;
    public final OrderCreateStream presenter;

    public CreateOrderHandler(OrderCreateStream orderCreateStream, int i) {
        this.type = i;
        this.presenter = orderCreateStream;
    }

    @Override
    public void accept(Object result, Object error) {
        this.presenter.orderStream = null;
    }

    @Override
    public Object apply(Object obj) {
        switch (this.type) {
            case 2:
                {
                    // RequestException code 1 is reported as a cancel, any other error as a
                    // failure.
                    String state = RequestException.codeOf((Throwable) obj) == 1 ? "STATE_CREATE_ORDER_CANCELED"
                            : "STATE_CREATE_ORDER_FAILURE";
                    Observable observable = Observable.just(new KeyValuePair(null, null));
                    OrderCreateStream orderCreateStream = this.presenter;
                    // Returns a one-item stream of an empty pair with an ActionTask carrying the
                    // chosen state attached through thenRun.
                    return observable.thenRun(new ActionTask(25, orderCreateStream, state));
                }
            case 3:
                {
                    // The pair's key holds the created order id, or null when no order was
                    // created.
                    Object order = ((KeyValuePair) obj).key;
                    SingleStream result;
                    if (order != null) {
                        EntityId entityId = (EntityId) order;
                        Dispatcher timer = this.presenter.timer;
                        // An existing order is cancelled through the session's order client with
                        // status CANCELLED_DECIDED_NOT_TO_GO and reason CANCELLED_WHILE_CREATING.
                        CancelRequest cancelRequest = new CancelRequest(OrderStatus.CANCELLED_DECIDED_NOT_TO_GO,
                                CancellationReason.CANCELLED_WHILE_CREATING);
                        result = ((SessionProvider) ((SessionRef) ((MutableValueHolder) timer.target).value).provider).orders
                                .cancelOrder(entityId, cancelRequest, null);
                    } else {
                        // With no order id there is nothing to cancel, so a result already marked
                        // cancelled is returned, which the default accept turns into
                        // STATE_CREATE_ORDER_CANCELED.
                        CancelResult cancelResult = new CancelResult();
                        cancelResult.cancelled = Boolean.TRUE;
                        result = SingleStream.just(cancelResult);
                    }
                    return result;
                }
            case 5:
                {
                    Throwable th = (Throwable) obj;
                    OrderCreateStream orderCreateStream = this.presenter;
                    // Errors with code 4 are not logged, but every error still leads to
                    // STATE_CREATE_ORDER_NOT_CANCELED through CreateOrderStateRunnable code 2.
                    if (RequestException.codeOf(th) != 4) {
                        orderCreateStream.logger.error("Error on cancelling order", th);
                    }
                    return Observable.just(new KeyValuePair(null, null))
                            .thenRun(new CreateOrderStateRunnable(orderCreateStream, 2));
                }
            default:
                {
                    ConfirmOrderCustomerResponse response = (ConfirmOrderCustomerResponse) obj;
                    boolean created;
                    // An order counts as created only when success is set and an orderId came
                    // back.
                    if (response.success && response.orderId != null) {
                        created = true;
                    } else {
                        created = false;
                    }
                    // Any payment response data is run through a completion first, and the pair
                    // follows once that completes.
                    MaybeStream pending = MaybeStream.from(response.paymentResponseData);
                    OrderCreateStream orderCreateStream = this.presenter;
                    t_2 onCompleted = new t_2(created, orderCreateStream);
                    CompletionStream completion = RxHooks.wrapCompletable(new CompletableOperator(5, pending, onCompleted));
                    KeyValuePair pair;
                    if (created) {
                        // Created: the order id with Outcome.EMPTY; otherwise no id and an Outcome
                        // built from the response error.
                        pair = new KeyValuePair(response.orderId, Outcome.EMPTY);
                    } else {
                        pair = new KeyValuePair(null, new Outcome(response.error));
                    }
                    return completion.thenReturn(pair);
                }
        }
    }

    @Override
    public void accept(Object obj) {
        switch (this.type) {
            case 1:
                {
                    // Outcome code 1 sets creatingOrder and emits STATE_CREATE_ORDER_OK; any other
                    // code emits STATE_CREATE_ORDER_FAILURE and leaves creatingOrder as it was.
                    int code = ((Outcome) ((KeyValuePair) obj).value).code;
                    OrderCreateStream orderCreateStream = this.presenter;
                    if (code == 1) {
                        orderCreateStream.creatingOrder = true;
                    }
                    orderCreateStream.emit(code == 1 ? "STATE_CREATE_ORDER_OK" : "STATE_CREATE_ORDER_FAILURE");
                    return;
                }
            default:
                {
                    CancelResult cancelResult = (CancelResult) obj;
                    OrderCreateStream orderCreateStream = this.presenter;
                    String state;
                    // Only a confirmed cancel clears creatingOrder; a refused cancel leaves it
                    // unchanged and emits STATE_CREATE_ORDER_NOT_CANCELED.
                    if (cancelResult.cancelled) {
                        orderCreateStream.creatingOrder = false;
                        state = "STATE_CREATE_ORDER_CANCELED";
                    } else {
                        state = "STATE_CREATE_ORDER_NOT_CANCELED";
                    }
                    orderCreateStream.emit(state);
                    return;
                }
        }
    }
}
