/*
 * Links a ChatCache to a payment account module and finds payment fragments by id. The constructor
 * pairs module.paypalSubject, module.otherSubject and the provider's object with ReportMapper
 * kinds 0, 1 and 2, and passes the three results to one a70.b_2. find reads only the cache's items
 * map and has no remote step.
 */
package app.flow3;

import app.dispatch10.PaymentAccountModule;
import app.dispatch5.ChatCache;
import javax.inject.Provider;
import app.model.EntityId;
import app.modules.Module;
import payments.PaymentFragment;

public final class ReportRepository {
   public final ChatCache cache;

   public ReportRepository(Module source, ChatCache cache, Provider provider) {
      a70.b_2 disposables = new a70.b_2(0);
      this.cache = cache;
      PaymentAccountModule module = (PaymentAccountModule)source;
      y70.h_2 paypalSubject = module.paypalSubject;
      ReportMapper paypalMapper = new ReportMapper(cache, 0);
      a70.c_2 paypalSubscription = u9.i_2.t(new m70.j0_2(paypalSubject, paypalMapper)).k();
      y70.h_2 otherSubject = module.otherSubject;
      ReportMapper otherMapper = new ReportMapper(cache, 1);
      a70.c_2 otherSubscription = u9.i_2.t(new m70.j0_2(otherSubject, otherMapper)).k();
      y70.h_2 providerSubject = (y70.h_2)provider.get();
      ReportMapper providerMapper = new ReportMapper(cache, 2);
      disposables.d(paypalSubscription, otherSubscription, u9.i_2.t(new m70.j0_2(providerSubject, providerMapper)).k());
   }

   /** The same as find, under the name the top-up screen loads by. */
   public final z60.g_2 load(EntityId id) {
      return find(id);
   }

   public final z60.g_2 find(EntityId id) {
      // An absent id yields null, which the cast accepts and which is passed on to z60.g_2.m.
      return z60.g_2.m((PaymentFragment)this.cache.items.get(id));
   }
}
