package app.game.core.module.recommend.model

import android.view.View
import app.proto.SoftData

/** One recommended game and what a tap on it does. */
class GameItem {
    var softData: SoftData? = null
        private set
    var itemClickListener: View.OnClickListener? = null
        private set

    fun bind(softData: SoftData) {
        this.softData = softData
    }

    fun setItemClickListener(listener: View.OnClickListener) {
        itemClickListener = listener
    }
}
