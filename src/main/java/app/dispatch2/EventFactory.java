/*
 * Builds one object from two arguments, with index picking which constructor or helper runs. Most
 * cases wrap an action type (arg0) and an untyped payload (arg1) into a screen event. The others
 * compare two ids, delegate to b4_2.h, or parse a JSON string into a map through JsonMap; the
 * parse cases return null after logging when a JsonException is thrown. The factory keeps no state
 * beyond index, and each event case constructs a new object.
 */
package app.dispatch2;

import com.google.android.gms.internal.measurement.b4_2;

import app.order.ui.AddCardCommand;
import app.order.ui.TipsEvent;
import app.order.ui.TripScreenAction;
import app.order.ui.WalletViewEvent;

import app.events.AddressInputAction;
import app.events.AddressInputEvent;
import app.events.CardSelectionAction;
import app.events.CardSelectionEvent;
import app.events.MenuAction;
import app.events.MenuEvent;
import app.events.SelectionAction;
import app.events.SelectionEvent;
import app.events.SimpleExitAction;
import app.events.SimpleExitEvent;

import json.JsonException;
import json.JsonMap;

import app.logging.StorageHelper;

import util.Texts;

import java.util.Objects;
import java.util.function.BiFunction;

import app.model.EntityId;

import app.topup.ui.TopUpCommand;
import app.topup.ui.TopUpCommandType;
import app.topup.ui.TopUpEvent;
import app.topup.ui.TopUpEventType;
import app.topup.ui.TopUpMessage;
import app.topup.ui.ChatViewCommand;
import app.topup.ui.TopUpResult;
import app.topup.ui.TopUpResultType;
import app.topup.ui.TopUpStateEvent;
import app.topup.ui.TopUpStateType;

import app.screens.AccountActionEvent;
import app.screens.AccountActionType;
import app.screens.BottomSheetActionEvent;
import app.screens.BottomSheetActionType;
import app.screens.CardActionEvent;
import app.screens.CardActionType;
import app.screens.ActionEvent;
import app.screens.ActionType;
import app.screens.PickerActionEvent;
import app.screens.PickerActionType;
import app.screens.ProfileActionEvent;
import app.screens.ProfileActionType;
import app.screens.ReceiptActionEvent;
import app.screens.ReceiptActionType;
import app.screens.RideActionEvent;
import app.screens.RideActionType;
import app.screens.SettingsActionEvent;
import app.screens.SettingsActionType;
import app.screens.TopUpActionEvent;
import app.screens.TopUpActionType;
import app.screens.ExitEvent;
import app.screens.ExitType;
import app.screens.SuccessEvent;
import app.screens.SuccessType;
import app.screens.ExitEventType;
import app.screens.ExitStateEvent;

import app.api.PaymentMethod2;

public final class EventFactory implements BiFunction {
    /**
     * Fixed at construction: 0 to 28 each have their own case, and every other value goes to the
     * TopUpStateEvent case.
     */
    public final int index;

    public EventFactory(int index) {
        this.index = index;
    }

    @Override
    public final Object apply(Object arg0, Object arg1) {
        return switch(this.index) {
            // arg0 is cast, so a wrong action type fails with ClassCastException. arg1 is passed
            // on uncast as the payload and may be null.
            case 0 -> new ActionEvent((ActionType)arg0, arg1);
            case 1 -> new TopUpActionEvent((TopUpActionType)arg0, arg1);
            case 2 -> new SettingsActionEvent((SettingsActionType)arg0, arg1);
            case 3 -> new CardActionEvent((CardActionType)arg0, arg1);
            case 4 -> new SimpleExitEvent((SimpleExitAction)arg0, arg1);
            case 5 -> new RideActionEvent((RideActionType)arg0, arg1);
            case 6 -> new AccountActionEvent((AccountActionType)arg0, arg1);
            // Cases 7 and 8 build the same event type from the same casts.
            case 7 -> new WalletViewEvent((AddCardCommand)arg0, arg1);
            case 8 -> new WalletViewEvent((AddCardCommand)arg0, arg1);
            case 9 -> new AddressInputEvent((AddressInputAction)arg0, arg1);
            case 10 -> new ExitEvent((ExitType)arg0, arg1);
            case 11 -> new ProfileActionEvent((ProfileActionType)arg0, arg1);
            // Both arguments are cast to PaymentMethod2 and handed to b4_2.h, and its result is
            // returned as is.
            case 12 -> b4_2.h((PaymentMethod2)arg0, (PaymentMethod2)arg1);
            case 13 -> {
                EntityId a = (EntityId)arg0;
                EntityId b = (EntityId)arg1;
                EntityId defaultId = EntityId.DEFAULT;
                // Yields a Boolean, not an event: two null ids count as equal, and a null against
                // a non-null id counts as unequal.
                yield Objects.equals(a, b);
            }
            case 14 -> new TipsEvent((TripScreenAction)arg0, arg1);
            case 15 -> new SelectionEvent((SelectionAction)arg0, arg1);
            case 16 -> new SuccessEvent((SuccessType)arg0, arg1);
            case 17 -> new PickerActionEvent((PickerActionType)arg0, arg1);
            case 18 -> new CardSelectionEvent((CardSelectionAction)arg0, arg1);
            case 19 -> {
                JsonMap utils = (JsonMap)arg0;
                String str = (String)arg1;
                // Because result starts as null, a JsonException yields null after logging, so
                // callers must accept a null map; case 20 follows the same path for string maps.
                Object result = null;
                try {
                    result = utils.parseLongMap(str);
                }
                catch(JsonException e) {
                    StorageHelper.logger.error(Texts.join("PermanentStorageUtils jsonToLongMapper (", String.valueOf(utils), ", ", str, "): JSONException"), e);
                }
                yield result;
            }
            case 20 -> {
                JsonMap utils = (JsonMap)arg0;
                String str = (String)arg1;
                Object result = null;
                try {
                    result = utils.parseStringMap(str);
                }
                catch(JsonException e) {
                    StorageHelper.logger.error(Texts.join("PermanentStorageUtils jsonToStringMapper (", String.valueOf(utils), ", ", str, "): JSONException"), e);
                }
                yield result;
            }
            case 21 -> new ExitStateEvent((ExitEventType)arg0, arg1);
            case 22 -> new BottomSheetActionEvent((BottomSheetActionType)arg0, arg1);
            case 23 -> new ReceiptActionEvent((ReceiptActionType)arg0, arg1);
            case 24 -> new MenuEvent((MenuAction)arg0, arg1);
            case 25 -> new TopUpEvent((TopUpEventType)arg0, arg1);
            case 26 -> new TopUpCommand((TopUpCommandType)arg0, arg1);
            // The chat's progress flag (flags.ProgressFlag) is its command of the same name.
            case 27 -> new TopUpMessage(arg0 instanceof ChatViewCommand ? (ChatViewCommand)arg0 : ChatViewCommand.valueOf(((Enum<?>)arg0).name()), arg1);
            case 28 -> new TopUpResult((TopUpResultType)arg0, arg1);
            // Reached for any index outside 0 to 28, negatives included.
            default -> new TopUpStateEvent((TopUpStateType)arg0, arg1);
        };
    }
}
