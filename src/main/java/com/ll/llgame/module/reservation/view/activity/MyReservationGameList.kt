/*
 * Lists the games the user reserved, with a rule button that opens an explanation dialog. An
 * inline RecyclerView adapter reads from games and creates each row as an LLCommonGameListItemView
 * in code. The request starts in onCreate after the adapter is set, and its reply replaces games
 * and refreshes the adapter. A tap on a row opens the detail of the game that row shows.
 */
package com.ll.llgame.module.reservation.view.activity

import android.os.Bundle
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.jump.ViewJumpManager
import app.proto.ReservationProto
import app.proto.net.NetCallback
import app.proto.net.NetRequest
import app.proto.net.NetResult
import com.client.app.module.reservation.request.ReservationService
import com.ll.llgame.databinding.ActivityTestReservationGameListBinding
import com.ll.llgame.module.common.view.widget.LLCommonGameListItemView
import com.ll.llgame.ui.dialog.DialogBuilder
import com.ll.llgame.ui.dialog.DialogHelper
import com.ll.llgame.view.activity.BaseActivity
import com.yifen.shouye0326yfgame.R
import core.app.main.module.game.model.GameListItem

/**
 * The games the user reserved (ViewJumpManager.openReservationList, behind the login gate): one
 * LLCommonGameListItemView a game, a tap opens its detail; the rule image explains reservations.
 */
class MyReservationGameList : BaseActivity() {

    private lateinit var binding: ActivityTestReservationGameListBinding
    /**
     * Shared by the adapter and the request callback; only onSuccess changes it.
     */
    private val games = ArrayList<GameListItem>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTestReservationGameListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.ivReservationRule.setImageResource(R.drawable.icon_question)
        binding.ivReservationRule.setOnClickListener {
            val builder = DialogBuilder()
            builder.setTitle(getString(R.string.reservation_rule_title))
            builder.setMessage(getString(R.string.reservation_rule))
            builder.setShowCancel(false)
            // The dialog shows only a confirm button, with no cancel.
            DialogHelper.showDialog(this, builder)
        }
        binding.reservationGameListContent.layoutManager = LinearLayoutManager(this)
        binding.reservationGameListContent.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount() = games.size

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                val row = LLCommonGameListItemView(parent.context)
                // The row is created in code, so it is given RecyclerView layout params to fill
                // the list's width.
                row.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                return object : RecyclerView.ViewHolder(row) {}
            }

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                val item = games[position]
                (holder.itemView as LLCommonGameListItemView).setData(item)
                // Set on every bind, so a recycled row opens the item it now shows.
                holder.itemView.setOnClickListener {
                    // Expects the item's game to be non-null; a null game throws here when the row
                    // is tapped.
                    val base = item.game!!.base
                    ViewJumpManager.openGameDetail(this@MyReservationGameList, base.appName, base.pkgName, item.game!!.gameId)
                }
            }
        }
        ReservationService.requestMyReservations(NetRequest(object : NetCallback {
            override fun onSuccess(result: NetResult) {
                // The list is cleared first, so a reply replaces it instead of adding to it. Each
                // reservation item's soft becomes one GameListItem.
                games.clear()
                (result.data as ReservationProto).remindData.itemsList.forEach { games.add(GameListItem().apply { setGame(it.soft) }) }
                // Rows are redrawn only after the whole list has been rebuilt.
                binding.reservationGameListContent.adapter!!.notifyDataSetChanged()
            }

            // On failure the list stays as it was, which is empty if no reply has arrived before.
            override fun onFailure(result: NetResult) {}

            override fun onProgress(current: Int, total: Int) {}
        }, this))
    }
}
