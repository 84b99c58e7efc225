package app.client.game.module.main.data

import app.proto.GameResponse

/** A game of the discover list's try-play module (HolderTryPlayGameItemView): the reward task whose game it is. */
class TryPlayItemData(val softItem: GameResponse?)
