/*
 * Builds one of several reactive values on demand, chosen by the integer kind given with a source
 * object at construction. Each get call casts the source to the type that kind expects and
 * assembles a new chain: token and profile loading, a relay-backed flowable, a sync completable,
 * DNS lookups, a Play services task adapted to a Maybe, the Apple Pay checkout step, or plain
 * exception and Maybe values. The source is read only when get runs, and every call builds new
 * objects rather than reusing an earlier chain. A source of the wrong type for its kind makes the
 * cast in that branch throw at get time.
 */
package app.payment

import account.AccountData
import actions.StoreAction
import apicalls.ApiCall
import apis.ApiDescriptor
import apis.NoApiOptions
import checkoututil.CheckoutQueries
import checks.RxSupport
import clients.GmsClientHolder
import clients.GmsStep
import com.google.android.gms.internal.measurement.b4_2
import com.google.android.gms.tasks.TaskCompletionSource
import combine.ZipFunction
import completable.CompletableArray
import completable.CompletableOperator
import completable.CompletedCompletable
import consumers.IndexedConsumer
import dns.DnsLookupRequest
import dns.DnsLookupResult
import dnsclient.DnsCall
import dnsmapping.DnsResponseMapper
import dnsmessage.DnsQuery
import dns.RecordType
import dns.DnsQuestion
import errors.FormattedException
import flowable.FlowableMergeCompletable
import flowable.FlowableTransform
import flowable.SingleFromPublisher
import flowableops.FlowableConcatCompletable
import inject.Supplier
import globals.GlobalData
import holders.MutableValueHolder
import holders.IndexFunction
import info.InfoLoader
import info.InfoStep
import java.util.Collections
import java.util.Optional
import mapping.SwitchMapper
import maybe.MaybeEmpty
import app.reactive.maybe.MaybeFromSource
import maybe.MaybePeek
import maybe.MaybeTransform
import maybe.MaybeWrapper
import maybes.SingleToMaybe
import network.AddressType
import notifications.ErrorNotification
import notifications.NotificationKind
import orders.DiscountCode
import app.model.PaymentAccount
import paymentcalc.PaymentConfigCalculator
import paymentflow.PaymentApiCall
import paymentmodel.PaymentLookup
import app.api.PaymentMethodType
import paymentoptions.PaymentOption
import paymentmodel.PaymentProvider
import payments.PaymentViewModel
import paymentservices.PaymentServices
import paymentsteps.PaymentStep
import hooks.AssemblyHooks
import users.ProfileUseCaseStep as ProfileStep
import reactive.Completion
import reactive.Flowable
import reactive.Maybe
import reactive.Single
import relays.BehaviorRelay
import requests.RequestMessage
import app.payment.ValueResultHolder as ResultHolder
import selectors.IndexedSelector
import settingmodels.SettingResult
import settings.StoredSetting
import single.SingleChain
import app.reactive.single.SingleFromSource
import singleops.SingleTransform
import storage.ProfileSource
import specs.LongTripleSpec
import steps.StripeStep
import steps.SwitchStep
import sync.SyncCoordinator
import sync.SyncFunction
import sync.SyncPredicate
import taskadapters.TaskMaybeSource
import taskbridge.OptionsWrapper
import tasks.TaskRequest
import text.MessageFormatter
import transforms.IndexedTransform
import users.UserInteractor
import values.LongTriple
import wrappers.SourceHolder

/**
 * source is untyped and is cast separately in each branch. kind picks the branch: 0 to 10 have
 * their own cases, any other value reaches the final else branch, and kind 4 also depends on the
 * source's type.
 */
