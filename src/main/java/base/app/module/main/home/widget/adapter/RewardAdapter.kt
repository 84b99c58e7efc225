/*
 * Binds a fixed list of try-play games to a RecyclerView, one HolderTryPlayGameItemView per game,
 * inflated from holder_try_play_game_list_item. The list is kept by reference, so changes to it
 * show only after the adapter is notified.
 */
package base.app.module.main.home.widget.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.client.game.module.main.data.TryPlayItemData
import com.ll.llgame.module.main.view.widget.HolderTryPlayGameItemView
import com.yifen.shouye0326yfgame.R

/** The games of the try-play module (HolderTryPlayGame's grid), one HolderTryPlayGameItemView each. */
class RewardAdapter(private val games: List<TryPlayItemData>) : RecyclerView.Adapter<HolderTryPlayGameItemView>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HolderTryPlayGameItemView {
        // attachToRoot is false because RecyclerView adds the item view to the parent itself.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.holder_try_play_game_list_item, parent, false)
        return HolderTryPlayGameItemView(view)
    }

    override fun onBindViewHolder(holder: HolderTryPlayGameItemView, position: Int) {
        holder.l(games[position])
    }

    override fun getItemCount(): Int = games.size
}
