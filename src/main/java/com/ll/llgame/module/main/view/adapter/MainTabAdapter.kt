/*
 * Serves the pages from the list last passed to setFragmentList, by position. Until then the list
 * is empty and there are no pages, and each new list tells the pager to refresh.
 */
package com.ll.llgame.module.main.view.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.ll.llgame.module.common.view.fragment.BasePageFragment

/** The main screen's pages: one fragment for each tab, in tab order. */
class MainTabAdapter(fm: FragmentManager, behavior: Int) : FragmentPagerAdapter(fm, behavior) {

    private var fragmentList: List<BasePageFragment> = ArrayList()

    fun setFragmentList(list: ArrayList<BasePageFragment>) {
        fragmentList = list
        notifyDataSetChanged()
    }

    override fun getCount(): Int = fragmentList.size

    override fun getItem(position: Int): Fragment = fragmentList[position]
}
