package app.play.main.feature.discover.data

import app.proto.SoftData

/** The video of a game card: its address (which also names it, videoId) and its still image. */
class SoftCardModel(val videoId: String, val thumbUrl: String) {
    companion object {
        /** The game's first video, or null when it has none. */
        @JvmStatic
        fun of(soft: SoftData): SoftCardModel? {
            if (soft.videosCount == 0) {
                return null
            }
            val file = soft.getVideos(0).fileobject
            return SoftCardModel(file.videoUrl, file.thumbUrl)
        }
    }
}
