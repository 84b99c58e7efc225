package com.ll.llgame.module.comment

import android.os.Bundle
import android.widget.TextView
import com.ll.llgame.view.activity.BaseActivity
import com.ll.llgame.view.widget.GPGameTitleBar
import com.yifen.shouye0326yfgame.R

/** A game's comment board (ViewJumpManager.openCommentPage): titled with the board title, else "评论", and shows the game name. */
class CommentActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.router_titled_screen)
        val titleBar = findViewById<GPGameTitleBar>(R.id.router_title_bar)
        titleBar.setTitle(intent.getStringExtra("INTENT_KEY_OF_BOARD_TITLE") ?: "评论")
        titleBar.setLeftImgOnClickListener { finish() }
        findViewById<TextView>(R.id.router_screen_text).text = intent.getStringExtra("INTENT_KEY_OF_GAME_NAME") ?: ""
    }
}
