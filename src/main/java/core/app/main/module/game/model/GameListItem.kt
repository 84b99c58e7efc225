package core.app.main.module.game.model

import app.proto.SoftData

/** A game shown by LLCommonGameListItemView, with the kind of row it is. */
class GameListItem {
    var game: SoftData? = null
        private set
    var itemType: Int = 0
        private set

    fun setGame(game: SoftData) {
        this.game = game
    }

    fun setItemType(type: Int) {
        itemType = type
    }
}
