/*
 * Presents a web view screen and routes the URLs the platform hands it: a URL whose query sets
 * externalBrowser to true, in any letter case, is opened outside the app, and any other is posted
 * to the screen wrapped in a NamedBytes with no second value. A parse failure is logged and the
 * URL is still posted. Position-0 events close the presenter.
 */
package app.checkout3;

import java.util.Objects;

import app.event.UrlEvent;
import app.event.UrlEventType;
import app.navigation3.NamedBytes;
import app.navigation3.NavigationState;
import parcels.ParcelReader;
import app.presenter.BasePresenter;
import app.screen.TopUpScreenPresenter;
import app.services.ServiceProvider;
import app.topup.ui.UrlViewCommand;
import app.ui.Screen;
import app.uievent.TypedViewEvent;
import app.event.ViewEvent;
import app.util4.CommonUtils;

public final class UrlPresenter extends BasePresenter {
   private void handleUrl(String string) {
      UrlViewCommand command = UrlViewCommand.POST_URL;
      // Example: externalBrowser=TRUE in the query goes external, while externalBrowser=yes or no
      // such key posts the URL.
      try {
         String externalBrowser = ParcelReader.parseQuery(string).get("externalBrowser");
         if(CommonUtils.isNotEmpty(externalBrowser) && Objects.equals(externalBrowser.toLowerCase(), "true")) {
            this.updateView(UrlViewCommand.OPEN_URL_EXTERNAL, string);
            return;
         }

         NamedBytes namedBytes = new NamedBytes(string, (String)null);
         this.updateView(command, namedBytes);
      } catch (Exception exception) {
         this.logger.error("Error on handle url from platform.", exception);
         NamedBytes namedBytes1 = new NamedBytes(string, (String)null);
         this.updateView(command, namedBytes1);
      }
   }

   @Override
   public final void initDependencies() {
      ((ServiceProvider) this.serviceProvider).injector.appComponent.getClass();
   }

   @Override
   public final void handleEvent(ViewEvent viewEvent) {
      TypedViewEvent event = (UrlEvent)viewEvent;
      UrlEventType type = (UrlEventType)event.type;
      switch(type.ordinal()) {
      case 0:
         this.close();
         break;
      case 1:
         String str = (String)event.payload;
         this.handleUrl(str);
      }

   }

   @Override
   public final Screen createScreen() {
      TopUpScreenPresenter screen = new TopUpScreenPresenter(this.getContext(), 18);
      ((NavigationState)screen.binding).routeSession.setVisible(false);
      return screen;
   }

   public UrlPresenter(ServiceProvider serviceProvider) {
      super(serviceProvider);
   }
}
