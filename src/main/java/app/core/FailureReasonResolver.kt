/*
 * Depending on the type fixed at construction, one instance builds a runtime component graph,
 * turns Stripe intents into localized failure messages, or serves as a raw-resource loader
 * factory, opener and closer, or as an emoji metadata loader. The only state is the type and the
 * stored context, and every overridden method branches on type. The resource members must agree
 * with each other: type 5 opens, reports and closes AssetFileDescriptor values, and every other
 * type uses InputStream. createComponent needs the context to be set, and createFailureMessage
 * dereferences it on every path that returns text.
 */
package app.core

import android.content.Context
import android.content.res.AssetFileDescriptor
import android.content.res.Resources
import assemble.BasicFactory
import assemble.FiveArgFactory
import assemble.TripleFactory
import inject.CachedProvider
import tb.Assert
import com.stripe.android.model.StripeIntent
import combine.ProviderListFactory
import combine.SingleFactory
import component.BaseFactory
import component.RuntimeComponentHolder as ComponentHolder
import compose.FourArgFactory
import compose.SevenArgFactory
import emoji.MetadataLoader
import util.threads.NamedThreadFactory
import app.runtime.NoWhenBranchException
import java.io.IOException
import java.io.InputStream
import java.util.concurrent.LinkedBlockingDeque
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import loader.ContextLoader
import loader.Loader
import loader.ModelLoaderFactory as LoaderFactory
import loader.LoaderRegistry
import loader.RawResourceOpener
import loader.ResourceIdLoader
import loading.LoadCallback
import payment.ActionDetails
import model.IntentModel
import payment.MethodKind
import model.PaymentIntentModel
import model.SetupIntentModel
import sn.com.senexpat.dakar.passager.R
import tasks.ExecutorShutdownTask
import wrap.WrappingFactory

class FailureReasonResolver : MetadataLoader, LoaderFactory, RawResourceOpener {

    @JvmField
    val type: Int

    /**
     * Stays null after the no-argument constructor; the other constructors set it once, and no
     * method of this class assigns it afterwards.
     */
    @JvmField
    var context: Context? = null

    constructor() {
        // With type 8, every type switch here takes its default branch: build returns a
        // ContextLoader and getDataClass returns InputStream.
        type = 8
    }

    @Suppress("UNUSED_PARAMETER")
    constructor(context: Context, type: Int, unused: Boolean) {
        this.type = type
        this.context = context
    }

    constructor(context: Context, errorCode: Int) {
        type = errorCode
        // errorCode also becomes the type. Value 1 stores the application context without checks,
        // and 4 keeps the passed context itself. Any other value checks the argument and its
        // application context for null, then stores the application context; for example,
        // errorCode 5 ends with type 5 and the application context.
        when (errorCode) {
            1 -> this.context = context.applicationContext
            4 -> this.context = context
            else -> {
                Assert.checkNotNull(context)
                val applicationContext = context.applicationContext
                Assert.checkNotNull(applicationContext)
                this.context = applicationContext
            }
        }
    }

    // Wires the providers of the component, sharing the cached ones between factories.
    fun createComponent(): ComponentHolder {
        // Throws an IllegalStateException naming android.content.Context before any provider is
        // created.
        val context = this.context
            ?: throw IllegalStateException(Context::class.java.canonicalName + " must be set")
        val holder = ComponentHolder()
        holder.rootProvider = CachedProvider.of(BaseFactory.INSTANCE)
        val contextFactory = WrappingFactory(context, 1)
        holder.contextProvider = contextFactory
        val wrappedContextFactory = WrappingFactory(contextFactory, 0)
        holder.sharedProvider = CachedProvider.of(ProviderListFactory(contextFactory, wrappedContextFactory, 1))
        val contextProvider = holder.contextProvider
        holder.contextDerivedProvider = SingleFactory(contextProvider, 1)
        val cachedSingle = CachedProvider.of(SingleFactory(contextProvider, 0))
        val contextDerivedProvider = holder.contextDerivedProvider
        // Combines the uncached contextDerivedProvider with a cached SingleFactory over the same
        // context provider; every factory built below receives it.
        val combinedProvider = CachedProvider.of(ProviderListFactory(contextDerivedProvider, cachedSingle, 0))
        holder.combinedProvider = combinedProvider
        val basicFactory = BasicFactory(0)
        val currentContextProvider = holder.contextProvider
        val tripleFactory = TripleFactory(currentContextProvider, combinedProvider, basicFactory, 0)
        val rootProvider = holder.rootProvider
        val sharedProvider = holder.sharedProvider
        val fiveArgFactory = FiveArgFactory(
            rootProvider, sharedProvider, tripleFactory, combinedProvider, combinedProvider
        )
        val sevenArgFactory = SevenArgFactory(
            currentContextProvider, sharedProvider, combinedProvider, tripleFactory,
            rootProvider, combinedProvider, combinedProvider
        )
        val fourArgFactory = FourArgFactory(rootProvider, combinedProvider, tripleFactory, combinedProvider)
        // Built last because it takes the five-, seven- and four-argument factories, which depend
        // on all the providers assigned above.
        holder.mainProvider = CachedProvider.of(TripleFactory(fiveArgFactory, sevenArgFactory, fourArgFactory, 1))
        return holder
    }

