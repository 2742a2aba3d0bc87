package checkout

import gateways.TokenGateway

/** Resolves the payment gateway an order uses, asking [tokens] for a token where the gateway needs one. */
class GatewayResolver(@JvmField val tokens: TokenGateway)
