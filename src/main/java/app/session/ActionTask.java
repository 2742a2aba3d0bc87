/*
 * Bundles one deferred action, chosen by the kind number, with up to three untyped arguments that
 * run() casts only when it executes. A mismatched kind and argument set therefore fails with a
 * ClassCastException at run time, not at construction. Kinds 1 to 5 each store one key/value pair
 * into a cache owned by the first argument. Kind 0 sets the transport status and starts the
 * connection client between two caller-supplied callbacks. Every other kind logs a connection
 * failure and hands a recovery chain to the handler's task runner.
 */
package app.session;

import analytics.DelegatingAdapter;

import app.cache.CacheMap;
import app.connect.ConnectionClient;
import app.connection.ConnectionEvent;
import app.connection.ConnectionHandler;
import app.connection.ErrorHook;
import app.core2.EventTask;
import app.events.EventHub;
import app.filter.ResultCache;
import app.flow2.ConnectionRecoveryAction;
import logging.Logger;
import app.model.AccountKey;
import app.model.Address2;
import app.model.EntityId;
import app.store.StoreKey;
import app.store.StoreRegistry;
import app.tasks.MultiHolder;
import app.work2.AddressRegistry;

import java.util.List;

public final class ActionTask
        implements c70.a_2 {
    /**
     * Selects the branch in run; 0 to 5 have cases, and any other value falls through to the
     * exception-handling code after the switch.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public ActionTask(Object object, Object object2, Object object3, int n) {
        this.kind = n;
        this.first = object;
        this.second = object2;
        this.third = object3;
    }

    @Override
    public final void run() throws Throwable {
        switch (this.kind) {
            case 0: {
                ComponentHolder componentHolder = (ComponentHolder)this.first;
                c70.a_2 before = (c70.a_2)this.second;
                c70.a_2 after = (c70.a_2)this.third;
                // The status is set to 4 before the first callback. The second callback runs only
                // after start has returned, so an exception from the first callback or from start
                // skips everything after it.
                componentHolder.transport.setStatus(4);
                before.run();
                ConnectionClient connectionClient = componentHolder.connectionClient;
                EventHub eventHub = EventHub.getInstance();
                connectionClient.start(new EventTask(eventHub, 15));
                after.run();
                return;
            }
            // In kinds 2 to 5, first is the registry that owns the map, second the key and third
            // the stored value; each put goes through a CacheMap cast of that registry's map.
            case 5: {
                AddressRegistry registry = (AddressRegistry)this.first;
                String string2 = (String)this.second;
                Address2 address2 = (Address2)this.third;
                ((CacheMap)registry.addresses.map).put(string2, address2);
                return;
            }
            case 4: {
                DelegatingAdapter adapter = (DelegatingAdapter)this.first;
                AccountKey accountKey = (AccountKey)this.second;
                Address2 address2 = (Address2)this.third;
                ((CacheMap)((MultiHolder)adapter.delegate).map).put(accountKey, address2);
                return;
            }
            case 3: {
                StoreRegistry registry = (StoreRegistry)this.first;
                String string3 = (String)this.second;
                Address2 address2 = (Address2)this.third;
                ((CacheMap)registry.namedStore.map).put(string3, address2);
                return;
            }
            case 2: {
                StoreRegistry registry = (StoreRegistry)this.first;
                StoreKey storeKey = (StoreKey)this.second;
                List list = (List)this.third;
                ((CacheMap)registry.keyedStore.map).put(storeKey, list);
                return;
            }
            case 1: {
                ResultCache resultCache = (ResultCache)this.first;
                EntityId entityId = (EntityId)this.second;
                String string4 = (String)this.third;
                resultCache.entries.put(entityId, string4);
                return;
            }
            default: 
        }
        // Reached by every kind without a case: first is the ConnectionHandler, second is used
        // only in the log text, where String.valueOf prints null as "null", and third is the
        // failure.
        ConnectionHandler connectionHandler = (ConnectionHandler)this.first;
        Throwable throwable = (Throwable)this.third;
        Logger logger = connectionHandler.logger;
        logger.error("An exception has happened during connection handling: ".concat(String.valueOf(this.second)), throwable);
        // The handler's context turns a ConnectionEvent of kind 1 carrying the failure into the
        // recovery value. It is then wrapped with ConnectionRecoveryAction(10) and ErrorHook(2),
        // wrapped again in i70.a_2, and passed to tasks.run under the label "exception handler".
        z60.a_2 recovery = (z60.a_2)connectionHandler.context.apply(new ConnectionEvent(1, throwable));
        ConnectionRecoveryAction connectionAction = new ConnectionRecoveryAction(connectionHandler, 10);
        z60.a_2 observed = u9.i_2.t(new i70.r_2(recovery, e70.e_2.d, e70.e_2.d, e70.e_2.c, connectionAction)).i(new ErrorHook(connectionHandler, 2));
        z60.a_2 completed = u9.i_2.t(new i70.a_2(3, observed, e70.e_2.f));
        connectionHandler.tasks.run(completed, logger, "exception handler");
    }
}
