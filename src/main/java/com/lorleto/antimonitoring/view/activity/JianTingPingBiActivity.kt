/*
 * Shows the listening-block screen that MainActivity opens after an ad event carrying
 * JIAN_TING_PING_BI. Its only action is a button that opens SettingActivity.
 */
package com.lorleto.antimonitoring.view.activity

import android.content.Intent
import com.lorleto.antimonitoring.R
import com.lorleto.antimonitoring.databinding.ActivityJianTingPingBiBinding
import com.lorleto.antimonitoring.view.base.BaseActivity

/**
 * 描述： 监听屏蔽
 */
class JianTingPingBiActivity : BaseActivity<ActivityJianTingPingBiBinding>() {
    override fun getLayoutId() = R.layout.activity_jian_ting_ping_bi
    override fun initView() {
        mDataBind.setBut.setOnClickListener { startActivity(Intent(mContext, SettingActivity::class.java)) }
    }
}
