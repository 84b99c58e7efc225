package app.util.common

/** String helpers. */
object StringUtils {
    private val BLANK = Regex("\\s*|\t|\r|\n")

    /** The text without spaces, tabs and line breaks ("a b\nc" gives "abc"); null gives "". */
    @JvmStatic
    fun replaceBlank(text: String?): String = text?.replace(BLANK, "") ?: ""
}
