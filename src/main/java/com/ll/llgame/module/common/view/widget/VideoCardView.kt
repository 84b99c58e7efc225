package com.ll.llgame.module.common.view.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import app.base.image.option.ImageOptions
import app.video.model.SoftCardModel
import com.flamingo.basic_lib.widget.CommonImageView

/**
 * The video of a game card. This build has no video player: the card shows the video's still image, and a tap
 * does what the card says (opens the game). pause() has nothing playing to stop.
 */
class VideoCardView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    private val still = CommonImageView(context).also { addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)) }

    fun setVideoData(model: SoftCardModel, listener: OnClickListener) {
        still.setImage(model.thumbUrl, ImageOptions.defaultOptions())
        setOnClickListener(listener)
    }

    fun pause() {
    }
}
