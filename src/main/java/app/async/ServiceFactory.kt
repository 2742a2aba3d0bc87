/*
 * Acts as one provider whose behaviour is chosen by an index: each instance holds a fixed index
 * and a source object, and get() picks one of 29 branches by that index to build or fetch a value.
 * Most branches cast the source to a specific provider type, call its get(), and wrap the result
 * in a new object. A few ignore the source and construct or return a value directly. Instances can
 * chain, since several branches expect the source to be another ServiceFactory, so producing one
 * value may first run another instance's get().
 */
package app.async

import app.dispatch.DescriptorElementsBuilder

import exec.ExecutorProvider

import app.session.ComponentHolder

import app.ride.session.RideSession

import app.sources.DataSource
import app.di.SwitchingProvider

import inject.InstanceProvider

import app.core.DelegatingWrapper

import app.quote.Client
import app.endpoint.Endpoint

import app.ride.ClientInteractor
import app.ride.DataInteractor
import app.ride.SessionInteractor

import app.wiring.ComponentProvider

import app.payment5.IndexedModule

import app.screens.factory.ScreenProvider

import app.payment7.SessionPaymentOptions as PaymentOptions

import java.util.Arrays
import java.util.HashSet
import java.util.LinkedHashMap

import app.screens.factory.RegistryProvider

import app.dispatch10.BridgeWatcher
import app.dispatch10.ScopedProvider
import app.dispatch4.PaymentServiceFactory
import app.dispatch10.SessionManager
import app.dispatch10.SessionService
import app.dispatch10.Watcher

import analytics.DelegatingAdapter

import app.rule.Converter

import app.model.TypeRegistry

import app.screen.ScreenViews as Store

import app.work2.PlacesStore

import q00.RideSessionHandler

import qb0.DispatcherHolder

import app.wrapper.TrustBusySessionBridge

import qj.BusySessionBridge
import qj.BusySessionWatcher
import sessions.SessionSource

import booking.ScreenModel

import app.flow3.RideRepository
import app.flow3.SessionPresenter

import s50.LazyProviders
import s50.c_2
import s50.f_2

import inject.CachedProvider
import app.di.DefaultFactory

import app.dispatch13.ClientRepository
import app.dispatch13.EndpointRepository
import app.dispatch13.Repository

import app.holder.IndexedFactory

import u9.ProvisionChecks

import java.util.concurrent.Executor as TaskExecutor

import app.core2.IdentityTransformer

import xb0.IoScheduler

import app.api.PaymentMethod

/** Provider that builds a different binding depending on [index], using [provider] as its source. */
class ServiceFactory : c_2 {
    @JvmField
    val index: Int

    /**
     * The runtime type this source must have depends on index. It is held untyped and cast only
     * inside get(), so a mismatch shows up as a ClassCastException on the first get() call, not at
     * construction.
     */
    @JvmField
    val provider: Any?

    constructor(provider: Any?, index: Int) {
        this.index = index
        this.provider = provider
    }

    /**
     * Stores factory as the source, together with index.
     */
    constructor(owner: Any?, factory: f_2?, index: Int) {
        this.index = index
        this.provider = factory
    }

