/*
 * Implements one adapter class whose instances hold a target object and an integer kind, and
 * satisfy many unrelated callback interfaces by casting the target to whatever type each method
 * expects and forwarding to it. The kind picks the branch in accept, b, d, m, onComplete and
 * onError, and the constructors pair each kind with a target, so a caller must build an instance
 * with the constructor matching the callbacks it will receive, or a cast fails with
 * ClassCastException. The companion builds EC public keys from key maps and schedules lazy-list
 * prefetch work. Several other methods are plain relays to the target's own members.
 */
package app.dispatch11

import a.a_2
import android.location.Location
import android.os.IBinder
import android.os.Parcel
import android.os.RemoteException
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.l0_2
import com.google.android.gms.common.api.Status
import com.google.android.gms.internal.measurement.h1_2
import com.google.android.gms.location.LocationResult
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.analytics.FirebaseAnalytics
import com.lanviren.taxi.customer.application.PassengerApp
import kotlin.collections.p0_2
import l50.k0_2
import app.dispatch11.m
import app.dispatch11.r_2
import app.flow2.v_2
import o1.i0_2
import o1.m0_2
import o1.y_2
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.lang.ref.WeakReference
import java.security.KeyFactory
import java.security.NoSuchAlgorithmException
import java.security.interfaces.ECPublicKey
import java.security.spec.ECPoint
import java.security.spec.ECPublicKeySpec
import java.security.spec.InvalidKeySpecException
import java.text.ParseException
import java.util.concurrent.CopyOnWriteArrayList
import java.util.regex.Pattern
import p.d0_2
import p.w_2
import q.t0_2
import app.wrapper.b0_2

