/*
 * Shows the check report layout, then calls the base status bar setter with no argument.
 */
package com.lorleto.antimonitoring.view.activity

import com.lorleto.antimonitoring.R
import com.lorleto.antimonitoring.databinding.ActivityCheckReportBinding
import com.lorleto.antimonitoring.view.base.BaseActivity

/**
 * 描述： 检测报告
 */
class CheckReportActivity: BaseActivity<ActivityCheckReportBinding>() {
    override fun getLayoutId() = R.layout.activity_check_report
    override fun initView() {
        setStatusBarColor()
    }
}
