package shared.game.app.module.main.model

/** A row of tips text in a list (HolderBottomTips), topMargin in px above it. */
class BottomTipsData(val text: CharSequence, val topMargin: Int)
