/*
 * Wraps an integer type and an optional name into an analytics event whose fixed event name, empty
 * extras and params come from the overridden properties. The name, set by the secondary
 * constructor according to the type, is reused by several paths: prefixing validated keys, tagging
 * log messages, labelling GET and POST requests built by the companion, and `toString` for some
 * types. Log lines pass through `formatMessage`, which falls back to appending raw arguments when
 * formatting fails.
 */
package captcha

import analytics.ParameterizedEvent
import android.os.Process
import android.text.TextUtils
import android.util.Log
import app.http.HttpMethod
import app.http.WebRequest as HttpRequest
import api.RequestOptions
import params.ParamsHelper
import java.util.IllegalFormatException
import java.util.Locale

public class CaptchaKey(public val `type`: Int) : ParameterizedEvent {
  /**
   * Stays null when only the primary constructor is used.
   */
  public override var name: String? = null

  public override val eventName: String
    get() = "elements.captcha.passive.init"

  public override val extras: Map<String, Any>
    get() = emptyMap()

  public override val params: LinkedHashMap<String, Any>
    get() = ParamsHelper.toParams(this)

  public constructor(id: String, type: Int) : this(type) {
    // For example, id "abc" gives "abc_" for type 5, the process UID and PID followed by "abc" for
    // type 9, and plain "abc" otherwise.
    name = when (type) {
      5 -> "${id}_"
      9 -> "UID: [${Process.myUid()}]  PID: [${Process.myPid()}] ${id}"
      else -> id
    }
  }

  public fun prefixKey(key: Any): String {
    val id = key.toString()
    // Only keys made of letters and digits (checked per code point) are accepted
    require(!id.isNullOrEmpty() && id.codePoints().allMatch { Character.isLetterOrDigit(it) }) { "Invalid key: $id" }
    // Appends the original key object, whose string form was checked above.
    return "$name$key"
  }

  public fun logInfo(message: String, vararg args: Any?): Unit {
    // The message is only formatted when INFO logging is enabled for this tag.
    if (Log.isLoggable("PlayCore", Log.INFO)) {
      Log.i("PlayCore", formatMessage(name, message, *args))
    }
  }

  public override fun toString(): String = when (type) {
    // The cast requires `name` to be non-null for types 2 and 6.
    2, 6 -> name as String
    else -> super.toString()
  }

  public companion object {
    @JvmStatic
    public fun buildGetRequest(
      key: CaptchaKey,
      url: String,
      options: RequestOptions,
      params: Map<String, String>?,
    ): HttpRequest = HttpRequest(HttpMethod.GET, url, params, options, key.name)

    @JvmStatic
    public fun buildPostRequest(
      key: CaptchaKey,
      url: String,
      options: RequestOptions,
      params: Map<String, String>?,
    ): HttpRequest = HttpRequest(HttpMethod.POST, url, params, options, key.name)

    @JvmStatic
    public fun formatMessage(
      name: String?,
      format: String,
      vararg args: Any?,
    ): String {
      var format = format
      // Without arguments the text is left untouched, so "100%" stays "100%".
      if (args.isNotEmpty()) {
        try {
          format = String.format(Locale.US, format, *args)
        } catch (e: IllegalFormatException) {
          Log.e("PlayCore", "Unable to format $format", e)
          // For example, `formatMessage("k", "a %d", "x")` cannot format and yields "k : a %d
          // [x]".
          format = buildString {
            append(format)
            append(" [")
            append(TextUtils.join(", ", args))
            append("]")
          }
        }
      }
      return "$name : $format"
    }
  }
}
