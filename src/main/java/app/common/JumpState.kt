package app.common

/**
 * Whether the purchase guide's jump to the game's download is under way. While it is, the game
 * detail's bottom bar keeps its download bar hidden.
 */
object JumpState {
    @JvmStatic
    var isJumping = false

    @JvmStatic
    var isPending = false

    @JvmField
    val jumpHelper = JumpHelper()

    class JumpHelper {
        /** Marks a jump as asked for; it stays pending until the detail page that asked for it is left. */
        fun jump() {
            isPending = true
        }
    }
}
