/*
 * Presents a selector screen whose event handling and transition depend on screenType, fixed at
 * construction. Only type 0 handles events: back and button clicks are tracked, a button click
 * also shows progress and closes the presenter, and an update-available flag is tracked. Both
 * screen types build the same SelectorScreen from the session holder, the main scheduler and the
 * application proxy, and both use a right-to-left transition.
 */
package app.checkout3;

import app.topup.ui.ScreenEvent;
import app.event.ScreenEventType;
import app.navigation.TransitionType;
import app.platform.ApplicationProxy;
import app.base.StepTarget;
import app.ride.session.SessionHolder;
import app.selector.SelectorScreen;
import app.services.ServiceProvider;
import app.api.PaymentAccountStatus;
import app.ui.Screen;
import ui.connectionstatus.DialogButton;
import app.uievent.TypedViewEvent;
import app.event.ViewEvent;

public final class ScreenPresenter extends StepTarget {
   /**
    * 0 selects the event handling below; any other value ignores events.
    */
   public final int screenType;
   /** What the screens of the session share; set when the screen binds it. */
   public SessionHolder sessionHolder;

   @Override
   public final void initDependencies() {
      int type = this.screenType;
   }

   private void clearState() {
   }

   private void resetState() {
   }

   @Override
   public void handleEvent(ViewEvent viewEvent) {
      switch(this.screenType) {
      case 0:
         TypedViewEvent event = (ScreenEvent)viewEvent;
         ScreenEventType type = (ScreenEventType)event.type;
         Object object = event.payload;
         int ordinal = type.ordinal();
         switch(ordinal) {
         case 0:
            trackEvent(true, "backClicked");
            break;
         case 1:
            // The button payload is a DialogButton; it is tracked before progress is shown and the
            // presenter closes.
            trackEvent(true, "buttonClicked", (DialogButton)object);
            updateView(PaymentAccountStatus.SHOW_PROGRESS, Boolean.TRUE);
            close();
            break;
         case 2:
            Object[] args = new Object[1];
            Boolean available = (Boolean)object;
            // A null payload throws NullPointerException here, so a null flag is never tracked.
            available.getClass();
            args[0] = available;
            trackEvent(false, "showAppUpdateAvailable", args);
         }
      // Type 0 falls through to here after the inner switch, which does nothing.
      default:
      }
   }

   @Override
   public final Screen createScreen() {
      switch(this.screenType) {
      case 0:
         z60.r_2 handler = this.serviceProvider.getMainScheduler();
         ApplicationProxy applicationProxy = this.serviceProvider.applicationProxy;
         // sessionHolder is read as it is at this call; while it is still null the screen gets
         // null.
         SessionHolder stateProvider = this.sessionHolder;
         return new SelectorScreen(stateProvider, applicationProxy, handler);
      default:
         z60.r_2 handler1 = this.serviceProvider.getMainScheduler();
         ApplicationProxy applicationProxy1 = this.serviceProvider.applicationProxy;
         SessionHolder stateProvider1 = this.sessionHolder;
         return new SelectorScreen(stateProvider1, applicationProxy1, handler1);
      }
   }

   public ScreenPresenter(ServiceProvider serviceProvider, int screenType) {
      super(serviceProvider);
      this.screenType = screenType;
   }

   @Override
   public final TransitionType getLayoutDirection() {
      TransitionType transitionType;
      switch(this.screenType) {
      case 0:
         transitionType = TransitionType.RIGHT_TO_LEFT;
         break;
      default:
         transitionType = TransitionType.RIGHT_TO_LEFT;
      }

      return transitionType;
   }
}
