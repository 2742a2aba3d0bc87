package checkout

import app.api.ApplePayInfo
import app.api.PaymentGatewayInfo
import c70.i_2

/** The step after a gateway's token arrives: the gateway, its Apple Pay info and the token, together. */
class GatewayTokenStep(
    @JvmField val resolver: GatewayResolver,
    @JvmField val info: ApplePayInfo,
    @JvmField val gateway: PaymentGatewayInfo,
) : i_2<Any?, Any?> {
    override fun apply(t: Any?): Any? = TokenizedGateway(gateway, info, t)

    /** A gateway with the token it was given. */
    class TokenizedGateway(
        @JvmField val gateway: PaymentGatewayInfo,
        @JvmField val info: ApplePayInfo,
        @JvmField val token: Any?,
    )
}
