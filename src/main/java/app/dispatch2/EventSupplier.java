/*
 * Produces a preset value on each get call, with index choosing which value. Most cases are screen
 * events with a fixed action and either no payload or an image source. The rest return a logger
 * for Tags, the current time, a new CountryFlags, or null. Nothing is cached, so event cases build
 * a fresh object on every call.
 */
package app.dispatch2;

import app.events.OrderDetailsAction;
import app.events.OrderDetailsEvent;
import app.events.PromoCodeAction;
import app.events.PromoCodeEvent;
import app.events.TripActionEvent;
import app.events.TripEvent;
import logging.Logger2;
import images.ImageSource;
import app.tags.Tags;
import app.view2.CountryFlags;

import java.time.ZonedDateTime;
import java.util.function.Supplier;

import app.screens.DocumentActionEvent;
import app.screens.DocumentActionType;
import app.screens.ActionEvent;
import app.screens.ActionType;
import app.screens.ProfileActionEvent;
import app.screens.ProfileActionType;
import app.screens.ExitEvent;
import app.screens.ExitType;
import app.screens.SuccessEvent;
import app.screens.SuccessType;
import app.screens.ExitEventType;
import app.screens.ExitStateEvent;

public final class EventSupplier implements Supplier {
    public final int index;

    public EventSupplier(int index) {
        this.index = index;
    }

    @Override
    public final Object get() {
        // Every value is built when get runs, not when the supplier is constructed.
        return switch(this.index) {
            case 0 -> new ActionEvent(ActionType.LOGOUT_CONFIRMED, null);
            case 1 -> new ActionEvent(ActionType.SHOW_PRIVACY_POLICY, null);
            case 2 -> new ActionEvent(ActionType.OBTAIN_IMAGE, ImageSource.CAMERA);
            case 3 -> new ActionEvent(ActionType.OBTAIN_IMAGE, ImageSource.GALLERY);
            case 4 -> new ActionEvent(ActionType.GOTO_APP_SETTINGS, null);
            case 5 -> new ActionEvent(ActionType.SHOW_DOCUMENT_IMAGE, null);
            // Cases 6 and 7 repeat the action and payload of cases 2 and 3, and cases 26 and 27
            // repeat each other.
            case 6 -> new ActionEvent(ActionType.OBTAIN_IMAGE, ImageSource.CAMERA);
            case 7 -> new ActionEvent(ActionType.OBTAIN_IMAGE, ImageSource.GALLERY);
            case 8 -> new ActionEvent(ActionType.DELETE_DOCUMENT, null);
            case 9 -> new ActionEvent(ActionType.CONFIRM_PERSONAL_DATA_CONSENT, null);
            case 10 -> new ExitEvent(ExitType.EXIT, null);
            case 11 -> new ProfileActionEvent(ProfileActionType.GOTO_APP_SETTINGS, null);
            case 12 -> new ProfileActionEvent(ProfileActionType.SAVE, null);
            case 13 -> new ProfileActionEvent(ProfileActionType.LOGOUT_CONFIRMED, null);
            case 14 -> new ProfileActionEvent(ProfileActionType.OBTAIN_IMAGE, ImageSource.CAMERA);
            case 15 -> new ProfileActionEvent(ProfileActionType.OBTAIN_IMAGE, ImageSource.GALLERY);
            case 16 -> new ProfileActionEvent(ProfileActionType.DELETE_CURRENT_AVATAR, null);
            case 17 -> new SuccessEvent(SuccessType.SUCCESS_CONFIRMED, null);
            case 18 -> new ExitStateEvent(ExitEventType.EXIT, null);
            // Index 19 returns null, so a caller using this supplier must handle a null result.
            case 19 -> null;
            case 20 -> new TripEvent(TripActionEvent.ENABLE_PUSH_NOTIFICATIONS, null);
            case 21 -> new TripEvent(TripActionEvent.CANCEL_CONFIRMED, null);
            case 22 -> new TripEvent(TripActionEvent.EXIT, null);
            case 23 -> Logger2.of(Tags.class);
            // The time is read at each get call, so a reused supplier returns later times.
            case 24 -> ZonedDateTime.now();
            case 25 -> new DocumentActionEvent(DocumentActionType.CONFIRM_CALL, null);
            case 26 -> new PromoCodeEvent(PromoCodeAction.EXIT, null);
            case 27 -> new PromoCodeEvent(PromoCodeAction.EXIT, null);
            case 28 -> new OrderDetailsEvent(OrderDetailsAction.REMOVE_RECENT_ORDER, null);
            // Any index outside 0 to 28, negatives included, gets a new CountryFlags.
            default -> new CountryFlags();
        };
    }
}
