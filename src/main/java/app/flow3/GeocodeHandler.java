/*
 * Acts as both a logger and a mapper over one ServiceBundle. As a mapper, kind 0 fetches a quote
 * for an AccountKey from the session's quote source and then passes a new handler of kind 2 to f.
 * That kind-2 handler falls into the default branch, which builds ActionTask code 27 over the
 * bundle's dao and an Address2. It then calls d with z60.g_2.j of that same address.
 */
package app.flow3;

import app.async.ActionTask;
import app.dispatch10.ScreenDispatcher;
import app.callbacks.MessageDispatcher;
import app.model.AccountKey;
import app.model.Address2;
import app.quote.QuoteSource;
import app.results.ResultFunction;
import app.settings2.SettingsHolder;
import tracking.Tracking;

public final class GeocodeHandler implements c70.i_2, c70.f_2 {
   public final int kind;
   public final ServiceBundle bundle;

   public GeocodeHandler(ServiceBundle bundle, int kind) {
      this.kind = kind;
      this.bundle = bundle;
   }

   @Override
   public void accept(Object value) {
      // Both branches log the same event, so the value passed in is never read, and a null tracker
      // throws NullPointerException here.
      switch (this.bundle.tracker.kind) {
         case 0:
            Tracking.log("DEV_Geo_Geocode_For_Default_Address");
            break;
         default:
            Tracking.log("DEV_Geo_Geocode_For_Default_Address");
      }

   }

   @Override
   public Object apply_2(Object value) {
      switch (this.kind) {
         case 0:
            AccountKey accountKey = (AccountKey)value;
            ServiceBundle currentBundle = this.bundle;
            ScreenDispatcher session = currentBundle.session;
            z60.g_2 quote = ((QuoteSource)session.quoteSource).fetchQuote(accountKey).e(new MessageDispatcher(session, 19));
            ResultFunction predicate = e70.e_2.f;
            return u9.i_2.u(new k70.q_2(quote, predicate, 1)).f(new GeocodeHandler(currentBundle, 2));
         default:
            Address2 address = (Address2)value;
            SettingsHolder dao = this.bundle.dao;
            ActionTask task = new ActionTask(27, dao, address);
            return u9.i_2.t(new i70.g_2(task, 2)).d(z60.g_2.j(address));
      }
   }
}
