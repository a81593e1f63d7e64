/*
 * Shows the about screen. The back view closes it, and two buttons open H5Activity pages with
 * their own titles.
 */
package com.lorleto.antimonitoring.view.activity

import com.lorleto.antimonitoring.R
import com.lorleto.antimonitoring.databinding.ActivityAboutUsBinding
import com.lorleto.antimonitoring.view.base.BaseActivity

class AboutUsActivity: BaseActivity<ActivityAboutUsBinding>() {
    override fun getLayoutId(): Int { return R.layout.activity_about_us}
    override fun initView() {
        mDataBind.apply {
            mCommonBack.setOnClickListener { finish() }
            // Each button passes a fixed page address and a title; H5Activity shows the title in
            // its header and loads the address.
            yinsiBut.setOnClickListener {H5Activity.start(mContext, "http://www.company.example/yinsi.html", "隐私政策")}
            xieyiBut.setOnClickListener { H5Activity.start(mContext, "http://www.company.example/yonghu.html", "用户协议") }
        }
        setStatusBarColor(R.color.about_us_top_color)
    }
}
