/*
 * Settings screen built on BaseActivity: initView makes the back control close the screen and the
 * about-us row open AboutUsActivity.
 */
package com.lorleto.antimonitoring.view.activity

import android.content.Intent
import com.lorleto.antimonitoring.R
import com.lorleto.antimonitoring.databinding.ActivitySettingBinding
import com.lorleto.antimonitoring.view.base.BaseActivity

/**
 * 描述：设置
 */
class SettingActivity : BaseActivity<ActivitySettingBinding>() {
    /**
     * BaseActivity inflates this layout into mDataBind before initView runs.
     */
    override fun getLayoutId() = R.layout.activity_setting
    override fun initView() {
        mDataBind.apply {
            mCommonBack.setOnClickListener { finish() }
            aboutUsLayout.setOnClickListener { startActivity(Intent(mContext, AboutUsActivity::class.java)) }
        }
    }
}
