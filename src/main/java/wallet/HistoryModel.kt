package wallet

/**
 * The wallet's history model: [results] emits each body the server answers with.
 */
class HistoryModel {
    @JvmField
    val results = y70.h_2<Any?>()
}