    /**
     * The constructing branches build a new object on every call, and this class keeps no cache.
     * Two calls with index 23 therefore return two distinct TypeRegistry instances.
     */
    public override fun get(): Any? {
        val index = this.index
        val target = this.provider
        // Any index outside 0 through 27, including negative ones, falls to the final branch. That
        // branch expects the source to be an ExecutorProvider and returns its Executor.
        return when (index) {
            0 -> {
                val store = (target as SwitchingProvider).get() as Store
                // The numeric arguments passed to constructors here and in later branches are
                // fixed per branch and are not derived from index.
                val converter = Converter(8)
                ConvertingProvider(store, converter)
            }
            1 -> {
                val lazyRegistry = LazyProviders.lazy(target as RegistryProvider)
                DescriptorElementsBuilder(lazyRegistry, 10)
            }
            2 -> {
                LinkedHashMap<Any?, Any?>()
            }
            3 -> {
                val delegatingAdapter = DelegatingAdapter(18)
                // Chains to another ServiceFactory. One built with index 24 returns a
                // ClientRepository, which satisfies this cast.
                val clientRepository = (target as ServiceFactory).get() as ClientRepository
                ClientInteractor(delegatingAdapter, clientRepository)
            }
            4 -> {
                val repository = (target as InstanceProvider).get() as Repository
                DelegatingWrapper(repository, 15)
            }
            5 -> {
                val transformer = IdentityTransformer(9)
                // Branches 5, 6, 14 and 27 cast the source to s50.f_2, the same type the second
                // constructor accepts.
                val dataSource = (target as s50.f_2).get() as DataSource
                DataInteractor(transformer, dataSource)
            }
            6 -> {
                val sessionManager = (target as s50.f_2).get() as SessionManager
                val delegatingAdapter = DelegatingAdapter(19)
                SessionInteractor(sessionManager, delegatingAdapter)
            }
            7 -> {
                val paymentMethods = arrayOf(
                    PaymentMethod.BY_COUPON,
                    PaymentMethod.BY_CARD,
                    PaymentMethod.BY_NATIVE_APPLE_PAY,
                    PaymentMethod.BY_STRIPE_APPLE_PAY,
                    PaymentMethod.BY_PIX,
                    PaymentMethod.BY_GOPAY,
                    PaymentMethod.BY_DANA_E_WALLET,
                    PaymentMethod.BY_MTN,
                    PaymentMethod.BY_MPESA,
                    PaymentMethod.BY_ZAIN_CASH,
                    PaymentMethod.BY_FAWRY,
                    PaymentMethod.BY_RAHAL,
                    PaymentMethod.BY_ORANGE_MONEY
                )
                // Returns a new mutable HashSet holding the 13 methods listed above; its iteration
                // order need not match the listing order.
                HashSet(Arrays.asList(*paymentMethods))
            }
            8 -> {
                (target as PaymentServiceFactory).get() as SessionService
            }
            9 -> {
                // A ServiceFactory built with index 16 yields a TrustBusySessionBridge, which
                // matches this cast.
                val trustBusySessionBridge = (target as ServiceFactory).get() as TrustBusySessionBridge
                PaymentOptions(trustBusySessionBridge)
            }
            10 -> {
                val client = (target as ComponentProvider).get() as Client
                SessionManager(client)
            }
            11 -> {
                // Index 4 produces the DelegatingWrapper expected here when the source is another
                // ServiceFactory.
                val delegatingWrapper = (target as ServiceFactory).get() as DelegatingWrapper
                ScreenProvider(delegatingWrapper, 26)
            }
            12 -> {
                val sessionSource = (target as ComponentProvider).get() as SessionSource
                PlacesStore(sessionSource)
            }
            13 -> {
                val rideSession = (target as ComponentProvider).get() as RideSession
                RideSessionHandler(rideSession)
            }
            14 -> {
                val watcher = (target as s50.f_2).get() as Watcher
                BusySessionWatcher(watcher)
            }
            15 -> {
                // Branches 15 and 16 both read a BridgeWatcher from a CachedProvider, and each
                // wraps it in its own bridge type.
                val bridgeWatcher = (target as CachedProvider).get() as BridgeWatcher
                BusySessionBridge(bridgeWatcher)
            }
            16 -> {
                val bridgeWatcher = (target as CachedProvider).get() as BridgeWatcher
                TrustBusySessionBridge(bridgeWatcher, 4)
            }
            17 -> {
                val scheduler = DispatcherHolder.scheduler
                val ioScheduler = IoScheduler.INSTANCE
                // The shared IoScheduler.INSTANCE passes through ProvisionChecks.checkNotNull and
                // is returned as is. Unlike the constructing branches, this branch returns the
                // same object on every call.
                ProvisionChecks.checkNotNull(ioScheduler)
                ioScheduler
            }
            18 -> {
                val sessionManager = (target as SwitchingProvider).get() as SessionManager
                SessionPresenter(sessionManager)
            }
            19 -> {
                (target as ScopedProvider).get()
                IndexedModule(21)
            }
            20 -> {
                DefaultFactory(0)
            }
            21 -> {
                // Walks from the ComponentHolder through componentModel.screenProvider and calls
                // that provider's get(). The result is checked with ProvisionChecks.checkNotNull
                // before it is returned.
                val screenModel = ((target as ComponentProvider).get() as ComponentHolder).componentModel.screenProvider.get() as ScreenModel
                ProvisionChecks.checkNotNull(screenModel)
                screenModel
            }
            22 -> {
                ((target as ComponentProvider).get() as RideSession).current()
            }
            23 -> {
                TypeRegistry()
            }
            24 -> {
                val client = (target as ComponentProvider).get() as Client
                ClientRepository(client)
            }
            25 -> {
                val endpoint = (target as ComponentProvider).get() as Endpoint
                EndpointRepository(endpoint)
            }
            26 -> {
                TypeRegistry()
            }
            27 -> {
                val rideRepository = (target as s50.f_2).get() as RideRepository
                // This is the last numbered branch; IndexedFactory receives the RideRepository
                // obtained from the source.
                IndexedFactory(rideRepository, 18)
            }
            else -> {
                (target as ExecutorProvider).get() as TaskExecutor
            }
        }
    }
}
