package core.app.main.module.game.model

import app.proto.SoftData
import app.proto.TagInfo

/** A game shown by LLCommonGameListItemView, with the kind of row it is. */
class GameListItem {
    var game: SoftData? = null
        private set
    var itemType: Int = 0
        private set
    /** Tags shown in place of the game's own (TagViews.bindTags), when not empty. */
    var tags: List<TagInfo>? = null

    fun setGame(game: SoftData) {
        this.game = game
    }

    fun setItemType(type: Int) {
        itemType = type
    }
}