    /**
     * The checks run in a fixed order. Code 4 returns the timed-out text before the intent is
     * read, and a card payment whose next action data is ActionDetails yields null. Only
     * RequiresPaymentMethod and RequiresAction intents can produce other text; any other status
     * ends at the final null.
     */
    fun createFailureMessage(intent: IntentModel, errorCode: Int): String? {
        val context = this.context
        if (errorCode == 4) {
            return context!!.resources.getString(R.string.stripe_failure_reason_timed_out)
        }
        val nextDetails = intent.paymentMethod()
        val nextDetailsValue = nextDetails?.type
        if (nextDetailsValue == MethodKind.Card
            && intent.nextActionData() is ActionDetails) {
            return null
        }
        if (intent.status() == StripeIntent.Status.RequiresPaymentMethod ||
            intent.status() == StripeIntent.Status.RequiresAction) {
            when (intent) {
                is PaymentIntentModel -> {
                    val status = intent.intentStatus
                    val paymentLastErrors = intent.lastPaymentError

                    // A RequiresAction payment intent counts as an authentication failure when it
                    // has no attached method, or when that method's type is null or does not
                    // expect an action; otherwise its last error decides.
                    if (status == StripeIntent.Status.RequiresAction) {
                        val nextAction = intent.attachedMethod
                            ?: return context!!.resources.getString(R.string.stripe_failure_reason_authentication)
                        val use3dsValue = nextAction.type
                        if (use3dsValue == null || !use3dsValue.expectsAction) {
                            return context!!.resources.getString(R.string.stripe_failure_reason_authentication)
                        }
                    }
                    // The authentication code always maps to the fixed authentication string. Any
                    // other error passes its message, code and decline code, together with the
                    // context, to c_2.i, and no error gives null.
                    return if (paymentLastErrors?.code == "payment_intent_authentication_failure") {
                        context!!.resources.getString(R.string.stripe_failure_reason_authentication)
                    } else {
                        if (paymentLastErrors != null) {
                            com.bumptech.glide.c_2.i(
                                paymentLastErrors.message,
                                paymentLastErrors.code, paymentLastErrors.declineCode, context!!
                            )
                        } else {
                            null
                        }
                    }
                }
                is SetupIntentModel -> {
                    val setupLastErrors = intent.lastSetupError
                    // Setup intents skip the RequiresAction check and match the setup error code;
                    // a null error falls through to the final null.
                    if (setupLastErrors?.code == "setup_intent_authentication_failure") {
                        return context!!.resources.getString(R.string.stripe_failure_reason_authentication)
                    }
                    if (setupLastErrors != null) {
                        return com.bumptech.glide.c_2.i(
                            setupLastErrors.message,
                            setupLastErrors.code, setupLastErrors.declineCode, context!!
                        )
                    }
                }
                else -> throw NoWhenBranchException(0)
            }
        }
        return null
    }

    /**
     * Types 5 and 6 give ResourceIdLoader this instance as its opener. Type 7 asks the registry
     * for an Integer-to-InputStream loader and wraps that instead, and every other type gets a
     * ContextLoader. The context is passed on even when it is null.
     */
    override fun build(networkBehaviorBuilder: LoaderRegistry): Loader? {
        when (type) {
            5 -> return ResourceIdLoader(context, this)
            6 -> return ResourceIdLoader(context, this)
            7 -> {
                val modelLoaderFactory = networkBehaviorBuilder.create(
                    Int::class.javaObjectType,
                    InputStream::class.java
                )
                return ResourceIdLoader(
                    context,
                    modelLoaderFactory
                )
            }
        }
        return ContextLoader(context, 2)
    }

    override fun getDataClass(): Class<*> {
        return when (type) {
            5 -> AssetFileDescriptor::class.java
            else -> InputStream::class.java
        }
    }

    override fun load(emojiDownloadThread: LoadCallback) {
        val threadFactory = NamedThreadFactory("EmojiCompatInitializer")
        // Zero core threads, at most one thread and an unbounded deque: queued tasks run one at a
        // time on a single thread, which ends after 15 idle seconds.
        val executor = ThreadPoolExecutor(
            0, 1, 15, TimeUnit.SECONDS,
            LinkedBlockingDeque(),
            threadFactory
        )
        executor.allowCoreThreadTimeOut(true)
        // The task receives this loader, the callback and the executor itself, so the executor
        // stays reachable from inside the task.
        executor.execute(
            ExecutorShutdownTask(
                this,
                emojiDownloadThread,
                executor,
                17
            )
        )
    }

    @Throws(IOException::class)
    override fun close2(data: Any) {
        // Casts according to type, so an object opened under a different type throws
        // ClassCastException instead of being closed.
        when (type) {
            5 -> (data as AssetFileDescriptor).close()
            else -> (data as InputStream).close()
        }
    }

    override fun openResource(id: Int, currentTheme: Resources.Theme?, resources: Resources): Any {
        return when (type) {
            // openRawResourceFd works only for resources stored uncompressed in the APK.
            5 -> resources.openRawResourceFd(id)
            else -> resources.openRawResource(id)
        }
    }
}
