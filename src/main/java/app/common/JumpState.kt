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
        /** Marks a jump as asked for; it stays pending for the rest of the process. */
        fun jump() {
            isPending = true
        }
    }
}
