// Stand-in for the JSON library's boolean parsing: "true" and "false" (any case), else the default.
package values

object BooleanParser {
    @JvmStatic
    fun parse(text: String?, defaultValue: Boolean?): Boolean? = when {
        text.equals("true", ignoreCase = true) -> true
        text.equals("false", ignoreCase = true) -> false
        else -> defaultValue
    }
}
