/*
 * Links a ContactCache to a payment account module and fetches screen hosts by id. The constructor
 * pairs module.routingSubject, module.otherSubject and the provider's object with StatusMapper
 * kinds 0, 1 and 2, and passes the three results to one a70.b_2. fetch passes a step built from a
 * StepSupplier to s on the cached entry.
 */
package app.flow3;

import app.async.StepSupplier;
import app.dispatch10.PaymentAccountModule;
import app.dispatch5.ContactCache;
import javax.inject.Provider;
import app.model.EntityId;
import app.modules.Module;
import app.ui2.ScreenHost;

public final class StatusRepository {
   public final Module source;
   public final ContactCache cache;

   public StatusRepository(Module source, ContactCache cache, Provider provider) {
      a70.b_2 disposables = new a70.b_2(0);
      this.source = source;
      this.cache = cache;
      PaymentAccountModule module = (PaymentAccountModule)source;
      y70.h_2 routingSubject = module.routingSubject;
      StatusMapper routingMapper = new StatusMapper(cache, 0);
      a70.c_2 routingSubscription = u9.i_2.t(new m70.j0_2(routingSubject, routingMapper)).k();
      y70.h_2 otherSubject = module.otherSubject;
      StatusMapper otherMapper = new StatusMapper(cache, 1);
      a70.c_2 otherSubscription = u9.i_2.t(new m70.j0_2(otherSubject, otherMapper)).k();
      y70.h_2 providerSubject = (y70.h_2)provider.get();
      StatusMapper providerMapper = new StatusMapper(cache, 2);
      disposables.d(routingSubscription, otherSubscription, u9.i_2.t(new m70.j0_2(providerSubject, providerMapper)).k());
   }

   public final z60.s_2 fetch(EntityId id) {
      z60.g_2 cached = z60.g_2.m((ScreenHost)this.cache.items.get(id));
      // A new supplier of code 24 is built on each call, bound to this repository and the
      // requested id.
      StepSupplier supplier = new StepSupplier(24, this, id);
      return cached.s(u9.i_2.w(new n70.d_2(supplier, 0)));
   }
}
