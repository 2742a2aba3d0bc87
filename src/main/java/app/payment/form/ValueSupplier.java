/*
 * Supplies one value per get call, chosen by the kind fixed at construction. The value may be an
 * event built with a null second argument, a new service object, a lookup map built from enum
 * values, a generated key, or an environment value such as the default time zone ID. Most kinds
 * build a new object on every call. CardFormPresenter uses kind 0 as the OK action of its warning
 * alert.
 */
package app.payment.form;

import actions.CallWarningAction;
import actions.CallWarningEvent;
import actions.CardFormAction;
import actions.CardFormEvent;
import actions.MoneyEvent;
import actions.MoneyAction;
import app.stops.StopType;
import actions.StopTypeEvent;
import actions.ThreeDsAction;
import app.threeds.events.ThreeDsEvent;
import app.captcha2.TraceFactory;
import catalog.Product;
import config.DefaultConfig;
import app.wiring.AppModule;
import geo.CountryLookup;
import geo.CountryRepository;
import app.defaults.DefaultHolder;
import app.events.OrderEditAction;
import app.events.OrderEditEvent;
import app.events.OrderScreenAction;
import app.events.OrderScreenEvent;
import reason.ReasonCode;
import status.StatusCode;
import store.MemoryStore;

import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;
import java.util.TimeZone;
import java.util.function.Supplier;

import javax.crypto.KeyGenerator;

// Returns the value selected by kind
public final class ValueSupplier implements Supplier {
    /**
     * kind is final and the only state, so a given supplier always returns the same sort of value.
     */
    public final int kind;

    public ValueSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                return new CardFormEvent(CardFormAction.EXIT, null);
            case 1:
                return new CallWarningEvent(CallWarningAction.CALL_WARNING_ACCEPTED, null);
            case 2:
                // Current wall-clock time in milliseconds, boxed as a Long.
                return Long.valueOf(System.currentTimeMillis());
            case 3:
                return new ThreeDsEvent(ThreeDsAction.CANCEL_3DS, null);
            case 4:
                return new OrderScreenEvent(OrderScreenAction.LOCATION_POLICY_ACCEPTED, null);
            case 5:
                return new MoneyEvent(MoneyAction.EXIT, null);
            case 6: {
                // Generates a new random 128-bit AES key on every call. If no AES provider exists,
                // the checked exception is rethrown as a RuntimeException carrying the cause.
                try {
                    KeyGenerator generator = KeyGenerator.getInstance("AES");
                    generator.init(128);
                    return generator.generateKey();
                } catch (NoSuchAlgorithmException e) {
                    throw new RuntimeException("Crypto service initialization error", e);
                }
            }
            case 7:
                return new DefaultHolder();
            case 8:
                return new TraceFactory(new CountryLookup());
            case 9:
                return new DefaultConfig();
            case 10:
                return new MemoryStore();
            case 11:
                return new CountryRepository();
            case 12:
                return "android/passenger";
            case 13:
                return java.util.TimeZone.getDefault().getID();
            case 14: {
                // Maps each StatusCode by its code cast to int; if two constants share a code, the
                // later one in values() order wins. Kind 15 does the same for ReasonCode.
                Map<Integer, StatusCode> result = new HashMap<>();
                for (StatusCode e : StatusCode.values()) {
                    result.put((int) e.code, e);
                }
                return result;
            }
            case 15: {
                Map<Integer, ReasonCode> result = new HashMap<>();
                for (ReasonCode e : ReasonCode.values()) {
                    result.put((int) e.code, e);
                }
                return result;
            }
            case 16:
                return new StopTypeEvent(StopType.CALL_WARNING_ACCEPTED, null);
            case 17:
                // Kinds 17, 18, 19 and 21 all return a StopType.EXIT event. Likewise, 22 and 25
                // both return ADD_STOP, and 23 and 27 both return ADD_CARD_AND_CONFIRM_ORDER.
                return new StopTypeEvent(StopType.EXIT, null);
            case 18:
                return new StopTypeEvent(StopType.EXIT, null);
            case 19:
                return new StopTypeEvent(StopType.EXIT, null);
            case 20:
                return new StopTypeEvent(StopType.AGREE_TO_MERGE, null);
            case 21:
                return new StopTypeEvent(StopType.EXIT, null);
            case 22:
                return new OrderEditEvent(OrderEditAction.ADD_STOP, null);
            case 23:
                return new OrderEditEvent(OrderEditAction.ADD_CARD_AND_CONFIRM_ORDER, null);
            case 24:
                return new OrderEditEvent(OrderEditAction.FINISH_INTERNAL, null);
            case 25:
                return new OrderEditEvent(OrderEditAction.ADD_STOP, null);
            case 26:
                return new OrderEditEvent(OrderEditAction.CHOOSE_TIME, null);
            case 27:
                return new OrderEditEvent(OrderEditAction.ADD_CARD_AND_CONFIRM_ORDER, null);
            case 28: {
                // Products are keyed by id; a repeated id keeps the product that comes later in
                // values().
                Map<String, Product> result = new HashMap<>();
                for (Product product : Product.values()) {
                    result.put(product.id, product);
                }
                return result;
            }
            // Any other kind, including a negative one, returns a new empty LinkedList rather than
            // throwing.
            default:
                return new LinkedList<>();
        }
    }

    public ValueSupplier(AppModule module, int kind) {
        this.kind = kind;
    }
}
