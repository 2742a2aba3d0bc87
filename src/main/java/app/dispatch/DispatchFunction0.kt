/*
 * Implements Function0 and picks its work by an integer kind fixed at construction, applying that
 * work to one target object that each branch casts to the type it needs. invoke is a single when
 * over kind: some branches build a new object from the target, such as input services, serial
 * descriptors, repositories or a card metadata service. Other branches mutate the target's state
 * and return Unit or true, and the rest read a value off it. Kind 23 is the only branch that
 * creates another instance, wrapping the resolved key in kind 24 so a repository can read it back
 * later.
 */
package app.dispatch

import android.content.Context
import android.util.Base64
import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.d1_2
import androidx.lifecycle.o1_2
import app.launcher.ActionConfig
import app.view2.AnimationUtils2
import app.events2.DatabaseTransactions
import cache.InMemoryCache
import cardmetadata.CardMetadataComponent
import cardsource.CardMetadataService
import cardsource.CardMetadataSource
import cardsource.RemoteCardMetadataSource
import channels.ChannelResults
import channels.ValueChannel
import com.google.android.material.textfield.TextInputLayout
import com.lanviren.taxi.design.customviews.ProgressPlaceholder
import com.lanviren.taxi.design.customviews.bottombar.layout.MessageBottomBarLayout
import com.stripe.android.challenge.PassiveChallengeActivity
import com.stripe.android.networking.PaymentAnalyticsEvent
import kotlinx.coroutines.CancellableContinuation
import coroutines.ScopeJob
import database.DatabaseOpener
import app.customer.ui2.ActivityHolder
import descriptors.BuiltDescriptor
import descriptors.ContextDescriptor
import kotlinx.serialization.descriptors.PolymorphicKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.StructureKind
import app.dispatch10.ScreenDispatcher
import errors.ReportableException
import sources.FallbackSource
import app.core.listeners.StyledFragment
import googlepay.GooglePayComponent
import googlepay.GooglePayRepository
import interaction.Interaction
import java.util.UUID
import java.util.concurrent.CancellationException
import modifiers.CachedNode
import app.requests.AnalyticsRequestFactory
import networking.CardSdkApiRepository
import networking.WorkContext
import nodes.NodeUtils
import overscroll.OverscrollNode
import overscroll.OverscrollFactory
import overscroll.OverscrollLocals
import paymentconfig.PaymentConfig
import paymentconfig.TokenRetriever
import paymentintent.HashedPaymentIntent
import permissions.CameraPermissionStore
import api.RequestOptions
import requests.RequestSettings
import app.lifecycle.LifecycleHolder
import runtime.ShutdownState
import scan.ScanActivity
import serialinternal.ObjectSerializer
import serialinternal.DescriptorHash
import kotlinx.serialization.PolymorphicSerializer
import auth.sms.SmsRetrieverReceiver
import app.flow3.StateHolder
import textfield.TextInputField
import toggle.DrawNode
import toggle.ToggleNode
import workers.WorkerPool
import kotlin.text.Charsets

/**
 * Provides one of several small lazily computed values, selected by [kind].
 */
