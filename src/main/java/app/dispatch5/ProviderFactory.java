/*
 * Supplies an object chosen by index each time get is called. Indexes 0 to 11 construct a new
 * store from this package on every call. Indexes 14 to 18 and 21 to 23 construct other app
 * objects. The rest return static instances, such as DefaultHolder, Registry and Firebase
 * Performance's RemoteConfigManager and SessionManager, or an enum constant or Boolean.FALSE.
 * Nothing here caches a result, so reusing one instance is left to the caller.
 */
package app.dispatch5;

import app.cache.MemoryCache;
import app.defaults.DefaultHolder;
import app.events.PendingEventQueue;
import app.events.EventStore;
import registry.Registry;
import app.session2.SessionState;
import state.AppState;
import app.storage.StorageIndex;
import app.storage.StorageRegistry;
import app.storage.StorageSlot;
import app.util.CoreUtils;

import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.perf.session.SessionManager;

import qb0.o0_2;

public final class ProviderFactory implements s50.c_2 {

    /**
     * Branches exist for 0 to 28; any other value returns Boolean.FALSE, as 20 does.
     */
    public final int index;

    public ProviderFactory(int kind) {
        this.index = kind;
    }

    public final Object get() {
        switch (index) {
            case 0:
                return new PendingMap();
            case 1:
                return new StoreState();
            case 2:
                return new ChatIndex();
            case 3:
                return new TagCache();
            case 4:
                return new AddressCache();
            case 5:
                return new ChatCache();
            case 6:
                return new ContactCache();
            case 7:
                return new SortedStore();
            case 8:
                return new TokenCache();
            case 9:
                return new ItemIndex();
            case 10:
                return new ItemStore();
            case 11:
                return new TagIndex();
            case 12: {
                // Indexes 12 and 19 return the same DefaultHolder.INSTANCE, passed through
                // CoreUtils.checkNotNull like the other singletons.
                DefaultHolder instance = DefaultHolder.INSTANCE;
                CoreUtils.checkNotNull(instance);
                return instance;
            }
            case 13: {
                Registry registry = Registry.INSTANCE;
                CoreUtils.checkNotNull(registry);
                return registry;
            }
            case 14:
                return new AppState();
            case 15:
                return new MemoryCache();
            case 16:
                return new SessionState();
            case 17:
                return new EventStore();
            case 18:
                return new PendingEventQueue();
            case 19: {
                DefaultHolder instance = DefaultHolder.INSTANCE;
                CoreUtils.checkNotNull(instance);
                return instance;
            }
            case 20:
                return Boolean.FALSE;
            case 21:
                return new StorageIndex();
            case 22:
                return new StorageRegistry();
            case 23: {
                // A fresh slot on every call, with its value set to null explicitly.
                StorageSlot slot = new StorageSlot();
                slot.value = null;
                return slot;
            }
            case 24: {
                xb0.e_2 loaded = o0_2.a;
                rb0.d_2 dispatcher = vb0.m.a;
                CoreUtils.checkNotNull(dispatcher);
                return dispatcher;
            }
            case 25:
                return t30.c_2.PaymentElement;
            case 26: {
                sh.a_2 configInstance = sh.a_2.e();
                CoreUtils.checkNotNull(configInstance);
                return configInstance;
            }
            case 27: {
                // Firebase Performance singletons taken from getInstance, so each call returns the
                // shared object and never a new one.
                RemoteConfigManager remoteConfig = RemoteConfigManager.getInstance();
                CoreUtils.checkNotNull(remoteConfig);
                return remoteConfig;
            }
            case 28: {
                SessionManager sessionManager = SessionManager.getInstance();
                CoreUtils.checkNotNull(sessionManager);
                return sessionManager;
            }
            default:
                return Boolean.FALSE;
        }
    }

    public ProviderFactory(Object owner, int kind) {
        this.index = kind;
    }
}
