/*
 * Packs many unrelated two-argument callbacks into one function type: each instance stores a
 * receiver and a method_id, and invoke picks a branch by that id, casts the receiver and both
 * arguments to the types that branch expects and runs it. Ids 0 to 16 have their own branches and
 * every other id falls into the final one. Instances share no state except through the receiver
 * objects they wrap. A receiver or argument of the wrong type fails with ClassCastException at the
 * chosen branch's casts.
 */
package app.dispatch6

import android.graphics.RectF
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.common.LambdaCallback
import app.launcher.ServicesAlertDialog as NoPlayServicesDialog
import app.navigation.ButtonConfig
import app.navigation.ButtonStyle
import app.services.AvailabilityResult
import app.services.ServicesAvailability
import app.startup.LauncherServicesCheck
import app.startup.ServicesDialogDismissListener
import app.tasks.PostedRunnable
import app.view2.ViewInsets
import c2.l1_2
import com.stripe.android.view.CardMultilineWidget
import com.stripe.android.view.CardNumberEditText
import h2.r1_2
import h2.s1_2
import h2.w1_2
import h2.z1_2
import app.animation.i1_2
import app.animation.j1_2
import java.text.Collator
import kotlin.coroutines.CoroutineContext
import q5.t1_2
import qb0.g1_2
import qb0.n1_2
import sn.com.senexpat.dakar.passager.R

