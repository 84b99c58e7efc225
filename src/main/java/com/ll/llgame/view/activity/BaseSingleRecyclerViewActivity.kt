package com.ll.llgame.view.activity

import android.os.Bundle
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import com.ll.llgame.view.widget.pager.CommonRecyclerView

/**
 * A screen that is a title bar over one list: the subclass loads its data in [initData], then supplies the title
 * and the list.
 */
abstract class BaseSingleRecyclerViewActivity : BaseActivity() {
    private var recyclerView: CommonRecyclerView<*>? = null

    abstract fun getTitleText(): String

    abstract fun initData()

    abstract fun createRecyclerView(): CommonRecyclerView<*>?

    abstract fun getBaseActivity(): BaseActivity

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initData()

        val root = LinearLayout(this)
        root.orientation = LinearLayout.VERTICAL
        val toolbar = Toolbar(this)
        toolbar.title = getTitleText()
        toolbar.setNavigationIcon(androidx.appcompat.R.drawable.abc_ic_ab_back_material)
        toolbar.setNavigationOnClickListener { onBackPressed() }
        root.addView(toolbar, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        recyclerView = createRecyclerView()
        recyclerView?.let {
            root.addView(it, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
        }
        setContentView(root)
    }

    /** Loads the list again from its first page. */
    fun refreshList() {
        recyclerView?.refresh()
    }
}
