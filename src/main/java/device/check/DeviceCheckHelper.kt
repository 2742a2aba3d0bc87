/*
 * Turns a route provider's check into a Boolean stream. prepareSingle attaches a ColorSet and the
 * aliased error handler, both built from the same provider. It then passes the result to
 * singlePost when one is given, and otherwise returns it unchanged.
 */
package device.check

import app.core.ColorSet

import device.check.CheckResultLogger as ErrorHandler

import app.routing.RouteProvider

import logging.Logger

object DeviceCheckHelper {
    @JvmField
    val logger: Logger = Logger.create(DeviceCheckHelper::class.java)

    @JvmField
    val scheduler: z60.r_2 = x70.e_2.d

    @JvmStatic
    fun prepareSingle(
        provider: RouteProvider,
        singlePost: z60.r_2?,
    ): z60.s_2<Boolean> {
        val single = provider.route
        val doSuccess = u9.i_2.w(n70.e_2(single, ColorSet(provider, 24), 1))
        var doError = u9.i_2.w(n70.e_2(doSuccess, ErrorHandler(provider, 23), 3))
        if (singlePost != null) {
            doError = doError.l(singlePost)
        }
        return doError as z60.s_2<Boolean>
    }
}
