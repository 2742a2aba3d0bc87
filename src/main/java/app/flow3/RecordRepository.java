/*
 * Links a TokenCache to a payment account module and finds PayGate fragments by id. The
 * constructor pairs module.bankSubject, module.otherSubject and the provider's object with
 * RecordMapper kinds 0, 1 and 2, and passes the three results to one a70.b_2. find and load read
 * only the cache.
 */
package app.flow3;

import java.util.Map;

import app.dispatch10.PaymentAccountModule;
import app.dispatch5.TokenCache;
import javax.inject.Provider;
import app.model.EntityId;
import app.modules.Module;
import app.paygate.PayGateFragment;

public final class RecordRepository implements repositories.VitalRepository {
   public final TokenCache cache;

   public RecordRepository(Module source, TokenCache cache, Provider provider) {
      a70.b_2 disposables = new a70.b_2(0);
      this.cache = cache;
      PaymentAccountModule module = (PaymentAccountModule)source;
      y70.h_2 bankSubject = module.bankSubject;
      RecordMapper bankMapper = new RecordMapper(cache, 0);
      a70.c_2 bankSubscription = u9.i_2.t(new m70.j0_2(bankSubject, bankMapper)).k();
      y70.h_2 otherSubject = module.otherSubject;
      RecordMapper otherMapper = new RecordMapper(cache, 1);
      a70.c_2 otherSubscription = u9.i_2.t(new m70.j0_2(otherSubject, otherMapper)).k();
      y70.h_2 providerSubject = (y70.h_2)provider.get();
      RecordMapper providerMapper = new RecordMapper(cache, 2);
      disposables.d(bankSubscription, otherSubscription, u9.i_2.t(new m70.j0_2(providerSubject, providerMapper)).k());
   }

   /** The same as find, under the name the top-up screen loads by. */
   public final z60.g_2 load(EntityId id) {
      return find(id);
   }

   @Override
   public final z60.g_2 find(EntityId id) {
      // An absent id gives null. An id mapped to an empty group throws NoSuchElementException from
      // next(). Which value counts as first follows the inner map's iteration order.
      Map map = (Map)this.cache.items.get(id);
      // Entries are grouped per id; the first value of the group is returned.
      return z60.g_2.m(map != null ? (PayGateFragment)map.values().iterator().next() : null);
   }
}
