package app.play.main.feature.discover.data

/** The video of an important-game card: its address (which also names it, videoId) and its still image. */
class SoftCardModel(val videoId: String, val thumbUrl: String)
