/*
 * Shows the check report screen that MainActivity opens after an ad event carrying CHECK_REPORT.
 * Its only action is a button that opens SettingActivity.
 */
package com.lorleto.antimonitoring.view.activity

import android.content.Intent
import com.lorleto.antimonitoring.R
import com.lorleto.antimonitoring.databinding.ActivityCheckResultBinding
import com.lorleto.antimonitoring.view.base.BaseActivity

/**
 * 描述：广告播放完成展示检测报告
 */
class CheckResultActivity: BaseActivity<ActivityCheckResultBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_check_result
    }

    override fun initView() {
        mDataBind.setBut.setOnClickListener { startActivity(Intent(mContext, SettingActivity::class.java)) }
    }
}
