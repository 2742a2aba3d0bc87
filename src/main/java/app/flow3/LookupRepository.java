/*
 * Links a TagCache to a payment account module and fetches dialog fragments by id. The constructor
 * pairs module.ibanSubject, module.otherSubject and the provider's object with LookupMapper kinds
 * 0, 1 and 2, and passes the three results to one a70.b_2. fetch passes a step built from a
 * StepSupplier to s on the cached entry.
 */
package app.flow3;

import app.async.StepSupplier;
import app.dispatch10.PaymentAccountModule;
import app.dispatch5.TagCache;
import javax.inject.Provider;
import app.model.EntityId;
import app.modules.Module;
import app.ui.fragment.AppDialogFragment;

public final class LookupRepository {
   public final Module source;
   public final TagCache lookup;

   public LookupRepository(Module source, TagCache lookup, Provider provider) {
      a70.b_2 disposables = new a70.b_2(0);
      this.source = source;
      this.lookup = lookup;
      PaymentAccountModule module = (PaymentAccountModule)source;
      y70.h_2 ibanSubject = module.ibanSubject;
      LookupMapper ibanMapper = new LookupMapper(lookup, 0);
      a70.c_2 ibanSubscription = u9.i_2.t(new m70.j0_2(ibanSubject, ibanMapper)).k();
      y70.h_2 otherSubject = module.otherSubject;
      LookupMapper otherMapper = new LookupMapper(lookup, 1);
      a70.c_2 otherSubscription = u9.i_2.t(new m70.j0_2(otherSubject, otherMapper)).k();
      y70.h_2 providerSubject = (y70.h_2)provider.get();
      LookupMapper providerMapper = new LookupMapper(lookup, 2);
      disposables.d(ibanSubscription, otherSubscription, u9.i_2.t(new m70.j0_2(providerSubject, providerMapper)).k());
   }

   public final z60.s_2 fetch(EntityId id) {
      z60.g_2 cached = z60.g_2.m((AppDialogFragment)this.lookup.items.get(id));
      // A new supplier of code 23 is built on each call, bound to this repository and the
      // requested id.
      StepSupplier supplier = new StepSupplier(23, this, id);
      return cached.s(u9.i_2.w(new n70.d_2(supplier, 0)));
   }
}
