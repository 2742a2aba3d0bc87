/*
 * Puts four callback interfaces behind one integer kind: apply() extracts a screen's result field,
 * create() supplies an executor, accept() sends a tracking event, and onFailure() does nothing.
 * apply() and create() read the same kind, but their numbered cases do not overlap. apply()
 * handles 0 to 21 and falls back to TopUpPresenter, while create() handles 26 to 28 and falls back
 * to MainThreadExecutor.INSTANCE.
 */
package app.ui.factory;

import app.account.AccountEditPresenter;
import app.accountedit.EditPresenter;
import app.checkout2.SavedCardPresenter;
import app.checkout3.TopUpMethodsScreen;
import app.checkout3.TopUpPresenter;
import app.entity.EntityPresenter;
import app.executors.MainThreadExecutor;
import app.filter2.BonusPresenter;
import app.filter2.CouponActivationPresenter;
import app.filter2.CouponCodeScreen;
import app.filter2.OrderCancelPresenter;
import app.filter2.PlacePickerPresenter;
import app.filter2.ReadyScreen;
import app.filter2.SavedPlacesScreen;
import app.filter2.WaypointPresenter;
import functions.Mapper;
import callbacks.ValueConsumer;
import app.inject.InstanceFactory;
import app.loading.LoadingPresenter;
import app.pickup4.AddressPickerPresenter;
import app.reactive.MaybeValue;
import container.ComponentContainer;
import app.tasks.FailureListener;
import tracking.Tracker;
import app.wallet.BalancePresenter;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import java.util.Optional;

public final class MixedCallbacks implements Mapper, ValueConsumer, FailureListener, InstanceFactory {
    public final int kind;

    public MixedCallbacks(int kind) {
        super();
        this.kind = kind;
    }

    @Override
    public void onFailure(Exception error) {
    }

    @Override
    public void accept(Object value) {
        // The value is not read; each call records the same geocoding event name.
        Tracker.track("DEV_Geo_Geocode_For_Route_Point");
    }

    @Override
    public Object apply(Object value) {
        // Each case casts the argument to the screen class tied to its kind and wraps one field.
        // MaybeValue.fromNullable is used for kinds 6, 8, 9 and 15, and Optional.ofNullable for
        // most of the others, so an unset field gives an empty Optional rather than null.
        switch(this.kind) {
            case 0: {
                return Optional.ofNullable(((TopUpMethodsScreen)value).selectedMethod);
            }
            case 1: {
                return Optional.ofNullable(((ReadyScreen)value).readyResult);
            }
            case 2: {
                return Optional.ofNullable(((EntityPresenter)value).entityResult);
            }
            case 3: {
                return Optional.ofNullable(((CouponActivationPresenter)value).selection.value);
            }
            case 4: {
                return Optional.ofNullable(((TopUpPresenter)value).selection.value);
            }
            case 5: {
                // Kinds 5 and 18 return the field as it is, without wrapping, so the caller gets
                // whatever type those fields hold.
                return ((AddressPickerPresenter)value).addressResult;
            }
            case 6: {
                return MaybeValue.fromNullable(((PlacePickerPresenter)value).waypoint);
            }
            case 7: {
                return Optional.ofNullable(((LoadingPresenter)value).loadResult);
            }
            case 8: {
                return MaybeValue.fromNullable(((BonusPresenter)value).selectedBonus);
            }
            case 9: {
                return MaybeValue.fromNullable(((WaypointPresenter)value).waypoint);
            }
            case 10: {
                return Optional.ofNullable(((ReadyScreen)value).readyResult);
            }
            case 11: {
                return Optional.ofNullable(((TopUpMethodsScreen)value).selectedMethod);
            }
            case 12: {
                return Optional.ofNullable(((AccountEditPresenter)value).submitted);
            }
            case 13: {
                return Optional.ofNullable(((EditPresenter)value).editResult);
            }
            case 14: {
                // Kind 14 ignores its argument and always yields true.
                return Boolean.valueOf(true);
            }
            case 15: {
                SavedPlacesScreen screen = (SavedPlacesScreen)value;
                // The note is wrapped only while the screen is ready; otherwise null is wrapped,
                // which is the same as having no note.
                return MaybeValue.fromNullable(screen.ready ? screen.placeNote : null);
            }
            case 16: {
                return Optional.ofNullable(((ReadyScreen)value).readyResult);
            }
            case 17: {
                return Optional.ofNullable(((SavedCardPresenter)value).selectedCard);
            }
            case 18: {
                return ((OrderCancelPresenter)value).cancelResult;
            }
            case 19: {
                return Optional.ofNullable(((ReadyScreen)value).readyResult);
            }
            case 20: {
                return Optional.ofNullable(((CouponCodeScreen)value).couponResult);
            }
            case 21: {
                return Optional.ofNullable(((BalancePresenter)value).topUpPending);
            }
        }

        // Kind 22 and above, and negative kinds, land here, so the argument must be a
        // TopUpPresenter.
        return Optional.ofNullable(((TopUpPresenter)value).continueEnabled);
    }

    @Override
    public Object create(ComponentContainer resolver) {
        switch(this.kind) {
            // Kinds 26 to 28 each return what get() yields on a different ExecutorsRegistrar
            // field. No case reads the container argument.
            case 26: {
                return ExecutorsRegistrar.a.get();
            }
            case 27: {
                return ExecutorsRegistrar.c.get();
            }
            case 28: {
                return ExecutorsRegistrar.b.get();
            }
        }

        return MainThreadExecutor.INSTANCE;
    }
}
