/*
 * A function object that maps caseId to one behaviour of invoke. Each case casts the single
 * argument to the type it needs, then returns a value or Unit. The cases cover a string lookup, a
 * log-and-fallback for a config read error, line formatting, numeric setup for an EditText,
 * building two captcha view models from CreationExtras, and choosing a theme tone by night mode.
 * An argument of the wrong type for the chosen case throws ClassCastException. Any id not listed,
 * including negative ones, falls through to else.
 */
package ui.challenge

import android.app.Application
import android.content.Context
import android.content.res.Configuration
import android.text.InputType
import android.text.method.DigitsKeyListener
import android.util.Log
import android.widget.EditText

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras

import strings.StringUtil

import app.async.ServiceFactory

import app.captcha.ArgsValueProvider
import app.captcha.CaptchaProviders
import app.captcha.PassiveCaptchaViewModel
import app.captcha.PassiveChallengeArgs

import app.captcha.warmer.PassiveChallengeWarmerArgs
import app.captcha.warmer.PassiveChallengeWarmerViewModel

import app.analytics.AnalyticsClients
import app.analytics.AnalyticsOptions

import reporting.EventReporter
import app.exceptions.ArgumentsException
import app.functions.CaseFactory
import app.functions.CaseSupplier
import app.network.AnalyticsRequestExecutor
import app.providers.CombinedProvider
import app.reporting.ErrorReporter
import app.requests.AnalyticsRequestFactory
import app.scope.Scoped
import app.sessions.SessionConfigDefaults

import app.dispatch11.LazyItemHolder
import app.theme.ThemeColors

import sn.com.senexpat.dakar.passager.R

