/*
 * Keeps a PendingMap of PageAdapter entries in step with three event streams, and adds a payment
 * account on request. The constructor subscribes FetchFunction kinds 0, 1 and 2 to the module's
 * card subject, its other subject and the scope's changes. loadFont looks up the id in the map,
 * builds an add-account request whose request data and mappers depend on the flag, and returns the
 * two joined through orElse.
 */
package app.flow3;

import java.io.IOException;
import java.util.Objects;

import app.dispatch10.PaymentAccountModule;
import app.api.ApiAddPaymentAccountRequest;
import app.callbacks.MessageDispatcher;
import app.modules.Module;
import app.dispatch5.PendingMap;
import logging.Logger2;
import app.list.PageAdapter;
import app.paygate.factory.CardFragmentFactory;
import app.paygate.factory.BlankFragmentFactory;
import app.model.ApplePayAccountRequestData;
import app.model.EntityId;
import model.GooglePayAccountRequestData;
import app.navigation2.TaskMapper;
import operators.MapOperator;
import reactive.OptionalResult;
import reactive.SingleResult;
import resources.CachedValue;
import scope.Scope;
import app.util4.Serializer;
import singles.ChainOperator;
import subjects.ChangeListener;

public final class FontStore
{

    public FontStore(Module context, PendingMap pendingmap, Scope scope)
    {
        a70.b_2 compositebag = new a70.b_2(0);
        source = context;
        repository = pendingmap;
        // context must be a PaymentAccountModule; any other Module throws ClassCastException while
        // the store is built.
        PaymentAccountModule paymentaccountmodule = (PaymentAccountModule)context;
        ChangeListener changelistener = paymentaccountmodule.cardSubject;
        // A null map throws NullPointerException here, before any subscription is made.
        Objects.requireNonNull(pendingmap);
        CachedValue cachedvalue = Logger2.toPublisher(new MapOperator(changelistener, new FetchFunction(pendingmap, 0))).subscribe();
        ChangeListener changelistener1 = paymentaccountmodule.otherSubject;
        CachedValue cachedvalue1 = Logger2.toPublisher(new MapOperator(changelistener1, new FetchFunction(pendingmap, 1))).subscribe();
        ChangeListener changelistener2 = scope.changes();
        compositebag.addAll(new CachedValue[] {
            cachedvalue, cachedvalue1, Logger2.toPublisher(new MapOperator(changelistener2, new FetchFunction(pendingmap, 2))).subscribe()
        });
    }

    public final SingleResult loadFont(EntityId entityid, boolean flag)
    {
        // The stored entry for the id, or null when there is none, is wrapped before any request
        // is built.
        OptionalResult optionalresult = OptionalResult.ofNullable((PageAdapter)repository.entries.get(entityid));
        Module context = source;
        SingleResult singleresult;
        // When flag is true, the request uses Apple Pay request data, TaskMapper 16 and the paypal
        // mapper with 24. When it is false, it uses Google Pay data, TaskMapper 21 and the sepa
        // mapper with 26.
        if(flag)
        {
            PaymentAccountModule paymentaccountmodule = (PaymentAccountModule)context;
            ApiAddPaymentAccountRequest apiaddpaymentaccountrequest = new ApiAddPaymentAccountRequest(entityid);
            ApplePayAccountRequestData applepayaccountrequestdata = new ApplePayAccountRequestData();
            try
            {
                apiaddpaymentaccountrequest.requestData = Serializer.serialize(applepayaccountrequestdata);
            }
            catch(IOException ioexception)
            {
                // A serialization failure ends the call here without calling send. The IOException
                // is passed through orElse as an error result, in the same place a normal result
                // would go.
                singleresult = SingleResult.error(ioexception);
                return optionalresult.orElse(singleresult);
            }
            // send is called on every call that serializes, even when the map already holds an
            // entry, because the orElse argument is built first.
            SingleResult singleresult1 = paymentaccountmodule.bus.api.send(apiaddpaymentaccountrequest);
            SingleResult singleresult2 = Logger2.toSingle(new ChainOperator(singleresult1, new TaskMapper(16), 1));
            CardFragmentFactory paypalmapper = paymentaccountmodule.paypalMapper;
            Objects.requireNonNull(paypalmapper);
            singleresult = Logger2.toSingle(new ChainOperator(singleresult2, new MessageDispatcher(paypalmapper, 24), 1));
        } else
        {
            PaymentAccountModule paymentaccountmodule1 = (PaymentAccountModule)context;
            ApiAddPaymentAccountRequest apiaddpaymentaccountrequest1 = new ApiAddPaymentAccountRequest(entityid);
            GooglePayAccountRequestData googlepayaccountrequestdata = new GooglePayAccountRequestData();
            try
            {
                apiaddpaymentaccountrequest1.requestData = Serializer.serialize(googlepayaccountrequestdata);
            }
            catch(IOException ioexception1)
            {
                singleresult = SingleResult.error(ioexception1);
                return optionalresult.orElse(singleresult);
            }
            SingleResult singleresult3 = paymentaccountmodule1.bus.api.send(apiaddpaymentaccountrequest1);
            SingleResult singleresult4 = Logger2.toSingle(new ChainOperator(singleresult3, new TaskMapper(21), 1));
            BlankFragmentFactory sepamapper = paymentaccountmodule1.sepaMapper;
            Objects.requireNonNull(sepamapper);
            singleresult = Logger2.toSingle(new ChainOperator(singleresult4, new MessageDispatcher(sepamapper, 26), 1));
        }
        return optionalresult.orElse(singleresult);
    }

    public final Module source;
    public final PendingMap repository;
}
