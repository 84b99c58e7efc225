package com.ll.llgame.module.main.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.yifen.shouye0326yfgame.R

/** The mine tab's "正在玩" page: the games the user plays; it shows its empty state while there are none. */
class MinePlayingGameFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_mine_playing_game, container, false)
    }
}