class LambdaDispatcher(
        @JvmField val receiver: Any?,
        @JvmField val method_id: Int,
) : (Any?, Any?) -> Any? {

    /**
     * The middle Int is accepted and dropped, so LambdaDispatcher(r, 5, 3) behaves exactly like
     * LambdaDispatcher(r, 3).
     */
    constructor(receiver: Any?, unusedTag: Int, method_id: Int) : this(receiver, method_id)

    /**
     * Returns a Boolean for ids 0 and 5, an Int for 16 and the final branch, a p4.j_2 for 6, a
     * copied list or null for 12, and Unit for the rest.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (this.method_id) {
            0 -> {
                val strategy = this.receiver as cp.j_2
                val first = p1 as RectF
                val second = p2 as RectF
                // Both rectangles go through the same conversion; a strategy.a of 12 compares them
                // with firstRect.f, and any other value only tests whether the first one's center
                // lies in the second.
                val firstRect = a3.k0_2.w(first)
                val secondRect = a3.k0_2.w(second)
                val matches = when (strategy.a) {
                    12 -> firstRect.f(secondRect)
                    else -> {
                        // the center is packed as two float bit patterns
                        val center = firstRect.a()
                        // The high 32 bits give cx and the low 32 bits give cy, so a center of
                        // 0x3F800000_40000000 yields cx = 1.0 and cy = 2.0.
                        val cx = Float.fromBits((center shr 32).toInt())
                        val cy = Float.fromBits((center and 0xffffffffL).toInt())
                        (cx >= secondRect.a) and (cx < secondRect.c) and (cy >= secondRect.b) and
                                (cy < secondRect.d)
                    }
                }
                // The test is half-open: a center exactly on c or d counts as outside, one exactly
                // on a or b as inside.
                return matches
            }
            1 -> {
                val content = this.receiver as e1.d0_2
                val composer = p1 as h2.s_2
                p2 as Int
                content.a(h2.b_2.v(1), composer)
                return Unit
            }
            2 -> {
                val holder = this.receiver as ah.b_2
                p1 as Int
                // The three type checks are independent, so a p2 matching more than one type runs
                // every matching block in turn.
                if (p2 is h2.i_2) {
                    // The cache is created on first use and stored back into holder.h, so later
                    // calls reuse the same instance.
                    var cache = holder.h as b1.m0_2?
                    if (cache == null) {
                        cache = b1.m0_2()
                        holder.h = cache
                    }
                    cache.k(p2)
                    (holder.f as j2.b_2).b(p2)
                }
                if (p2 is z1_2) {
                    holder.e(p2)
                }
                if (p2 is r1_2) {
                    p2.d()
                }
                return Unit
            }
            3 -> {
                val recomposer = this.receiver as w1_2
                val changed = p1 as Set<*>
                p2 as r2.f_2
                var continuation: Any? = null
                // The lock on recomposer.b guards both the state read and the writes to
                // recomposer.g; changes arriving while the state is below Idle are dropped, not
                // queued.
                synchronized(recomposer.b) {
                    if (recomposer.t.value >= s1_2.Idle) {
                        val invalidations = recomposer.g
                        // j2.d_2 sets are read straight from their backing arrays; any other Set
                        // goes through the plain loop below, and both paths add the same elements.
                        if (changed is j2.d_2) {
                            val set = changed.a
                            val elements = set.b
                            val metadata = set.a
                            // Each metadata Long covers eight slots; the loop stops at size - 2,
                            // so the last Long is never read.
                            val lastIndex = metadata.size - 2
                            if (lastIndex >= 0) {
                                var i = 0
                                while (true) {
                                    // A slot byte below 128 marks a stored element; the group test
                                    // skips a Long only when every byte has its top bit set and
                                    // its lowest bit clear.
                                    var slot = metadata[i]
                                    // skip groups of eight slots that hold no element
                                    if ((slot.inv() shl 7 and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                        // For i below lastIndex, i - lastIndex is negative, its
                                        // inverse non-negative and the shift gives 0, so count is
                                        // 8; at i == lastIndex the inverse is -1, the shift gives
                                        // 1 and count is 7.
                                        val count = 8 - ((i - lastIndex).inv() ushr 31)
                                        for (j in 0 until count) {
                                            if ((slot and 0xffL) < 128L) {
                                                // Slot j of group i sits at element index i * 8 + j,
                                                // so group 2, slot 5 is index 21.
                                                val element = elements[(i shl 3) + j]
                                                // r2.w_2 elements are added only when f(1) is true;
                                                // all other elements are added unconditionally.
                                                if (element !is r2.w_2 || element.f(1)) {
                                                    invalidations.a(element)
                                                }
                                            }
                                            slot = slot shr 8
                                        }
                                        if (count != 8) {
                                            break
                                        }
                                    }
                                    if (i == lastIndex) {
                                        break
                                    }
                                    i++
                                }
                            }
                        } else {
                            for (element in changed) {
                                if (element is r2.w_2 && !element.f(1)) {
                                    continue
                                }
                                invalidations.a(element)
                            }
                        }
                        // recomposer.w() is read under the lock, but a non-null result is resumed
                        // only after the lock is released, so whatever the resume runs does not
                        // execute while the lock is held.
                        continuation = recomposer.w()
                    }
                }
                if (continuation != null) {
                    (continuation as kotlinx.coroutines.CancellableContinuation<Unit>).resumeWith(Result.success(Unit))
                }
                return Unit
            }
            4 -> {
                val channel: sb0.v_2 = this.receiver as sb0.e_2
                val changed = p1 as Set<*>
                p2 as r2.f_2
                // Same slot walk as id 3, but filtered with f(4) and without a lock; the whole
                // changed set is sent at the first qualifying element, so channel.p runs at most
                // once per call.
                if (changed is j2.d_2) {
                    val set = changed.a
                    val elements = set.b
                    val metadata = set.a
                    val lastIndex = metadata.size - 2
                    if (lastIndex >= 0) {
                        var i = 0
                        while (true) {
                            var slot = metadata[i]
                            // skip groups of eight slots that hold no element
                            if ((slot.inv() shl 7 and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                val count = 8 - ((i - lastIndex).inv() ushr 31)
                                for (j in 0 until count) {
                                    if ((slot and 0xffL) < 128L) {
                                        val element = elements[(i shl 3) + j]
                                        if (element !is r2.w_2 || element.f(4)) {
                                            channel.p(changed)
                                            return Unit
                                        }
                                    }
                                    slot = slot shr 8
                                }
                                if (count != 8) {
                                    break
                                }
                            }
                            if (i == lastIndex) {
                                break
                            }
                            i++
                        }
                    }
                    return Unit
                }
                // For other Set types, any stops at the first qualifying element too, and an empty
                // set sends nothing.
                if (changed.any { it !is r2.w_2 || it.f(4) }) {
                    channel.p(changed)
                }
                return Unit
            }
            5 -> {
                val node = this.receiver as j1_2
                val x = p1 as Float
                val y = p2 as Float
                // The node's s0() and a new i1_2 carrying x and y are passed to qb0.d0_2.z; true
                // is returned whatever that call does.
                qb0.d0_2.z(node.s0(), null, null, i1_2(node, x, y, null), 3)
                return true
            }
            6 -> {
                val alignment = this.receiver as t2.g_2
                val size = p1 as p4.l
                p2 as p4.m
                // The high half is 0 and the low half is the result of alignment.a(0, low 32 bits
                // of size.a); if that returns 7, packed is 7.
                val packed = (0L shl 32) or
                        (alignment.a(0, (size.a and 0xffffffffL).toInt()).toLong() and 0xffffffffL)
                return p4.j_2(packed)
            }
            7 -> {
                val onBehalfOf = this.receiver as String
                val owner = p1 as LifecycleOwner
                val viewModel = p2 as l50.d0_2
                viewModel.g = onBehalfOf
                qb0.d0_2.z(viewModel.viewModelScope, viewModel.d, null, k20.c_2(viewModel, null, 6), 2)
                return Unit
            }
            8 -> {
                val widget = this.receiver as CardMultilineWidget
                val owner = p1 as LifecycleOwner
                val viewModel = p2 as l50.d0_2
                val onBehalfOf = widget.E0
                // The k20.c_2 call is restarted only when E0 is set and differs from viewModel.g,
                // so repeat calls with an unchanged E0 don't restart it, and a null E0 leaves g as
                // it was.
                if (onBehalfOf != null && viewModel.g != onBehalfOf) {
                    viewModel.g = widget.E0
                    qb0.d0_2.z(viewModel.viewModelScope, viewModel.d, null, k20.c_2(viewModel, null, 6), 2)
                }
                val flow = viewModel.f
                // Collection of viewModel.f starts on the owner's lifecycleScope on every call,
                // whether or not g changed.
                qb0.d0_2.z(owner.lifecycleScope, null, null, b20.j0_2(owner, flow, null, widget), 3)
                return Unit
            }
            9 -> {
                val widget = this.receiver as CardNumberEditText
                val owner = p1 as LifecycleOwner
                val viewModel = p2 as l50.d0_2
                val flow = viewModel.f
                qb0.d0_2.z(owner.lifecycleScope, null, null, b20.j0_2(owner, flow, null, widget), 3)
                return Unit
            }
            10 -> {
                val holder = this.receiver as ViewInsets
                val view = p1 as View
                val windowInsets = p2 as t1_2
                val insets = windowInsets.a.f(655)
                // Padding is built from the stored holder.bottom, not the current padding, so
                // repeated inset dispatches don't stack: 16 plus 48 gives 64 every time.
                val bottom = holder.bottom + insets.d
                view.setPadding(
                        view.paddingLeft,
                        view.paddingTop,
                        view.paddingRight,
                        bottom
                )
                // The remaining work is posted to the view's queue, so it runs after this call
                // returns rather than during inset dispatch.
                view.post(PostedRunnable(view, holder, insets, 20))
                return Unit
            }
            11 -> {
                val check = this.receiver as LauncherServicesCheck
                val activity = check.activity
                val availability = p1 as ServicesAvailability
                val result = p2 as AvailabilityResult
                // The branch follows the enum ordinal, so reordering ServicesAvailability's
                // constants changes which case runs; an ordinal above 2 throws
                // NoWhenBranchMatchedException.
                when (availability.ordinal) {
                    0 -> {
                        check.servicesAvailable = true
                        check.proceed()
                    }
                    1 -> {
                        activity.onPlayServicesUnavailable()
                        // The !! throws NullPointerException if rb.e_2.f.d returns null; the
                        // dismiss listener is set before the check below, so a dialog built while
                        // another is showing is configured but never displayed.
                        val dialog = rb.e_2.f.d(activity, result.errorCode, 1024, null)!!
                        dialog.setOnDismissListener(ServicesDialogDismissListener(check))
                        // only one error dialog is shown at a time
                        if (activity.errorDialog == null) {
                            activity.errorDialog = dialog
                            dialog.show()
                        }
                    }
                    2 -> {
                        // The error code becomes text for the message; the dialog offers only the
                        // one exit button and gets LambdaCallback(check, 1) as its callback.
                        val errorText = rb.b_2.g(result.errorCode)
                        val exitButton = ButtonConfig(
                                activity.getString(R.string.General_Button_Exit),
                                ButtonStyle.SECONDARY
                        )
                        val dialog = NoPlayServicesDialog(activity, activity, LambdaCallback(check, 1))
                        dialog.setTitle(activity.getString(R.string.Launcher_NoGooglePlayServices_Title))
                        dialog.setMessage(
                                activity.getString(R.string.Launcher_NoGooglePlayServices_Message, errorText)
                        )
                        dialog.setButtons(listOf(exitButton))
                        dialog.show()
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                return Unit
            }
            12 -> {
                val save = this.receiver as Function2<Any?, Any?, Any?>
                val scope = p1 as q2.b_2
                // p2 is passed to save unchanged; a result that isn't a List fails the cast.
                val list = save.invoke(scope, p2) as List<*>
                for (i in 0 until list.size) {
                    val item = list[i]
                    // Null items skip the check, and a null scope.b skips it for every item.
                    if (item != null) {
                        val registry = scope.b
                        if (registry != null && !registry.a(item)) {
                            // The message names the failing index: for [a, b] with b rejected, it
                            // reports index 1.
                            throw IllegalArgumentException("item at index $i can't be saved: $item")
                        }
                    }
                }
                // A copy is returned so later changes to the list from save don't reach the
                // caller; an empty list yields null instead.
                return if (list.isNotEmpty()) ArrayList(list) else null
            }
            13 -> {
                val node = this.receiver as l1_2
                val composer = p1 as h2.s_2
                p2 as Int
                r1.h0_2.g(node, composer, h2.b_2.v(1))
                return Unit
            }
            14 -> {
                val handler = this.receiver as r1.p0_2
                p1 as m3.u_2
                handler.e((p2 as z2.a_2).a)
                return Unit
            }
            15 -> {
                val observer = this.receiver as r2.t_2
                val changed = p1 as Set<*>
                p2 as r2.f_2
                // observer.b holds the pending change sets as null, a single Set or a List of
                // Sets, and each call moves it one step along.
                val pending = observer.b
                while (true) {
                    val old = pending.get()
                    val merged: Collection<*> = when {
                        old == null -> changed
                        // A second set turns the single pending Set into a two-element list; a
                        // third is appended, giving [s1, s2, s3].
                        old is Set<*> -> listOf(old, changed)
                        old is List<*> -> old + listOf(changed)
                        else -> h2.t_2.d("Unexpected notification")
                    }
                    // The inner loop retries the swap while the reference still equals old; once
                    // another thread replaces it, the outer loop rebuilds merged from the new
                    // value.
                    do {
                        if (pending.compareAndSet(old, merged)) {
                            // Only the thread whose swap succeeds calls observer.b(), and
                            // observer.a runs only when that returns true.
                            if (observer.b()) {
                                observer.a.invoke(r2.r_2(observer, 0))
                            }
                            return Unit
                        }
                    } while (pending.get() === old)
                }
            }
            16 -> {
                val collator = this.receiver as Collator
                val first = p1 as s20.c_2
                val second = p2 as s20.c_2
                // Orders two s20.c_2 values by their b strings under the collator's rules,
                // returning a negative, zero or positive Int.
                return collator.compare(first.b, second.b)
            }
            else -> {
                val collector = this.receiver as ub0.s_2
                // p1 is a running count folded over a context: it grows for matching elements and
                // becomes Int.MIN_VALUE on any mismatch.
                var count = p1 as Int
                val element = p2 as CoroutineContext.Element
                val key = element.key
                val collectElement = collector.b.i(key)
                // For the key qb0.y_2.b the element and the collector's value are compared by
                // walking parents; for every other key they must be the same instance.
                if (key === qb0.y_2.b) {
                    val expectedJob = collectElement as g1_2?
                    var emissionParent = element as g1_2?
                    var actual: g1_2? = null
                    // walk up past scoped coroutines to the job that emitted
                    while (emissionParent != null) {
                        // The walk stops at the expected job or at the first element that is not a
                        // vb0.p_2.
                        if (emissionParent === expectedJob || emissionParent !is vb0.p_2) {
                            actual = emissionParent
                            break
                        }
                        // The parent comes from n1_2.b.get; a null handle ends the walk with
                        // actual left null.
                        val parentHandle = n1_2.b.get(emissionParent) as qb0.p_2?
                        if (parentHandle != null) {
                            emissionParent = parentHandle.parent
                            continue
                        }
                        emissionParent = null
                    }
                    // The comparison is by identity, so an actual and an expected job that are
                    // both null pass.
                    if (actual !== expectedJob) {
                        throw IllegalStateException(
                                ("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " +
                                        "$actual, expected child of $expectedJob" +
                                        ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'")
                                        .toString()
                        )
                    }
                    if (expectedJob != null) {
                        count++
                    }
                } else if (element !== collectElement) {
                    // Int.MIN_VALUE plus any later increments stays negative, so one mismatch
                    // keeps the result below zero: from 0, a mismatch then two matches gives
                    // Int.MIN_VALUE + 2.
                    count = Int.MIN_VALUE
                } else {
                    count++
                }
                return count
            }
        }
    }
}
