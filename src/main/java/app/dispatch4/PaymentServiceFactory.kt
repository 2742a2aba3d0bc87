/*
 * Builds one object per call to get(), choosing by id what to make from the value that
 * source.get() returns: next-action handlers, clients, callbacks and a family of fragment and
 * screen factories. Each branch casts that value to the type it needs, so a mismatched source
 * fails with ClassCastException. Id and source are fixed at construction, all three constructors
 * set them the same way, and get() reads only those two fields.
 */
package app.dispatch4

import android.content.Context

import app.callbacks.LifecycleCallbacks
import app.model.TypeRegistry
import app.payment3.RelayStarter
import app.screens.factory.ScreenFactory
import app.paygate.factory.CardFragmentFactory
import app.paygate.factory.BlankFragmentFactory
import app.paygate.factory.AddressFragmentFactory
import app.paygate.factory.DetailFragmentFactory
import app.paygate.factory.TransferFragmentFactory
import app.paygate.factory.WalletFragmentFactory
import app.paygate.factory.StatusFragmentFactory
import app.paygate.factory.PaymentFragmentFactory
import app.paygate.factory.PaymentDetailFragmentFactory
import app.paygate.factory.InvoiceFragmentFactory
import app.paygate.factory.PhoneFragmentFactory
import app.paygate.factory.SuccessFragmentFactory
import app.paygate.factory.HistoryFragmentFactory

import appinfo.HostFactory

import sessions.SessionComponent
import app.session.SessionProvider

import binding.BindingFactory

import cache.StorageCache

import u9.ProvisionChecks

import hosting.HostInfo


import logging.LifecycleLogger

import model.IntentModel

import network.SessionClient

import storage.Storage

import platform.ReportingService

import reporting.EventReporter

class PaymentServiceFactory : BindingFactory, b40.e_2 {
    @JvmField
    val id: Int

    @JvmField
    val source: s50.f_2

    /**
     * owner is accepted but not stored.
     */
    constructor(owner: Any?, source: s50.f_2, id: Int) {
        this.id = id
        this.source = source
    }

    override fun get(): Any? {
        // source is read once per get(), and each branch then calls provider.get() exactly once.
        val provider: s50.f_2 = source
        return when (id) {

            0 -> {
                val relayStarterFactory =
                    provider.get() as (HostInfo) -> RelayStarter
                RelayStarterHandler(relayStarterFactory)
            }

            // Id 1 casts its value to the same function type as id 0 but wraps it in
            // FallbackNextActionHandler.
            1 -> {
                val outcomeCallback = provider.get() as (HostInfo) -> RelayStarter
                FallbackNextActionHandler(outcomeCallback)
            }

            2 -> {
                val relayStore = provider.get() as SessionProvider
                SessionClient(relayStore)
            }

            3 -> provider.get().let { context ->
                context as Context
                // HostFactory receives only the context's package name.
                HostFactory(context.packageName)
            }

            4 -> provider.get().let { context ->
                context as Context
                android.support.v4.media.session.b_2.q(context)
            }

            // Loads the handler class by name and builds it through its no-argument constructor. A
            // missing class, a missing constructor, a failed construction or a failed cast is
            // caught by runCatching, and the handler from source is used instead.
            5 -> provider.get().let { unsupportedNextActionHandler ->
                unsupportedNextActionHandler as FallbackNextActionHandler
                // Uses the WeChat Pay handler when it is on the classpath
                val wechatHandler = runCatching {
                    Class.forName("com.stripe.android.payments.wechatpay.WeChatPayNextActionHandler")
                        .getConstructor().newInstance() as NextActionHandler<IntentModel>
                }.getOrDefault(unsupportedNextActionHandler)

                ProvisionChecks.requireProvided(wechatHandler)

                wechatHandler
            }

            6 -> provider.get().let { stripeEventReporter ->
                stripeEventReporter as EventReporter
                ReportingService(stripeEventReporter)
            }

            // Returns the sessionProvider the component already holds, after
            // ProvisionChecks.requireProvided has been given it, rather than building a new
            // object.
            7 -> provider.get().let { stripeApiRepository ->
                val installExecutionEnvironment = (stripeApiRepository as SessionComponent).sessionProvider

                ProvisionChecks.requireProvided(installExecutionEnvironment)

                installExecutionEnvironment
            }

            8 -> provider.get().let { networkComponent ->
                networkComponent as Storage
                StorageCache(networkComponent)
            }

            9 -> provider.get().let { lifecycleLoggerComponent ->
                lifecycleLoggerComponent as LifecycleLogger
                LifecycleCallbacks(lifecycleLoggerComponent)
            }

            // Ids 10 to 22 each wrap the same TypeRegistry in a different fragment factory.
            10 -> CardFragmentFactory(provider.get() as TypeRegistry)
            11 -> BlankFragmentFactory(provider.get() as TypeRegistry)
            12 -> AddressFragmentFactory(provider.get() as TypeRegistry)
            13 -> DetailFragmentFactory(provider.get() as TypeRegistry)
            14 -> TransferFragmentFactory(provider.get() as TypeRegistry)
            15 -> WalletFragmentFactory(provider.get() as TypeRegistry)
            16 -> StatusFragmentFactory(provider.get() as TypeRegistry)
            17 -> PaymentFragmentFactory(provider.get() as TypeRegistry)
            18 -> PaymentDetailFragmentFactory(provider.get() as TypeRegistry)
            19 -> InvoiceFragmentFactory(provider.get() as TypeRegistry)
            20 -> PhoneFragmentFactory(provider.get() as TypeRegistry)
            21 -> SuccessFragmentFactory(provider.get() as TypeRegistry)
            22 -> HistoryFragmentFactory(provider.get() as TypeRegistry)
            // Ids 23 to 28 pass variants 0 to 5 to ScreenFactory, and any other id, such as 29 or
            // a negative one, gets variant 6.
            23 -> ScreenFactory(provider.get() as TypeRegistry, 0)
            24 -> ScreenFactory(provider.get() as TypeRegistry, 1)
            25 -> ScreenFactory(provider.get() as TypeRegistry, 2)
            26 -> ScreenFactory(provider.get() as TypeRegistry, 3)
            27 -> ScreenFactory(provider.get() as TypeRegistry, 4)
            28 -> ScreenFactory(provider.get() as TypeRegistry, 5)
            else -> ScreenFactory(provider.get() as TypeRegistry, 6)
        }
    }

    /**
     * Leaves linked null.
     */
    constructor(source: s50.f_2, id: Int) {
        this.id = id
        this.source = source
    }

    /** The provider linked before source, kept beside it; null from the other constructors. */
    @JvmField
    var linked: s50.f_2? = null

    /** owner is not stored; linked is kept, and get() builds from source as the others do. */
    constructor(linked: s50.f_2, source: s50.f_2, owner: Any?, id: Int) : this(source, id) {
        // linked is set after the delegated constructor has stored source and id.
        this.linked = linked
    }
}