// Runs one of several small callbacks, chosen by caseId.
class CaseDispatcher(val caseId: Int) : (Any?) -> Any? {
    /**
     * Both arguments are ignored. Instances made this way always get case 25, so invoke returns
     * Unit.
     */
    constructor(index: Int, colors: ThemeColors) : this(25)
    override fun invoke(it: Any?): Any? = when (caseId) {
        0 -> (it as Context).getString(R.string.BackgroundRestrictions_Item_AppLaunchOptimization)
        // Logs the throwable as a warning and returns the fallback session config in place of the
        // value that failed to read.
        1 ->{Log.w("FirebaseSessions", "CorruptionException in session configs DataStore", it as Throwable)
            SessionConfigDefaults.fallback}
        2 -> {
            // For example, Pair("a", 1) becomes "a=1", and a null component prints as "null".
            it as Pair<*, *>
            "${it.first}=${it.second}"
        }
        3 -> {
            // Indents a line by four spaces; blank lines are padded to at least the indent
            val line = it as String
            if (line.isBlank()) {
                // For example, "" and "\t" both become four spaces, while a six-space line is kept
                // unchanged because it is already at least four characters long.
                if (line.length < 4) "    " else line
            } else {
                "    " + line
            }
        }
        4 -> Unit
        5 -> Unit
        // Cases 6 to 9 always throw whatever StringUtil.unexpected builds from the argument, so
        // invoke never returns for them.
        6 -> throw StringUtil.unexpected(it)
        7 -> throw StringUtil.unexpected(it)
        8 -> throw StringUtil.unexpected(it)
        9 -> throw StringUtil.unexpected(it)
        10 -> Unit
        11 -> {
            val extras = it as CreationExtras
            val savedStateHandle = extras.createSavedStateHandle()
            // The args must have been saved under this exact key; if they are absent,
            // ArgumentsException is thrown before anything else is built.
            val args = savedStateHandle.get<PassiveChallengeArgs>("passive_challenge_args")
                ?: throw ArgumentsException("No args found", 0)
            // The Application comes from the extras, and the cast throws if the extras carry none.
            val application = extras[ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY] as Application
            val config = args.config
            val keyProvider = ArgsValueProvider(args, 0)
            val productUsage = args.productUsage.toSet()
            val supplier = CaseSupplier(17)
            val factory = CaseFactory(17)
            val loggerSource = CaptchaProviders.loggerProvider
            // The logger and work-context providers are each read twice below: once for the
            // executor given to EventReporter and once for the executor given to ErrorReporter.
            val loggerProvider = Scoped.cached(CombinedProvider(supplier, loggerSource, 10))
            val workContextProvider = Scoped.cached(ServiceFactory(factory, 17))
            val durationProvider = Scoped.cached(CaptchaProviders.durationProvider)
            val options = AnalyticsOptions()
            val requestExecutor = AnalyticsRequestExecutor(loggerProvider.get(), workContextProvider.get())
            val requestFactory = AnalyticsRequestFactory(application, keyProvider, productUsage)
            val duration = durationProvider.get()
            // ErrorReporter gets its own executor and request factory, built from the same inputs
            // but separate from the instances passed to EventReporter.
            val errorReporter = ErrorReporter(
                AnalyticsRequestExecutor(loggerProvider.get(), workContextProvider.get()),
                AnalyticsRequestFactory(application, keyProvider, productUsage)
            )
            PassiveCaptchaViewModel(
                config,
                AnalyticsClients.create(
                    options,
                    EventReporter(requestExecutor, requestFactory, duration, errorReporter)
                )
            )
        }
        12 -> Unit
        13 -> Unit
        14 -> Unit
        15 -> Unit
        16 -> Unit
        17 -> Unit
        18 -> Unit
        19 -> Unit
        20 -> {
            (it as EditText).inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
            Unit
        }
        21 -> {
            (it as EditText).keyListener = DigitsKeyListener.getInstance("0123456789.,")
            Unit
        }
        22 -> {
            val extras = it as CreationExtras
            val savedStateHandle = extras.createSavedStateHandle()
            // Uses the same wiring as case 11, but reads PassiveChallengeWarmerArgs under its own
            // key and passes 7 instead of 0 to ArgsValueProvider.
            val args = savedStateHandle.get<PassiveChallengeWarmerArgs>("passive_challenge_warmer_args")
                ?: throw ArgumentsException("No args found", 0)
            val application = extras[ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY] as Application
            val config = args.config
            val keyProvider = ArgsValueProvider(args, 7)
            val productUsage = args.productUsage.toSet()
            val supplier = CaseSupplier(17)
            val factory = CaseFactory(17)
            val loggerSource = CaptchaProviders.loggerProvider
            val loggerProvider = Scoped.cached(CombinedProvider(supplier, loggerSource, 10))
            val workContextProvider = Scoped.cached(ServiceFactory(factory, 17))
            val durationProvider = Scoped.cached(CaptchaProviders.durationProvider)
            val options = AnalyticsOptions()
            val requestExecutor = AnalyticsRequestExecutor(loggerProvider.get(), workContextProvider.get())
            val requestFactory = AnalyticsRequestFactory(application, keyProvider, productUsage)
            val duration = durationProvider.get()
            val errorReporter = ErrorReporter(
                AnalyticsRequestExecutor(loggerProvider.get(), workContextProvider.get()),
                AnalyticsRequestFactory(application, keyProvider, productUsage)
            )
            PassiveChallengeWarmerViewModel(
                config,
                AnalyticsClients.create(
                    options,
                    EventReporter(requestExecutor, requestFactory, duration, errorReporter)
                )
            )
        }
        23 -> Unit
        // Expects a list of at least two ints; a shorter list throws IndexOutOfBoundsException.
        24 -> LazyItemHolder((it as List<Int>)[0], it[1])
        25 -> Unit
        26 -> (it as Sequence<*>).iterator()
        // Returns a Boolean that tells whether the argument is null; there is no cast, so any
        // value is accepted.
        27 -> it == null
        28 ->
            if ((((it as Context).resources.configuration.uiMode) and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES) {
            ThemeColors.from(it).darkTones.tone(7)
            } else {
            ThemeColors.from(it).lightTones().tone(2)
            }
        else -> if ((((it as Context).resources.configuration.uiMode) and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES) {
            ThemeColors.from(it).darkTones.tone(2)
            } else {
            ThemeColors.from(it).defaultTone()
        }

    }

}