final class DispatchFunction0(
    val target: Any,
    val kind: Int
) : Function0<Any?> {

    /**
     * Nothing is cached, so each call recomputes its result. A target whose type does not match
     * its kind fails with ClassCastException at the first cast, and any kind not listed below
     * reaches the else branch.
     */
    override fun invoke(): Any? = when (kind) {

        // The input method service is fetched from the view's context on every call, not kept.
        0 -> ((target as ActivityLaunch).view as View).context.getSystemService("input_method") as InputMethodManager
        // Passing false builds a plain, non-full-editor connection bound to the holder's view.
        1 -> BaseInputConnection((target as InputViewHolder).view, false)
        2 -> {
            val serializer = target as PolymorphicSerializer<*>
            // The open polymorphic descriptor is built with no type-parameter descriptors and then
            // paired with the serializer's base class, so the result carries both the structure
            // and the class it describes.
            val descriptor = DatabaseTransactions.buildDescriptor(
                "kotlinx.serialization.Polymorphic",
                PolymorphicKind.OPEN,
                arrayOf<SerialDescriptor>(),
                DescriptorElementsBuilder(serializer, 1)
            )
            ContextDescriptor(descriptor, serializer.baseClass)
        }
        3 -> {
            (target as androidx.lifecycle.g_2).m_2 = null
            Unit
        }
        4 -> d1_2.h(target as o1_2)
        // The cached value is cleared before layer, measurement and draw are invalidated, so the
        // next pass recomputes rather than reusing stale data; true is returned to the caller.
        5 -> {
            (target as CachedNode).cachedValue = null
            NodeUtils.invalidateLayer(target)
            NodeUtils.invalidateMeasurement(target)
            NodeUtils.invalidateDraw(target)
            true
        }
        6 -> (target as StateHolder).current
        7 -> {
            val descriptor = target as BuiltDescriptor
            // The hash covers the descriptor together with its type parameters, so descriptors
            // differing only in type parameters hash apart.
            DescriptorHash.hashOf(descriptor, descriptor.typeParameters)
        }
        8 -> {
            // Flips the boolean state, for example true becomes false; a non-Boolean value makes
            // the cast throw.
            val state = (target as ToggleNode).toggled
            state.setValue(!(state.getValue() as Boolean))
            Unit
        }
        9 -> {
            NodeUtils.invalidateDraw(target as DrawNode)
            Unit
        }
        // The application context is used rather than the activity, so the store does not hold the
        // activity itself.
        10 -> CameraPermissionStore((target as ScanActivity).applicationContext)
        11 -> AnimationUtils2.wrap((target as ScopeJob).scopeContext())
        12 -> {
            val objectSerializer = target as ObjectSerializer
            // Builds an object-kind descriptor named kotlin.Unit with no elements.
            DatabaseTransactions.buildDescriptor("kotlin.Unit", StructureKind.OBJECT, arrayOf<SerialDescriptor>(), DescriptorElementsBuilder(objectSerializer, 15))
        }
        // Both failure paths return a Result instead of throwing, and return@run leaves only this
        // run block.
        13 -> run {
            val hashedValue = target as HashedPaymentIntent
            val decode = try {
                Base64.decode(hashedValue.hashedValue, Base64.DEFAULT)
            } catch (e: IllegalArgumentException) {
                return@run Result.failure<Pair<String, String>>(ReportableException("invalidHashedValueNotBase64", IllegalArgumentException("Invalid hashed value! Please provided a hashed payment intent in the correct format!", e)))
            }
            // The decoded text must split into exactly two parts: "a:b" yields Pair("a", "b"),
            // while "a:b:c" gives three parts and "ab" or an empty string gives one, so both of
            // those fail.
            val strings = String(decode, Charsets.UTF_8).split(":")
            if (strings.size != 2) {
                Result.failure<Pair<String, String>>(ReportableException("invalidHashedValueIncorrectFormat", IllegalArgumentException("Invalid hashed value! Please provided a hashed payment intent in the correct format!")))
            } else Result.success(Pair(strings[0], strings[1]))
        }
        14 -> {
            val node = target as OverscrollNode
            // config and factory are set together, and factory is null exactly when no config is
            // available.
            val config = NodeUtils.currentValueOf(node, OverscrollLocals.CONFIG)
            node.config = config
            node.factory = if (config != null) {
                OverscrollFactory(config.context, config.density, config.glowColor, config.drawPadding)
            } else {
                null
            }
            Unit
        }
        15 -> (target as DatabaseOpener).open(":memory:")
        16 -> {
            // Walks up the view tree to the enclosing TextInputLayout.
            var parent = (target as TextInputField).parent
            while (parent !is TextInputLayout) {
                parent = parent.parent
            }

            parent
        }
        17 -> {
            val progressPlaceholder = target as ProgressPlaceholder
            val resources = progressPlaceholder.resources
            // getDimension returns pixels, so a 16px corner radius gives 8.0f.
            resources.getDimension(sn.com.senexpat.dakar.passager.R.dimen.button_corner_radius) / 2.0f
        }
        18 -> {
            val lifecycleHolder = target as LifecycleHolder
            // The pending awaiter and the shutdown state are read under one lock, so a shutdown
            // cannot slip in between the two reads. Any state at or below ShuttingDown throws a
            // CancellationException whose cause is the holder's close cause.
            val awaiter = synchronized(lifecycleHolder.stateLock) {
                val pending = lifecycleHolder.pendingAwaiter()
                if (lifecycleHolder.state.value as ShutdownState <= ShutdownState.ShuttingDown) {
                    val e = CancellationException("Recomposer shutdown; frame clock awaiter will never resume")
                    e.initCause(lifecycleHolder.closeCause)
                    throw e
                }
                pending
            }
            // The continuation is resumed after the lock is released, so code it resumes never
            // runs while stateLock is held.
            if (awaiter != null) {
                (awaiter as CancellableContinuation<Unit>).resumeWith(Result.success(Unit))
            }
            Unit
        }
        // The polled channel result is unwrapped by valueOf and must be an Interaction.
        19 -> ChannelResults.valueOf((target as ValueChannel).poll()) as Interaction
        20 -> SmsRetrieverReceiver((target as ActivityHolder).activity as ActionConfig)
        21 -> (target as MessageBottomBarLayout).findViewById<View>(sn.com.senexpat.dakar.passager.R.id.message_bar_text) as AppCompatTextView
        // The target is ignored, and every call returns a fresh random UUID string.
        22 -> UUID.randomUUID().toString()
        23 -> {
            val paymentAnalyticsRequest = target as CardMetadataComponent
            // This one pool is shared by the ScreenDispatcher, the remote source and the service.
            val dispatcher = WorkerPool(3)
            val dispatcher2 = ScreenDispatcher(dispatcher)
            val a = paymentAnalyticsRequest.appContext as Context

            // The key comes from the cached PaymentConfig instance when one exists. Otherwise it
            // is rebuilt from stored preferences and cached; if no stored key exists, an
            // IllegalStateException is thrown and captured as a failure.
            val s = runCatching {
                var config = PaymentConfig.instance
                if (config == null) {
                    val prefs = TokenRetriever(a).prefs
                    val publishableKey = prefs.getString("key_publishable_key", null)
                    config = if (publishableKey != null) {
                        PaymentConfig(publishableKey, prefs.getString("key_account_id", null))
                    } else {
                        null
                    }
                    if (config == null) {
                        throw IllegalStateException("PaymentConfiguration was not initialized. Call PaymentConfiguration.init().")
                    }
                    PaymentConfig.instance = config
                }
                config.publishableKey
            }
            // Exactly one of the two analytics events is logged, and the failure event carries the
            // placeholder "pk_undefined" instead of a key.
            s.onSuccess {
                paymentAnalyticsRequest.logEvent(PaymentAnalyticsEvent.CardMetadataPublishableKeyAvailable, it)
            }
            s.onFailure {
                paymentAnalyticsRequest.logEvent(PaymentAnalyticsEvent.CardMetadataPublishableKeyUnavailable, "pk_undefined")
            }

            // A resolved key selects the remote source built around that key, while a failure
            // selects FallbackSource, so the service is always built.
            val source: CardMetadataSource = s.fold(
                onSuccess = { key ->
                    RemoteCardMetadataSource(
                        CardSdkApiRepository(paymentAnalyticsRequest.appContext, DispatchFunction0(key, 24), (paymentAnalyticsRequest.executor as WorkContext)),
                        RequestOptions(6, key, null),
                        dispatcher,
                        RequestSettings(),
                        AnalyticsRequestFactory(a, key, paymentAnalyticsRequest.productUsage)
                    )
                },
                onFailure = {
                    FallbackSource(15)
                }
            )

            CardMetadataService(dispatcher2, source, InMemoryCache(10), dispatcher)
        }
        // Returns the captured string unchanged; this is the key supplier that branch 23 creates.
        24 -> target as String
        25 -> {
            val googlePayComponent = target as GooglePayComponent
            // The client factory is called with the component's environment, and the client it
            // returns backs the repository.
            GooglePayRepository(googlePayComponent.clientFactory.create(googlePayComponent.environment))
        }
        // Arrays and iterables get separate kinds because each needs its own cast before
        // iterator() is called.
        26 -> (target as Array<Any?>).iterator()
        27 -> (target as Iterable<Any?>).iterator()
        28 -> (target as StyledFragment).createStyleProvider()
        else -> (target as PassiveChallengeActivity).H0
    }
}
