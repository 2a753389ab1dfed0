/*
 * Sets up the welcome pager by passing the three page layouts to a ViewPagerAdapter. The adapter
 * is built lazily, the first time initView assigns it to vpTwo.
 */
package com.sydevo.parent.activitys

import com.sydevo.parent.R
import com.sydevo.parent.adapter.ViewPagerAdapter
import com.coder.framework.base.BaseActivity
import kotlinx.android.synthetic.main.activity_welcome.*

class WelcomeActivity : BaseActivity() {
    private val pageLayouts =
        arrayOf(R.layout.item_welcome_one, R.layout.item_welcome_two, R.layout.item_welcome_three)

    private val adapter: ViewPagerAdapter by lazy {
        ViewPagerAdapter(pageLayouts, this)
    }

    override fun getLayoutId(): Int = R.layout.activity_welcome

    override fun initData() {
    }

    override fun initView() {
        vpTwo.adapter = adapter
    }
}
