package app.bonus;

/**
 * The bindings of the bonus screen: each is a provider whose instance its component hands over once
 * it has it (a delegate), and the view model's provider builds through the factory it is given.
 */
public final class BonusModule {
    /** A provider of the instance it was given as its delegate. */
    public static final class DelegateProvider implements s50.f_2 {
        private Object delegate;

        public void setDelegate(Object delegate) {
            this.delegate = delegate;
        }

        @Override
        public Object get() {
            return delegate;
        }
    }

    /** A provider that builds each instance through the factory it was given. */
    public static final class FactoryProvider implements s50.f_2 {
        private Object factory;

        public void setFactory(Object factory) {
            this.factory = factory;
        }

        @Override
        public Object get() {
            return factory instanceof javax.inject.Provider ? ((javax.inject.Provider) factory).get()
                    : ((java.util.function.Supplier) factory).get();
        }
    }

    public final DelegateProvider navigationProvider = new DelegateProvider();
    public final DelegateProvider analyticsProvider = new DelegateProvider();
    public final DelegateProvider settingsProvider = new DelegateProvider();
    public final DelegateProvider resourcesProvider = new DelegateProvider();
    public final DelegateProvider formatterProvider = new DelegateProvider();
    public final FactoryProvider viewModelProvider = new FactoryProvider();
}
