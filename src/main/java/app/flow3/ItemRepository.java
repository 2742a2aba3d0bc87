/*
 * Links an AddressCache to a payment account module and answers lookups from the cache alone. The
 * constructor pairs module.sepaSubject with ItemMapper kind 0 for RepositoryItem values and
 * module.otherSubject with kind 1 for EntityId values. It pairs the provider's object with kind 2,
 * which ignores its input. The three results go to one a70.b_2.
 */
package app.flow3;

import app.dispatch10.PaymentAccountModule;
import app.dispatch5.AddressCache;
import javax.inject.Provider;
import app.items.RepositoryItem;
import app.model.EntityId;
import app.modules.Module;

public final class ItemRepository implements repositories.MeasurementRepository, app.quote.Client, app.clock.AppClock {
   public final AddressCache cache;

   public ItemRepository(Module source, AddressCache cache, Provider provider) {
      a70.b_2 disposables = new a70.b_2(0);
      this.cache = cache;
      PaymentAccountModule module = (PaymentAccountModule)source;
      y70.h_2 sepaSubject = module.sepaSubject;
      ItemMapper sepaMapper = new ItemMapper(cache, 0);
      a70.c_2 sepaSubscription = u9.i_2.t(new m70.j0_2(sepaSubject, sepaMapper)).k();
      y70.h_2 otherSubject = module.otherSubject;
      ItemMapper otherMapper = new ItemMapper(cache, 1);
      a70.c_2 otherSubscription = u9.i_2.t(new m70.j0_2(otherSubject, otherMapper)).k();
      y70.h_2 providerSubject = (y70.h_2)provider.get();
      ItemMapper providerMapper = new ItemMapper(cache, 2);
      disposables.d(sepaSubscription, otherSubscription, u9.i_2.t(new m70.j0_2(providerSubject, providerMapper)).k());
   }

   /** The same as find, under the name the top-up screen loads by. */
   public final z60.g_2 load(EntityId id) {
      return find(id);
   }

   public final z60.g_2 find(EntityId id) {
      // An absent id yields null, which the cast accepts and which is passed to z60.g_2.m as is.
      return z60.g_2.m((RepositoryItem)this.cache.items.get(id));
   }

   /** The app's icon of the name, as the graph reads this store as its clock. */
   @Override
   public app.dispatch12.NullImageData getIcon(String name) {
      // Reads the application-wide core component on each call, and the cache plays no part in the
      // result.
      return com.lanviren.taxi.customer.application.PassengerApp.from(app.core.AppContext.application()).appModule.coreComponent.icons().icon(name);
   }

   /** The device's time, in milliseconds. */
   @Override
   public long now() {
      return System.currentTimeMillis();
   }
}
