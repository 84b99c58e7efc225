package com.ll.llgame.module.community.view.widget

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatTextView
import app.proto.PostVote
import com.yifen.shouye0326yfgame.R

/** The vote line of a post: "投票：" and the vote's text, or its question when it has no text. */
class PostVoteView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    init {
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
        setTextColor(resources.getColor(R.color.primary_color))
    }

    fun setData(vote: PostVote) {
        text = "投票：" + if (vote.voteText.isEmpty()) vote.title else vote.voteText
    }
}
