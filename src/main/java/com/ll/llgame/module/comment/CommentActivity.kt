/*
 * Loads one board of a game's comments through CommentApi and adds one row per comment. The game
 * and board ids come from the intent and default to 0 when absent. The title falls back to the
 * comment title string when no board title is passed.
 */
package com.ll.llgame.module.comment

import android.os.Bundle
import app.api.CommentApi
import app.base.util.DateUtils
import app.proto.GameCommentProto
import com.ll.llgame.view.activity.TitledListActivity
import com.yifen.shouye0326yfgame.R

/**
 * A game's comment board (ViewJumpManager.openCommentPage): titled with the board title, else
 * "评论"; each comment's author, likes, text and date.
 */
class CommentActivity : TitledListActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        titleBar.setTitle(intent.getStringExtra("INTENT_KEY_OF_BOARD_TITLE") ?: getString(R.string.comment_title))
        val gameId = intent.getLongExtra("INTENT_KEY_OF_GAME_ID", 0L)
        val boardId = intent.getLongExtra("INTENT_KEY_OF_BOARD_ID", 0L)
        load { CommentApi.loadComments(gameId, boardId, it) }
    }

    override fun onLoaded(data: Any?) {
        for (comment in (data as GameCommentProto).commentsList) {
            // The third column joins the content and the formatted date with two spaces; the time
            // is multiplied by 1000 before formatting, so seconds become milliseconds.
            addRow(comment.userName, getString(R.string.comment_likes, comment.likeCount),
                comment.content + "  " + DateUtils.formatDate(comment.time * 1000))
        }
    }
}
