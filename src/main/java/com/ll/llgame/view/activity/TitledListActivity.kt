package com.ll.llgame.view.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.proto.net.NetCallback
import app.proto.net.NetResult
import com.ll.llgame.view.widget.GPGameTitleBar
import com.yifen.shouye0326yfgame.R

/**
 * A titled screen of rows from the backend (titled_list_screen): [load] shows the loading text,
 * then the rows that [onLoaded] adds, or the failure or empty text.
 */
abstract class TitledListActivity : BaseActivity() {

    lateinit var titleBar: GPGameTitleBar
    lateinit var stateView: TextView
    lateinit var content: LinearLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.titled_list_screen)
        titleBar = findViewById(R.id.titled_list_title_bar)
        titleBar.setLeftImgOnClickListener { finish() }
        stateView = findViewById(R.id.titled_list_state)
        content = findViewById(R.id.titled_list_content)
    }

    /** Adds the rows of the reply message. */
    protected abstract fun onLoaded(data: Any?)

    /** Sends the request through send (false: not sent) and shows its rows. */
    protected fun load(send: (NetCallback) -> Boolean) {
        stateView.visibility = View.VISIBLE
        stateView.setText(R.string.list_loading)
        content.removeAllViews()
        val sent = send(object : NetCallback {
            override fun onSuccess(result: NetResult) {
                onLoaded(result.data)
                stateView.setText(R.string.list_empty)
                stateView.visibility = if (content.childCount == 0) View.VISIBLE else View.GONE
            }

            override fun onFailure(result: NetResult) = stateView.setText(R.string.list_load_failed)

            override fun onProgress(current: Int, total: Int) {}
        })
        if (!sent) {
            stateView.setText(R.string.list_load_failed)
        }
    }

    /** Adds a holder_titled_row: the title, the value on its right and the description below (hidden when empty). */
    fun addRow(title: String, value: String, desc: String): View {
        val row = LayoutInflater.from(this).inflate(R.layout.holder_titled_row, content, false)
        row.findViewById<TextView>(R.id.row_title).text = title
        row.findViewById<TextView>(R.id.row_value).text = value
        val descView = row.findViewById<TextView>(R.id.row_desc)
        descView.text = desc
        descView.visibility = if (desc.isEmpty()) View.GONE else View.VISIBLE
        content.addView(row)
        return row
    }
}
