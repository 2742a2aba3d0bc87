/*
 * Links a TagIndex to a payment account module and fetches payment accounts by id. The constructor
 * pairs module.walletSubject, module.otherSubject and the provider's object with MapFetchFunction
 * kinds 0, 1 and 2, and passes the three results to one a70.b_2. fetch reads cache.tags and builds
 * an add-account request. It then passes the remote step to s on the cached value.
 */
package app.flow3;

import java.io.IOException;

import app.api.ApiAddPaymentAccountRequest;
import app.dispatch10.AccountMapper;
import app.dispatch10.PaymentAccountModule;
import app.dispatch5.TagIndex;
import javax.inject.Provider;
import app.model.EntityId;
import app.model.OutputBuffer;
import app.modules.Module;
import app.payment.fragment.AccountFragment;
import app.util4.Serializer;

public final class LoaderFactory {
   public final Module source;
   public final TagIndex cache;

   public LoaderFactory(Module source, TagIndex cache, Provider provider) {
      a70.b_2 disposables = new a70.b_2(0);
      this.source = source;
      this.cache = cache;
      PaymentAccountModule module = (PaymentAccountModule)source;
      y70.h_2 walletSubject = module.walletSubject;
      MapFetchFunction walletMapper = new MapFetchFunction(cache, 0);
      a70.c_2 walletSubscription = u9.i_2.t(new m70.j0_2(walletSubject, walletMapper)).k();
      y70.h_2 otherSubject = module.otherSubject;
      MapFetchFunction otherMapper = new MapFetchFunction(cache, 1);
      a70.c_2 otherSubscription = u9.i_2.t(new m70.j0_2(otherSubject, otherMapper)).k();
      y70.h_2 providerSubject = (y70.h_2)provider.get();
      MapFetchFunction providerMapper = new MapFetchFunction(cache, 2);
      disposables.d(walletSubscription, otherSubscription, u9.i_2.t(new m70.j0_2(providerSubject, providerMapper)).k());
   }

   public final z60.s_2 fetch(EntityId id) {
      z60.g_2 cached = z60.g_2.m((AccountFragment)this.cache.tags.get(id));
      PaymentAccountModule module = (PaymentAccountModule)this.source;
      ApiAddPaymentAccountRequest request = new ApiAddPaymentAccountRequest(id);
      OutputBuffer buffer = new OutputBuffer();
      z60.s_2 remote;
      // Encoding runs on every call, whether or not the id is already in cache.tags.
      try {
         request.requestData = Serializer.encode(buffer);
      } catch (IOException e) {
         // A request that cannot be encoded becomes a failed result.
         remote = z60.s_2.d(e);
         // The caught exception is not rethrown. It takes the place of the response in the same
         // cached.s step that the normal path ends with.
         return cached.s(remote);
      }

      z60.s_2 response = module.bus.client.createLazy(request);
      // The response goes through an AccountMapper of kind 0 over the same module before it
      // reaches cached.s.
      AccountMapper mapper = new AccountMapper(module, 0);
      remote = u9.i_2.w(new n70.i_2(response, mapper, 1));
      return cached.s(remote);
   }
}
