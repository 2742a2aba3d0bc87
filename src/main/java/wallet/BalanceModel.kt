package wallet

/**
 * The wallet's balance model: [results] emits each body the server answers with.
 */
class BalanceModel {
    @JvmField
    val results = y70.h_2<Any?>()
}
