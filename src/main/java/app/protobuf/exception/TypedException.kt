/*
 * Holds a RuntimeException with an integer errorCode that each constructor sets. Some constructors
 * also derive the message from that code or from a format string passed to Logger2.format. After
 * construction, the message getter and fillInStackTrace check errorCode again: code 10 swaps in a
 * fixed message, and code 3 returns the exception itself without calling the super method.
 */
package app.protobuf.exception

import logging.Logger2
import java.security.NoSuchAlgorithmException

@Suppress("unused")
open class TypedException : RuntimeException {

    constructor(errorCode: Int, message: String?, cause: Throwable?) : super(message, cause) {
        this.errorCode = errorCode
    }

    constructor(errorCode: Int, cause: Throwable?) : super(cause) {
        this.errorCode = errorCode
    }

    /**
     * Code 26 wraps the tracker text in a fixed sentence. Any other code uses the tracker text as
     * the message, and the !! throws a NullPointerException if it is null.
     */
    constructor(connectionTracker: String?, code: Int, marker: Byte) :
        super(
            when (code) {
                26 ->
                    "Connection tracker \"$connectionTracker\" has exceeded it's limits."
                else ->
                    connectionTracker!!
            }
        ) {
        this.errorCode = code
    }

    constructor(message: String?, errorCode: Int, marker: Char): super(message) {
        this.errorCode = errorCode
    }

    constructor(message: String, code: Int): super(message, null) {
        this.errorCode = code
    }

    /**
     * Keeps the source's message (or an empty string if it has none) and the source's cause, not
     * the source itself, under fixed code 9.
     */
    constructor(source: Throwable) : super(source.message?:"", source.cause) {
        this.errorCode = 9
    }

    /**
     * Formats the message with its args under fixed code 21.
     */
    constructor(message: String?, vararg args: Any?): super(Logger2.format(message, args), null) {
        this.errorCode = 21
    }

    constructor(cause: NoSuchAlgorithmException?, message: String?, vararg args: Any?):
        super(Logger2.format(message, args), cause) {
        this.errorCode = 22
    }

    /**
     * Only code 14 gets a built-in message. Every other code leaves the message null.
     */
    constructor(errorCode: Int) :
            super(if (errorCode == 14) {
                "Message was missing required fields.  (Lite runtime could not determine which fields were missing)."
            } else {
                null
            }){
        this.errorCode  = errorCode
    }

    val errorCode: Int

    /**
     * Code 10 ignores whatever message the constructor passed.
     */
    override val message: String?
        get() = when (errorCode) {
            10 -> {
                "Chain of Causes for CompositeException In Order Received =>"
            }
            else -> {
                super.message
            }
        }

    override fun fillInStackTrace(): Throwable? = when (errorCode) {
        3 -> {
            synchronized(this) {}
            this
        }
        else -> {
            super.fillInStackTrace()
        }
    }

    companion object {
        @Suppress("MemberVisibilityCanBePrivate")
         const val NO_CODE: Int = 0

        /** The code of an exception built from a message and its args (as that constructor fixes it). */
        const val code: Int = 21
    }

}
