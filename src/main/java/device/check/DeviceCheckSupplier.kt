/*
 * Supplies the emulator check or the root check as a timed chain, chosen by kind. Kind 0 prepares
 * four emulator checks and maps each through CheckPredicates.checkToOptional. It supplies
 * Optional.of(false) as a default, then runs the combined value through resultIdentity and
 * unwrapOptional. The other kind runs RootChecker when the chain asks for a value. Each chain is
 * paired with a 1000 ms timer and a fallback that stores UNKNOWN. A result that arrives in time is
 * stored as YES or NO. For the two kinds, the consumers named the other way round do this work.
 */
package device.check

import android.content.Context

import app.checks.CheckSource

import app.device.DeviceStorage

import app.routing.FileEmulatorCheck

import app.routing.IdentityEmulatorCheck

import app.rootcheck.RootChecker

import app.rooted.RootDetector

import java.util.Objects

import java.util.Optional

import java.util.concurrent.TimeUnit

class DeviceCheckSupplier(
    val context: Context?,
    val storage: DeviceStorage?,
    val kind: Int,
) : c70.k_2<Any?> {
    override fun get(): Any? {
        val empty = k70.o_2.a
        when (kind) {
            0 -> {
                val firstCheck = CheckSource(3)
                val singles =
                    listOf(
                        DeviceCheckHelper.prepareSingle(firstCheck, DeviceCheckHelper.scheduler),
                        DeviceCheckHelper.prepareSingle(FileEmulatorCheck(context), x70.e_2.c),
                        DeviceCheckHelper.prepareSingle(IdentityEmulatorCheck(context, 0), DeviceCheckHelper.scheduler),
                        DeviceCheckHelper.prepareSingle(IdentityEmulatorCheck(context, 1), DeviceCheckHelper.scheduler),
                    )
                // This is the timeout fallback: CheckResultConsumer kind 0 stores UNKNOWN under
                // the emulator key.
                val fromFirst = u9.i_2.u(empty).f(CheckResultConsumer(storage, 0))
                val wrapped = z60.l.t(singles)
                val map = u9.i_2.v(m70.h0_2(wrapped, CheckPredicates.checkToOptional, 1))
                val list = u9.i_2.v(m70.s0_2(map, 4))
                val single = u9.i_2.u(m70.v0_2(list, 0)).b(Optional.of(false))
                val filter = u9.i_2.u(k70.m(1, single, CheckPredicates.resultIdentity))
                val map2 = u9.i_2.u(k70.v_2(filter, CheckPredicates.unwrapOptional, 1))
                val unit = TimeUnit.MILLISECONDS
                Objects.requireNonNull(fromFirst, "fallback is null")
                val timerScheduler = x70.e_2.b
                Objects.requireNonNull(unit, "unit is null")
                Objects.requireNonNull(timerScheduler, "scheduler is null")
                // Math.max(0L, 1000L) is simply 1000, so the timer is given 1000 milliseconds on
                // x70.e_2.b.
                val timer = u9.i_2.u(k70.l0_2(Math.max(0L, 1000L), timerScheduler))
                Objects.requireNonNull(timer, "timeoutIndicator is null")
                // A result that arrives in time goes to CheckFallbackConsumer kind 0, which stores
                // YES or NO despite its name.
                return u9.i_2
                    .u(k70.k0_2(map2, timer, fromFirst))
                    .g(CheckFallbackConsumer(storage, 0))
            }

            else -> {
                // This is the timeout fallback for the root check: CheckFallbackConsumer kind 1
                // stores IS_ROOTED_KEY as UNKNOWN and reports it.
                val doOnSubscribe = u9.i_2.u(empty).f(CheckFallbackConsumer(storage, 1))
                val observableDetector =
                    u9.i_2.u(k70.w_2(c70.k_2 {
                    try {
                        z60.g_2.j(RootChecker(context, 10).isRooted())
                    } catch (e: Exception) {
                        // A failing root check is logged rather than thrown, so the chain still
                        // completes.
                        RootDetector.LOG.error("Error while check root on device: " + e.message, e)
                        u9.i_2.u(empty)
                    }
                    }))

                val unit = TimeUnit.MILLISECONDS
                Objects.requireNonNull(doOnSubscribe, "fallback is null")
                val timerScheduler = x70.e_2.b
                Objects.requireNonNull(unit, "unit is null")
                Objects.requireNonNull(timerScheduler, "scheduler is null")
                val timer2 = u9.i_2.u(k70.l0_2(Math.max(0L, 1000L), timerScheduler))
                Objects.requireNonNull(timer2, "timeoutIndicator is null")
                return u9.i_2
                    .u(k70.k0_2(observableDetector, timer2, doOnSubscribe))
                    .g(CheckResultConsumer(storage, 1))
            }
        }
    }
}
