package controllers

import formatting.DateFormats
import java.util.Date
import java.util.Locale

/**
 * The base of a screen's controller: the service provider it was made with, the view it drives,
 * and the screen's texts and formats (resources) with the converter of the times it shows.
 */
open class BaseController(@JvmField val serviceProvider: Any?) {
    /** The texts a controller writes. */
    interface DateTexts {
        fun dateText(date: Date?): String?
    }

    /** The screen's texts and its date and time formats. */
    interface Resources {
        fun strings(): DateTexts

        fun formats(): DateFormats
    }

    /** Turns the times the server gives (milliseconds) into dates. */
    fun interface DateConverter {
        fun toDate(millis: Long?): Date?
    }

    @JvmField
    var view: Any? = null

    /** By default: dates as the device's locale writes them. */
    @JvmField
    var resources: Resources = object : Resources {
        private val formats = DateFormats(Locale.getDefault())

        override fun strings(): DateTexts = object : DateTexts {
            override fun dateText(date: Date?): String? = date?.let { formats.timeFormat.format(it) }
        }

        override fun formats(): DateFormats = formats
    }

    private val converter = DateConverter { millis -> millis?.let { Date(it) } }

    fun dateConverter(): DateConverter = converter
}
