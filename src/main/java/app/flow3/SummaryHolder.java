/*
 * Builds a summary view over a SortedStore and links that store to a PaymentController. Summary
 * reads the store's sortedSubject. The constructor pairs the controller's accounts, cards and
 * loaded subjects with FlagMapper kinds 0, 1 and 2, and the provider's object with a SummaryMapper
 * of kind 0. The four results go to one a70.b_2.
 */
package app.flow3;

import app.dispatch10.PaymentController;
import app.dispatch5.SortedStore;
import javax.inject.Provider;

public final class SummaryHolder {
   public final SortedStore repository;
   public final PaymentController lookup;
   /** What the home screen shows of the summary: whether its badge shows, and its messages. */
   public final Summary summary;

   /**
    * The summary's streams: intervals tells whether anything is held (the badge shows), configs
    * gives the held entries in order (the priority messages).
    */
   public static final class Summary {
      public final reactive.Observable intervals;
      public final reactive.Observable configs;

      public Summary(SortedStore store) {
         this.configs = reactive.Observable.wrap(store.sortedSubject);
         // For example, entries that go from empty to one item to two emit false and then a single
         // true. The second true is dropped by distinctUntilChanged.
         this.intervals = configs.map((java.util.function.Function<Object, Object>) entries -> !((java.util.Collection) entries).isEmpty()).distinctUntilChanged();
      }
   }

   public SummaryHolder(SortedStore repository, PaymentController lookup, Provider provider) {
      a70.b_2 disposables = new a70.b_2(0);
      this.repository = repository;
      this.lookup = lookup;
      this.summary = new Summary(repository);
      y70.h_2 accountsSubject = lookup.accountsSubject;
      // Each kind matches what FlagMapper casts to: kind 0 a Boolean from accounts, kind 1 a
      // Collection from cards and kind 2 an EntityId from loaded. A value of another type throws
      // ClassCastException.
      FlagMapper accountsMapper = new FlagMapper(repository, 0);
      a70.c_2 accountsSubscription = u9.i_2.t(new m70.j0_2(accountsSubject, accountsMapper)).k();
      y70.h_2 cardsSubject = lookup.cardsSubject;
      FlagMapper cardsMapper = new FlagMapper(repository, 1);
      a70.c_2 cardsSubscription = u9.i_2.t(new m70.j0_2(cardsSubject, cardsMapper)).k();
      y70.h_2 loadedSubject = lookup.loadedSubject;
      FlagMapper loadedMapper = new FlagMapper(repository, 2);
      a70.c_2 loadedSubscription = u9.i_2.t(new m70.j0_2(loadedSubject, loadedMapper)).k();
      y70.h_2 providerSubject = (y70.h_2)provider.get();
      SummaryMapper summaryMapper = new SummaryMapper(this, 0);
      disposables.d(accountsSubscription, cardsSubscription, loadedSubscription, u9.i_2.t(new m70.j0_2(providerSubject, summaryMapper)).k());
   }
}