class SwitchSupplier(@JvmField val source: Any?, @JvmField val kind: Int) : Supplier {
    // Kind 4 over a connection handler (its connection loop): it runs while the handler's
    // connection is attached, and completes when its messages end on disconnect.
    override fun get(): Any? = if (kind == 4 && source is app.connection.ConnectionHandler) source.messages.subject.ignoreElements() else when (kind) {
        // Loads a value, maps it through the repository, then moves to ui.scheduler. The
        // IndexedTransform stage and the final SwitchMapper on ui therefore run on that scheduler,
        // while the load and repository mapping run wherever the load emits.
        0 -> {
            val ui = source as LoaderHost

            val token =
                AssemblyHooks.onSingleAssembly(
                    SingleTransform(
                        ui.loadSingle,
                        SwitchMapper(ui.repository, 4),
                        0
                    )
                ).observeOn(ui.scheduler)

            val profile =
                AssemblyHooks.onSingleAssembly(
                    SingleTransform(
                        token,
                        IndexedTransform(16),
                        1
                    )
                )

            AssemblyHooks.onSingleAssembly(
                SingleChain(
                    profile,
                    SwitchMapper(ui, 5),
                    3
                )
            )
        }

        // The exception is returned, not thrown, so the caller decides whether to signal or throw
        // it. The {} placeholder is filled with the request message.
        1 -> {
            val res = source as RequestMessage
            RuntimeException(MessageFormatter.format("Unexpected null response received, request message={}", res))
        }

        // Chains the profile use case's steps 0, 1 and 2 in that order, each starting from the
        // previous Single's result, and ends with SwitchStep on the interactor.
        2 -> {
            val userInteractor = source as UserInteractor
            val getUserProfileUseCase = userInteractor.profileUseCase

            val userId =
                AssemblyHooks.onSingleAssembly(
                    SingleChain(
                        com.bumptech.glide.e_2.y(((getUserProfileUseCase.holder as MutableValueHolder).value as ProfileSource).load()),
                        ProfileStep(getUserProfileUseCase, 0),
                        2
                    )
                )

            val manager =
                AssemblyHooks.onSingleAssembly(
                    SingleChain(
                        userId,
                        ProfileStep(getUserProfileUseCase, 1),
                        1
                    )
                )

            val isPasswordSet =
                AssemblyHooks.onSingleAssembly(
                    SingleChain(
                        manager,
                        ProfileStep(getUserProfileUseCase, 2),
                        3
                    )
                )

            AssemblyHooks.onSingleAssembly(
                SingleChain(
                    isPasswordSet,
                    SwitchStep(userInteractor, 4),
                    3
                )
            )
        }

        3 -> {
            // This local val shadows the constructor property, so from here on source means the
            // relay, not the holder.
            val source = (source as SourceHolder).value as BehaviorRelay<*>

            // The relay's current item is read once, when get runs, so whether an empty value is
            // prepended is fixed for this chain even if the relay changes later.
            val upstream =
                source.current.get()

            // Without a current item the stream starts with an empty value
            if (
                upstream == null ||
                upstream === NotificationKind.COMPLETE ||
                upstream is ErrorNotification
            ) {
                // A relay with no item, or one holding the COMPLETE marker or an
                // ErrorNotification, gets Optional.empty() as its first emission, ahead of the
                // selector's output.
                AssemblyHooks.onFlowableAssembly<Flowable<Any>>(
                    FlowableTransform(
                        source,
                        IndexedSelector(17),
                        3
                    )
                ).startWith(Optional.empty<Any>())
            } else {
                // A relay holding an ordinary item gets no empty prefix.
                AssemblyHooks.onFlowableAssembly<Any?>(
                    FlowableTransform(
                        source,
                        IndexedSelector(17),
                        3
                    )
                )
            }
        }

        // Combines three sync completables and then runs the coordinator's own completion after
        // them. Both slots of result are filled before requireNoNulls, so that check does not
        // throw here.
        4 -> {
            val result = arrayOfNulls<Completion>(2)
            val sources = arrayOfNulls<z60.a_2>(3)
            val useCase = source as SyncCoordinator

            RxSupport.requirePositive(2, "capacityHint")
            // Concatenates a completable per primary event, using the coordinator's step 3.
            sources[0] = AssemblyHooks.onCompletableAssembly(
                FlowableConcatCompletable<Any?>(
                    useCase.primaryEvents,
                    SyncFunction(
                        useCase,
                        3
                    ),
                    0
                )
            )
            // Merges secondary events through step 4. The store action runs only after that merged
            // completable completes.
            sources[1] = AssemblyHooks.onCompletableAssembly(
                FlowableMergeCompletable<Any?, Long>(
                    useCase.secondaryEvents,
                    SyncFunction(
                        useCase,
                        4
                    )
                )
            ).andThen(
                StoreAction(
                    useCase.store,
                    11
                )
            )
            // Wraps the store's pending source with the coordinator's step 0.
            sources[2] = AssemblyHooks.onCompletableAssembly(
                CompletableOperator(
                    4,
                    useCase.store.pending,
                    SyncFunction(
                        useCase,
                        0
                    )
                )
            )
            // runWith is called while get runs, not when the returned completion is subscribed.
            val completion = useCase.runWith<Any?>(
                SyncPredicate(0),
                IndexedConsumer(20)
            )
            result[0] = AssemblyHooks.onCompletableAssembly(CompletableArray(sources, 2))
            result[1] = completion
            // The two completions are concatenated in array order, so the coordinator's completion
            // starts only after the combined sources complete.
            Completion.concatArray(*result.requireNoNulls())
        }

        // Copies a LongTriple into a LongTripleSpec and emits it. A null holder value gives an
        // empty Maybe.
        5 -> {
            val device = (source as ResultHolder).value as LongTriple?

            if (device != null) {
                // Components that are null leave whatever builder(null) put in place. For example,
                // a triple (5, null, 7) becomes a spec with 5, the builder's second value, and 7.
                val builder = LongTripleSpec.builder(null)

                val model = device.first
                if (model != null) {
                    builder.first = model
                }
                device.second?.let {
                    builder.second = it
                }
                device.third?.let {
                    builder.third = it
                }

                Maybe.just(LongTripleSpec(builder.first, builder.second, builder.third))
            } else {
                AssemblyHooks.onMaybeAssembly(MaybeEmpty.INSTANCE)
            }
        }

        // Runs up to two lookups through the request's resolver: an address record for host and an
        // HTTPS record for httpsHost. A null request skips both and gives a result of three nulls.
        6 -> {
            val request = source as DnsLookupRequest?
            val SINGLE_NA_OP = RxSupport.emptyConsumer

            // Both sides start empty, so a skipped lookup still gives zip a value once the
            // defaults below are applied.
            var ipv4Addr: Maybe<Any> = AssemblyHooks.onMaybeAssembly(MaybeEmpty.INSTANCE)
            var httpsEnabled: Maybe<Any> = AssemblyHooks.onMaybeAssembly(MaybeEmpty.INSTANCE)

            if (request != null) {
                val domainName = request.host
                val inputAddressType = request.httpsHost
                val dohResolver = request.resolver

                if (domainName != null) {
                    // Only AddressType.IPV4 asks for an A record. Every other address type, IPV6
                    // included, asks for AAAA.
                    val bindType =
                        if (request.addressType == AddressType.IPV4)
                            RecordType.A
                        else RecordType.AAAA

                    val lookup =
                        AssemblyHooks.onSingleAssembly(
                            SingleFromSource(
                                DnsCall(
                                    dohResolver.client,
                                    dohResolver.server,
                                    DnsQuery(
                                        DnsQuestion(
                                            domainName,
                                            bindType
                                        ),
                                        dohResolver.options
                                    ),
                                    3
                                ),
                                0
                            )
                        )
                    // The DNS reply is turned into a Maybe through a mapper that also receives the
                    // request.
                    val records =
                        AssemblyHooks.onMaybeAssembly(
                            SingleToMaybe(
                                lookup,
                                DnsResponseMapper(
                                    request,
                                    13
                                ),
                                1
                            )
                        )
                    ipv4Addr = AssemblyHooks.onMaybeAssembly(MaybePeek(records, SINGLE_NA_OP, 1))
                }

                // The HTTPS-record lookup depends only on httpsHost. It runs even when host is
                // null.
                if (inputAddressType != null) {
                    val lookup =
                        AssemblyHooks.onSingleAssembly(
                            SingleFromSource(
                                DnsCall(
                                    dohResolver.client,
                                    dohResolver.server,
                                    DnsQuery(
                                        DnsQuestion(
                                            inputAddressType,
                                            RecordType.HTTPS
                                        ),
                                        dohResolver.options
                                    ),
                                    3
                                ),
                                0
                            )
                        )
                    // The HTTPS lookup's reply is mapped with IndexFunction(23) instead of the
                    // request-aware mapper used for addresses.
                    val records =
                        AssemblyHooks.onMaybeAssembly(
                            SingleToMaybe(
                                lookup,
                                IndexFunction(23),
                                1
                            )
                        )
                    httpsEnabled = AssemblyHooks.onMaybeAssembly(MaybePeek(records, SINGLE_NA_OP, 1))
                }

                // An empty address side becomes an empty list and an empty HTTPS side becomes an
                // empty byte array, so zip always receives two items. domainName is passed through
                // even when null.
                Single.zip(
                    ipv4Addr.defaultIfEmpty(Collections.EMPTY_LIST),
                    httpsEnabled.defaultIfEmpty(ByteArray(0)),
                    ZipFunction(domainName, 7)
                )
            } else {
                Single.just(DnsLookupResult(null, null, null))
            }
        }

        // The local named bindType holds the InfoLoader. Its provider's load result is wrapped as
        // a Maybe, passed through IndexFunction(24), then through the loader's InfoStep 0 and
        // InfoStep 1 in that order.
        7 -> {
            val bindType = source as InfoLoader

            // provider.load() is called while get runs, not on subscription.
            val loaded = Maybe.from<Any>(bindType.provider.load())
            val filtered =
                AssemblyHooks.onMaybeAssembly(
                    MaybeTransform(
                        loaded,
                        IndexFunction(24),
                        1
                    )
                )
            val first =
                AssemblyHooks.onMaybeAssembly(
                    MaybeTransform(
                        filtered,
                        InfoStep(bindType, 0),
                        0
                    )
                )
            AssemblyHooks.onMaybeAssembly(
                MaybeTransform(
                    first,
                    InfoStep(
                        bindType,
                        1
                    ),
                    0
                )
            )
        }

        // Builds an API call keyed by ApiDescriptor.clientKey on the holder's api manager and
        // executes it with an empty options wrapper. The task of the completion source is adapted
        // to a Maybe, mapped by GmsStep 3 and wrapped.
        8 -> {
            val clientHolder = source as GmsClientHolder
            val manager = clientHolder.api.i

            val call = ApiCall(ApiDescriptor.clientKey, manager)
            manager.b.d(0, call)
            val options = NoApiOptions()
            val wrapper = OptionsWrapper(options)
            // The TaskRequest carries this completion source, and the Maybe below observes the
            // source's task.
            val completionSource = TaskCompletionSource<Any?>()
            // execute runs while get builds the chain, before any subscriber exists, so each get
            // call executes the request again.
            call.execute(TaskRequest(call, completionSource, wrapper))
            val task = completionSource.task

            val result =
                AssemblyHooks.onMaybeAssembly(
                    MaybeFromSource(
                        TaskMaybeSource(task),
                        0
                    )
                )
            val mapped =
                AssemblyHooks.onMaybeAssembly(
                    MaybeTransform(
                        result,
                        GmsStep(clientHolder, 3),
                        1
                    )
                )
            AssemblyHooks.onMaybeAssembly(MaybeWrapper(mapped))
        }

        // Each array element becomes one format argument. As in kind 1, the exception is returned,
        // not thrown.
        9 -> {
            val args = source as Array<Any?>
            FormattedException("Requests are not supported, received request: {}", *args)
        }

        // Builds the checkout completion for an Apple Pay selection. The first payment option must
        // be APPLE_PAY, the account must have a payment config with settings, and both the config
        // state and the global data must be present. The provider then decides the final step.
        // Every other case returns the already-completed completable, so the caller sees
        // completion, not an error.
        10 -> {
            val useCase = source as PaymentViewModel
            val googlePayDualPurposeCard = useCase.paymentHandler
            val input = useCase.checkoutState
            val services = googlePayDualPurposeCard.services as PaymentServices

            // Stream values are read synchronously while get runs. Only the first option is
            // checked, and an empty list makes product[0] throw IndexOutOfBoundsException here.
            val product =
                StreamValues
                    .requireValue(
                        input.paymentOptions
                    ) as List<*>
            val completed = CompletedCompletable.INSTANCE
            if ((product[0] as PaymentOption).type === PaymentMethodType.APPLE_PAY) {
                val accountData =
                    StreamValues
                        .firstValue(
                            input.accountData
                        ) as AccountData
                val paymentConfigData =
                    accountData.paymentConfig

                // A missing payment config, or one without settings, ends the checkout step with
                // no payment call.
                if (paymentConfigData == null || paymentConfigData.settings == null) {
                    AssemblyHooks.onCompletableAssembly(completed)
                } else {
                    val paymentConfigState =
                        StreamValues
                            .firstValue(
                                input.configState
                                    .get() as Flowable<*>
                            ) as Optional<*>
                    // Global data is looked up from the same checkout state, and both it and
                    // paymentConfigState must hold values to continue.
                    val globalData =
                        CheckoutQueries
                            .findGlobalData(
                                input
                            )

                    if (paymentConfigState.isPresent &&
                        globalData.isPresent
                    ) {
                        val paymentConfig =
                            (paymentConfigState.get() as PaymentConfigCalculator)

                        // The calculator receives the global data and the payment options, re-read
                        // from input and passed through b4_2.l. The paymentAccount of its result
                        // is the token handed to PaymentStep 20 in both provider branches.
                        val paymentToken =
                            paymentConfig
                                .calculate(
                                    globalData.get() as GlobalData,
                                    b4_2
                                        .l(StreamValues.requireValue(input.paymentOptions) as List<*>)
                                )
                                .paymentAccount

                        // An empty discount Optional becomes null, and that null is what
                        // PaymentStep receives.
                        val discountCodes =
                            (StreamValues
                                .requireValue(
                                    input.discountCodes
                                ) as Optional<*>)
                                .orElse(null) as DiscountCode?
                        val defaultPaymentMethod = paymentConfigData.settings.provider

                        // NATIVE requires a native Apple Pay account and finishes with PaymentStep
                        // 21. STRIPE needs no account and finishes with StripeStep. Any other
                        // provider completes at once.
                        if (defaultPaymentMethod == PaymentProvider.NATIVE) {
                            val zsaccounts =
                                CheckoutQueries.findAccounts(
                                    input,
                                    PaymentLookup.BY_NATIVE_APPLE_PAY
                                )

                            // A null or empty lookup result gives null, which skips the payment.
                            // With several accounts, only the first is used.
                            val zsaccount =
                                if (zsaccounts.isNullOrEmpty()) null else zsaccounts[0] as PaymentAccount?

                            if (zsaccount == null) {
                                AssemblyHooks.onCompletableAssembly(completed)
                            } else {
                                val paymentApi = services.paymentApi
                                // Both provider branches start with the same payment API
                                // publisher, taken as a Single, and apply the same PaymentStep 20
                                // before their final step.
                                val apiResult =
                                    AssemblyHooks.onSingleAssembly(
                                        SingleFromPublisher(PaymentApiCall(paymentApi, 0), 2)
                                    )
                                val charged =
                                    AssemblyHooks.onSingleAssembly(
                                        SingleTransform(
                                            apiResult,
                                            PaymentStep(googlePayDualPurposeCard, paymentToken, discountCodes, 20),
                                            0
                                        )
                                    )
                                // The final step receives the native account and the payment
                                // config, and runs on the charged Single's result.
                                AssemblyHooks.onCompletableAssembly(
                                    CompletableOperator(
                                        7,
                                        charged,
                                        PaymentStep(googlePayDualPurposeCard, zsaccount, paymentConfigData, 21)
                                    )
                                )
                            }
                        } else if (defaultPaymentMethod == PaymentProvider.STRIPE) {
                            val paymentApi = services.paymentApi
                            val apiResult =
                                AssemblyHooks.onSingleAssembly(
                                    SingleFromPublisher(PaymentApiCall(paymentApi, 0), 2)
                                )
                            val charged =
                                AssemblyHooks.onSingleAssembly(
                                    SingleTransform(
                                        apiResult,
                                        PaymentStep(googlePayDualPurposeCard, paymentToken, discountCodes, 20),
                                        0
                                    )
                                )
                            // The Stripe finish gets only the handler and the payment config, not
                            // an account.
                            AssemblyHooks.onCompletableAssembly(
                                CompletableOperator(
                                    7,
                                    charged,
                                    StripeStep(googlePayDualPurposeCard, paymentConfigData)
                                )
                            )
                        } else {
                            AssemblyHooks.onCompletableAssembly(completed)
                        }
                    } else {
                        AssemblyHooks.onCompletableAssembly(completed)
                    }
                }
            } else {
                AssemblyHooks.onCompletableAssembly(completed)
            }
        }

        else -> {
            // Reached by any kind outside 0 to 10. A stored setting is emitted as a SettingResult
            // of its value, and a null holder value gives an empty Maybe.
            val setting = (source as ResultHolder).value as StoredSetting?
            if (setting != null) Maybe.just(SettingResult(setting.value)) else AssemblyHooks.onMaybeAssembly(MaybeEmpty.INSTANCE)
        }
    }
}
