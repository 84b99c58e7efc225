package app.game.core.module.detail.contract

/** What the game detail screen asks of its presenter. */
interface GameDetailContract {
    fun setGameId(gameId: Long)
    fun setPkgName(pkgName: String)
    /** Loads the detail and the game, showing the error view on failure. */
    fun refresh()
    /** Reloads the game silently after a short delay (after a reservation). */
    fun reloadWithDelay()
    /** Reserves the game. */
    fun fetchGame(gameKey: Long)
}
