package shared.game.app.module.exchange.data

import app.proto.RecycleAccount
import app.proto.RecycleGame
import h.f.a.a.a.f.c

/** Row 20001 of the recycle list: a game with the user's accounts that can be recycled. */
class RecycleGameItemData(game: RecycleGame?) : c() {
    val myRecycleGame: MyRecycleGame? = game?.let { MyRecycleGame(it) }

    override fun d() = 20001

    class MyRecycleGame(game: RecycleGame) {
        val softData = game.softData
        val accounts: List<RecycleAccount> = game.accountsList
        val accountCount: Int get() = accounts.size
    }
}