open class Dispatcher(
    @JvmField var target: Any?,
    @JvmField val kind: Int
) : e60.b_2, com.google.android.gms.common.api.internal.l, lj.i_2, com.google.android.gms.common.api.internal.p_2, e60.h_2, w_2, t0_2, p.j_2, t20.a_2, binders.Navigator {
    /** What the dispatcher works on (its target), under the shortcut callbacks' name for it. */
    val receiver: Any?
        get() = target

    companion object {
        /**
         * Accepts a map directly, or parses the text form of any other value into a map first; the
         * resulting key object supplies the curve name and the two coordinates as the BigIntegers
         * ECPoint needs. An unknown curve, a missing EC algorithm or an invalid key spec all
         * surface as f10.g_2, with the JCA exception kept as the cause.
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        @Throws(f10.g_2::class, ParseException::class)
        fun toEcPublicKey(any: Any?): ECPublicKey {
            val adapterExt = if (any is Map<*, *>) {
                m10.b_2.i(any as Map<String, Any?>)
            } else {
                val text = any?.toString() ?: ""
                m10.b_2.i(w10.e_2.i(-1, text))
            }

            val curve = adapterExt.v0
            val spec = m10.c_2.a(curve)
                ?: throw f10.g_2("Couldn't get EC parameter spec for curve $curve")

            val ecPoint = ECPoint(adapterExt.w0.b(), adapterExt.x0.b())
            val ecPublicKeySpec = ECPublicKeySpec(ecPoint, spec)
            return try {
                KeyFactory.getInstance("EC").generatePublic(ecPublicKeySpec) as ECPublicKey
            } catch (e: NoSuchAlgorithmException) {
                throw f10.g_2(e.message, e)
            } catch (invalidKeySpecException: InvalidKeySpecException) {
                throw f10.g_2(invalidKeySpecException.message, invalidKeySpecException)
            }
        }

        /**
         * Expects a target of type r_2. Returns the handle it scheduled, or the fixed o1.g_2.a
         * handle when no owner is attached and nothing is scheduled.
         */
        @JvmStatic
        fun schedulePrefetch(item: Dispatcher, position: Int): y_2 {
            val item2 = item.target as r_2
            val stateHolder = g40.c_2.l()
            val composerFn = stateHolder?.e()
            val uiStateMachine = g40.c_2.o(stateHolder)
            // The state read sits in try/finally so the holder captured on the lines above is
            // handed back to g40.c_2.q even when getValue throws.
            val state = try {
                item2.f.getValue() as m
            } finally {
                g40.c_2.q(stateHolder, uiStateMachine, composerFn)
            }

            val lazyImagePrefetchScheduler = item2.p
            val itemKey = state.j
            val isScrolling = item2.d
            val callback = iv.b_2(position, state)
            val owner = lazyImagePrefetchScheduler.c
            if (owner != null) {
                val layoutState = lazyImagePrefetchScheduler.b
                val scheduler = owner.d
                val isQueue = scheduler is o1.a_2
                val handle = i0_2(owner, position, layoutState, callback)
                handle.d = p4.a_2(itemKey)

                // Queue schedulers get the handle wrapped in m0_2 with 1 while scrolling and 0
                // otherwise; the c flag makes the queue post itself once per batch. For example,
                // three prefetches before the queue runs add three entries but post only once.
                if (isQueue) {
                    if (isScrolling) {
                        val queue = scheduler
                        queue.b.add(m0_2(1, handle))
                        if (!queue.c) {
                            queue.c = true
                            queue.a.post(queue)
                        }
                    } else {
                        val queue = scheduler
                        queue.b.add(m0_2(0, handle))
                        if (!queue.c) {
                            queue.c = true
                            queue.a.post(queue)
                        }
                    }
                } else {
                    // Any other scheduler receives the bare handle through its own a method.
                    scheduler.a(handle)
                }

                com.google.firebase.messaging.s_2.k("compose:lazy:schedule_prefetch:index", position)
                return handle
            }

            return o1.g_2.a
        }
    }

    /**
     * Kind 19: the target is invoked by parseIdentifiers to obtain the timestamp.
     */
    constructor(timestampSupplier: k0_2) : this(timestampSupplier, 19)

    // Builds the default target for the given kind.
    constructor(kind: Int) : this(null, kind) {
        // Kind 23 wraps a kind-24 dispatcher, and kind 24 builds the b0_2 cache whose b map holds
        // compiled patterns. matchesRule needs a kind-23 instance because it calls compilePattern
        // on that inner dispatcher. Kind 21 keeps a null target, and every other kind gets
        // nn.b_2(50).
        target = when (kind) {
            21 -> null
            23 -> Dispatcher(24)
            24 -> {
                val cache = b0_2(1, false)
                cache.b = qi.a_2(134, 0.75f, true)
                cache
            }
            else -> nn.b_2(50)
        }
    }

    /**
     * Kind 29: the target is passed into every result that m builds for JSON "data" arrays.
     */
    constructor(bin: k20.a_2) : this(bin, 29)

    /**
     * Kind 1: parseAcsData reports parse failures to this target.
     */
    constructor(errorReporter: k40.c_2) : this(errorReporter, 1)

    /**
     * Kind 2: b, onComplete and onError forward to the observer given here.
     */
    constructor(tracker: n60.d_2, observer: e60.b_2) : this(observer, 2)

    constructor(weakWidget: WeakReference<*>) : this(weakWidget, 27)

    /** Kind 30: the keyboard and focus helper (hideKeyboard, focusView) of an activity's window. */
    constructor(activity: android.app.Activity) : this(activity.window.decorView, 30)

    /** The target under the name the share-link callers read it by (kind 18 holds the link source). */
    val source: Any?
        get() = target

    /**
     * Does nothing when the target is null. It hides the soft keyboard for the window the target
     * view is attached to, passing 0 as the flags.
     */
    fun hideKeyboard() {
        val realView = target as View?
        if (realView != null) {
            val systemService = realView.context.getSystemService("input_method") as InputMethodManager
            systemService.hideSoftInputFromWindow(realView.windowToken, 0)
        }
    }

    override fun a() {
        (target as v_2).m().C()
    }

    /**
     * Kind 7 sends a payment-data request through a Wallet service binder. Every other kind sends
     * a reCAPTCHA init request. In both cases the TaskCompletionSource is wrapped in a binder
     * callback that completes the task.
     */
    override fun accept(collectionNames: Any?, str: Any?) {
        when (kind) {
            7 -> {
                val walletSDK = collectionNames as uc.j_2
                val taskCompletionSource2 = str as TaskCompletionSource<*>
                val walletCustomTheme = target as od.j_2
                val extras = walletSDK.x()
                extras.putBoolean("com.google.android.gms.wallet.EXTRA_USING_AUTO_RESOLVABLE_RESULT", true)
                val callback = uc.i_2(1, taskCompletionSource2)

                // If the binder call throws RemoteException, the error is logged and the callback
                // is completed with Status.i, so the task still gets a result.
                try {
                    val service = walletSDK.n() as uc.g_2
                    val parcel = Parcel.obtain()
                    parcel.writeInterfaceToken("com.google.android.gms.wallet.internal.IOwService")
                    uc.a_2.c(parcel, walletCustomTheme)
                    uc.a_2.c(parcel, extras)
                    parcel.writeStrongBinder(callback)
                    try {
                        // One-way, so no reply parcel is passed. The result
                        // comes back through the callback binder written above.
                        service.a.transact(19, parcel, null, IBinder.FLAG_ONEWAY)
                    } finally {
                        // The parcel is recycled in finally whether or not transact throws.
                        parcel.recycle()
                    }
                } catch (e: RemoteException) {
                    Log.e("WalletClientImpl", "RemoteException getting payment data", e)
                    callback.H(Status.i, null)
                }
            }
            else -> {
                val recaptchaTasksClient: tb.e_2 = collectionNames as pc.f_2
                val taskCompletionSource = str as TaskCompletionSource<*>
                val initRequest = target as ed.c_2
                val callback = pc.d_2(1, taskCompletionSource)
                val service = recaptchaTasksClient.n() as pc.c_2
                val parcel = Parcel.obtain()
                parcel.writeInterfaceToken("com.google.android.gms.recaptchabase.internal.IRecaptchaBaseService")
                parcel.writeStrongBinder(callback)
                // Writes the standard parcel marker for a non-null parcelable before the request
                // writes itself.
                parcel.writeInt(1)
                initRequest.writeToParcel(parcel, 0)
                service.b(parcel, 1)
            }
        }
    }

    /**
     * Kind 2 forwards the runnable to the observer target. Other kinds pass the p60.b_2 target and
     * the runnable to j60.a_2.e.
     */
    override fun b(runnable: g60.b_2) {
        when (kind) {
            2 -> (target as e60.b_2).b(runnable)
            else -> j60.a_2.e(target as p60.b_2, runnable)
        }
    }

    /**
     * Items of type d0_2 first get c(false) on G0.k(), and only then is the call relayed to the
     * presenter's callback e, if one is set.
     */
    override fun c(navigationBarItemView: p.l, allMenusAreClosing: Boolean) {
        if (navigationBarItemView is d0_2) {
            navigationBarItemView.G0.k().c(false)
        }
        val callback = (target as q.j_2).e
        if (callback != null) {
            callback.c(navigationBarItemView, allMenusAreClosing)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun d(str: Any?) {
        when (kind) {
            4 -> {
                val holder = str as zt.b_2
                val locationCallback = target as LocationResult
                val locationManager = holder.a
                // Each Location is turned into a point by a_2.A. Every point, mocked or not, still
                // reaches locationManager.f.c at the bottom of the loop.
                for (location in locationCallback.a as List<Location>) {
                    val fakeLocationFilter = locationManager.g
                    val point = a_2.A(location)
                    val mockedCoordinates = fakeLocationFilter.c as nn.b_2
                    // Coordinates once reported as mocked mark later identical fixes as mocked too.
                    if (point.v) {
                        mockedCoordinates.add(Pair(point.a, point.b))
                    } else if (mockedCoordinates.contains(Pair(point.a, point.b))) {
                        // Example: a fix at pair (p, q) arrives flagged v and is stored; a later
                        // unflagged fix at (p, q) gets v set true, and the analytics event is
                        // logged.
                        point.v = true
                        val app = fakeLocationFilter.b as PassengerApp
                        try {
                            val measurement = FirebaseAnalytics.getInstance(app).a
                            measurement.c(
                                h1_2(measurement, null, null, "Android_DEV_Masked_Fake_Location_Found", null, false, true)
                            )
                        } catch (e: Throwable) {
                            // analytics failures are ignored
                        }
                    }
                    locationManager.f.c(point)
                }
            }
            else -> {
                // The b flag is cleared and the listener key read under the connection's lock. The
                // c call happens outside the lock and only when a key was found.
                val connection = (target as nc.g_2).b
                val listenerKey = synchronized(connection) {
                    connection.b = false
                    (connection.c as com.google.android.gms.common.api.internal.m).b as com.google.android.gms.common.api.internal.k_2?
                }
                if (listenerKey != null) {
                    (connection.d as nc.a_2).c(listenerKey, 2441)
                }
            }
        }
    }

    /**
     * Does nothing for any kind.
     */
    override fun e(position: Int) {
    }

    /**
     * Always returns false, for any item.
     */
    override fun f(navigationBarItemView: p.l, item: MenuItem?): Boolean {
        return false
    }

    /**
     * Sets B0.b before calling i() on F0, H0 and I0, then calls B0.a(true). j runs the same steps
     * but leaves out I0.
     */
    override fun g() {
        val screen: nj.d_2 = target as v_2
        val content = screen.h
        content.B0.b = true
        content.F0.i()
        screen.h.H0.i()
        screen.h.I0.i()
        screen.h.B0.a(true)
    }

    /**
     * An empty rule pattern is always false. lookingAt then matches means only a whole-sequence
     * match counts. For example, rule "\d+" on "123" gives true, while on "123a" lookingAt
     * succeeds but matches fails, so the result is false.
     */
    fun matchesRule(charSequence: CharSequence, rule: pi.g_2): Boolean {
        val str = rule.b
        return if (str.length == 0) {
            false
        } else {
            val compilePattern = (target as Dispatcher).compilePattern(str)
            val compile = compilePattern.matcher(charSequence)

            if (!compile.lookingAt()) {
                false
            } else if (compile.matches()) {
                true
            } else {
                false
            }
        }
    }

    /**
     * The cache is only locked for the get and the put, and compiling happens outside the lock.
     * Two threads missing on the same string may both compile it, and the later put replaces the
     * earlier one. An invalid regex throws from Pattern.compile and caches nothing.
     */
    fun compilePattern(str: String): Pattern {
        val cache = target as b0_2
        val cached = synchronized(cache) {
            (cache.b as qi.a_2).get(str)
        }
        val pattern = cached as Pattern?
        if (pattern == null) {
            val compiled = Pattern.compile(str)
            val writeCache = target as b0_2
            synchronized(writeCache) {
                (writeCache.b as qi.a_2).put(str, compiled)
            }
            return compiled
        }
        return pattern
    }

    /**
     * Any failure in parsing or key building is sent to the kind-1 reporter, wrapped in
     * IllegalArgumentException together with the payload. getOrThrow then rethrows the original
     * error, not the wrapper. A missing acsURL becomes the text "null", because toString is called
     * on a null value.
     */
    fun parseAcsData(payloadJson: JSONObject): n40.a_2 {
        val result = runCatching {
            val map = w10.e_2.i(-1, payloadJson.toString())
            val fields = p0_2.n(map)
            n40.a_2(
                fields["acsURL"].toString(),
                toEcPublicKey(fields["acsEphemPubKey"]),
                toEcPublicKey(fields["sdkEphemPubKey"])
            )
        }
        val error = result.exceptionOrNull()
        if (error != null) {
            (target as k40.c_2).c(IllegalArgumentException("Failed to parse ACS data: $payloadJson", error))
        }
        return result.getOrThrow()
    }

    /**
     * Returns null unless guid, muid and sid are all present. The timestamp comes from invoking
     * the kind-19 target and converting the result to Long.
     */
    fun parseIdentifiers(json: JSONObject): q20.b_2? {
        val guid = r9.i_2.x("guid", json)
        if (guid != null) {
            val muid = r9.i_2.x("muid", json)
            if (muid != null) {
                val sid = r9.i_2.x("sid", json)
                if (sid != null) {
                    return q20.b_2(((target as k0_2).invoke() as Number).toLong(), guid, muid, sid)
                }
            }
        }
        return null
    }

    /**
     * A view that is neither in edit mode nor a text editor takes whatever already has focus under
     * its root. Otherwise the view requests focus for itself.
     */
    fun focusView() {
        val currentView = target as View?
        if (currentView != null) {
            var view: View?
            if (!currentView.isInEditMode && !currentView.onCheckIsTextEditor()) {
                view = currentView.rootView.findFocus()
            } else {
                currentView.requestFocus()
                view = currentView
            }
            // Falls back to the content root when nothing has focus.
            if (view == null) {
                view = currentView.rootView.findViewById<View>(android.R.id.content)
            }
            // The ie.n_2 runnable is posted only when the chosen view has window focus; otherwise
            // nothing is posted.
            if (view != null && view.hasWindowFocus()) {
                view.post(ie.n_2(view, 2))
            }
        }
    }

    /**
     * Returns whatever r() gives on the screen content's Y repository.
     */
    override fun h(): z60.a_2 {
        return (target as v_2).h.Y.r()
    }

    override fun i(): z60.a_2 {
        // Builds two completables and merges them with z60.a_2.g. The first runs the aj.c_2 step
        // through i70.h_2, and the second is repository.v over two aj.b_2 steps on the
        // repository's service. The merged result is wrapped in i70.c_2 and passed through
        // u9.i_2.t.
        val completables = arrayOfNulls<z60.a_2>(2)
        val content = (target as v_2).h
        val repository = content.Y
        val firstStep = aj.c_2(repository, 1)
        completables[0] = u9.i_2.t(i70.h_2(firstStep, 0))
        val service = repository.n
        completables[1] = repository.v(aj.b_2(service, 1), aj.b_2(service, 2))
        val merged = z60.a_2.g(*completables)
        return u9.i_2.t(i70.c_2(merged))
    }

    override fun j() {
        val screen: nj.d_2 = target as v_2
        val profiles = screen.m().J
        val session = screen.m().x
        // A null profile list counts as 0. Tracing the condition: 0 profiles calls C(); 1 profile
        // with a session calls C(); 1 profile without a session, or 2 or more profiles, falls
        // through to the content steps.
        val profileCount = if (profiles != null) profiles.a() else 0
        if (profileCount <= 1 && (session != null || profileCount != 1)) {
            screen.m().C()
            return
        }
        val content = screen.h
        content.B0.b = true
        content.F0.i()
        screen.h.H0.i()
        screen.h.B0.a(true)
    }

    @Suppress("UNCHECKED_CAST")
    override fun k(navigationBarItemView: p.l) {
        // When D0 is null or its h() is false, each l0_2 provider in Q0 gets a.t(). Iterating a
        // CopyOnWriteArrayList walks a snapshot, so providers added or removed meanwhile do not
        // disturb the loop. Toolbar's Y0 callback is called afterwards in every case.
        val toolbar = target as Toolbar
        val presenter = toolbar.a.D0
        if (presenter == null || !presenter.h()) {
            for (provider in toolbar.Q0.b as CopyOnWriteArrayList<l0_2>) {
                provider.a.t()
            }
        }
        val callback = toolbar.Y0
        if (callback != null) {
            callback.k(navigationBarItemView)
        }
    }

    /**
     * Does nothing for any kind.
     */
    override fun l(position: Int) {
    }

    @Throws(JSONException::class)
    override fun m(activityResultCaller: JSONObject): s20.h_2? {
        // Kind 19 parses the identifier triple. Other kinds read the "data" array, treating a
        // missing array as empty. Entries that g40.g_2.A parses to null are dropped, and
        // getJSONObject throws JSONException for any element that is not an object.
        return when (kind) {
            19 -> parseIdentifiers(activityResultCaller)
            else -> {
                val array = activityResultCaller.optJSONArray("data") ?: JSONArray()
                val list = ArrayList<q30.b_2>()
                for (index in 0 until array.length()) {
                    val jsonObject = array.getJSONObject(index)
                    val parsed = g40.g_2.A(jsonObject)
                    if (parsed != null) {
                        list.add(parsed)
                    }
                }
                q30.k_2(target as k20.a_2, list)
            }
        }
    }

    /**
     * Does nothing for any kind.
     */
    override fun n(position: Int, offset: Float) {
    }

    override fun o(navigationBarItemView: p.l): Boolean {
        val presenter = target as q.j_2
        // Returns false for the presenter's own c item. Other items go to callback e, and the
        // answer is false when no callback is set.
        if (navigationBarItemView === presenter.c) {
            return false
        }
        (navigationBarItemView as d0_2).H0
        val callback = presenter.e
        return if (callback != null) callback.o(navigationBarItemView) else false
    }

    /**
     * Kind 2 completes the observer target. Other kinds complete the e60.h_2 held in the p60.b_2
     * target's b field.
     */
    override fun onComplete() {
        when (kind) {
            2 -> (target as e60.b_2).onComplete()
            else -> ((target as p60.b_2).b as e60.h_2).onComplete()
        }
    }

    /**
     * Kinds other than 2 hand the throwable unchanged to the e60.h_2 held in the p60.b_2 target.
     */
    override fun onError(activityResultCaller: Throwable) {
        when (kind) {
            // errors are turned into completion for this kind
            2 -> (target as e60.b_2).onComplete()
            else -> ((target as p60.b_2).b as e60.h_2).onError(activityResultCaller)
        }
    }

    /**
     * Takes the same path for every kind, so only instances with a p60.b_2 target can receive it.
     */
    override fun onSuccess(responseFilter: Any?) {
        ((target as p60.b_2).b as e60.h_2).onSuccess(responseFilter)
    }

    /**
     * Does nothing for any kind.
     */
    override fun p() {
    }

    // Kind 6: the connection status screen's navigation, handed on to the sign-in step (the target).

    override fun skip() = (target as binders.Navigator).skip()

    /**
     * switchProfile and logoutAccount return the target's completable unchanged, including null.
     */
    override fun switchProfile(): z60.a_2? = (target as binders.Navigator).switchProfile()

    override fun logoutAccount(): z60.a_2? = (target as binders.Navigator).logoutAccount()

    override fun retry() = (target as binders.Navigator).retry()

    override fun relogin() = (target as binders.Navigator).relogin()

    override fun register() = (target as binders.Navigator).register()
}
