/*
 * Serves as the home screen and gates three features behind a rewarded video. Each tile opens its
 * own RemindDialog, whose left button starts RewardVideoActivity with a source key and an ad code
 * id. When an AdFromEntity carrying that key later arrives over EventBus, reAdResult opens the
 * matching screen. Returning true from bindEventBus asks the base class to subscribe this
 * activity, which is how reAdResult receives those events.
 */
package com.lorleto.antimonitoring.view.activity

import android.content.Intent
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.lorleto.antimonitoring.R
import com.lorleto.antimonitoring.common.AdFromType
import com.lorleto.antimonitoring.databinding.ActivityMainBinding
import com.lorleto.antimonitoring.model.entity.AdFromEntity
import com.lorleto.antimonitoring.view.base.BaseActivity
import com.lorleto.antimonitoring.view.dialog.RemindDialog
import org.greenrobot.eventbus.Subscribe

class MainActivity : BaseActivity<ActivityMainBinding>() {
    override fun bindEventBus() = true
    /**
     * Each dialog is built on its first tap and reused after that, so its listener is set only
     * once. The three dialogs differ only in the source key and code id they send.
     */
    private val mManualDialog by lazy {
        RemindDialog(mActivity).apply {
            setRemindOnClickListener(object : RemindDialog.RemindOnClickListener {
                override fun onLeftButClick() {
                    startActivity(
                        Intent(mContext, RewardVideoActivity::class.java)
                            .putExtra("mFrom", AdFromType.MANUAL_CHECK)
                            .putExtra("mCodeId", "YOUR_MANUAL_CHECK_CODE_ID")
                    )
                }

                // The right-button callbacks are empty in all three dialogs, so choosing the VIP
                // option starts nothing here.
                override fun onRightButClick() {}
            })
        }
    }
    private val mReportDialog by lazy {
        RemindDialog(mActivity).apply {
            setRemindOnClickListener(object : RemindDialog.RemindOnClickListener {
                override fun onLeftButClick() {
                    startActivity(
                        Intent(mContext, RewardVideoActivity::class.java)
                            .putExtra("mFrom", AdFromType.CHECK_REPORT)
                            .putExtra("mCodeId", "YOUR_CHECK_REPORT_CODE_ID")
                    )
                }

                override fun onRightButClick() {}
            })
        }
    }
    private val mPingbiDialog by lazy {
        RemindDialog(mActivity).apply {
            setRemindOnClickListener(object : RemindDialog.RemindOnClickListener {
                override fun onLeftButClick() {
                    startActivity(
                        Intent(mContext, RewardVideoActivity::class.java)
                            .putExtra("mFrom", AdFromType.JIAN_TING_PING_BI)
                            .putExtra("mCodeId", "YOUR_JIAN_TING_PING_BI_CODE_ID")
                    )
                }

                override fun onRightButClick() {

                }
            })
        }
    }

    override fun getLayoutId() = R.layout.activity_main
    /**
     * Asks the ad SDK to request any permissions it needs, then wires the settings button and the
     * three tile dialogs, and finally sets the red status bar.
     */
    override fun initView() {
        //申请权限
        TTAdSdk.getAdManager().requestPermissionIfNecessary(this)
        mDataBind.apply {
            setBut.setOnClickListener { startActivity(Intent(mContext, SettingActivity::class.java)) }
            // The manual-check and report dialogs share the VIP string resource as body text,
            // while the blocking dialog uses fixed text.
            shouDongLayout.setOnClickListener {
                mManualDialog.show(
                    title = "手动检测",
                    titleDesc = getString(R.string.vip_dialog_content),
                    leftButName = "看视频",
                    rightButName = "去开通VIP"
                )
            }
            baoGaoLayout.setOnClickListener {
                mReportDialog.show(
                    title = "检测报告",
                    titleDesc = getString(R.string.vip_dialog_content),
                    leftButName = "看视频",
                    rightButName = "去开通VIP"
                )
            }
            pingBiLayout.setOnClickListener {
                mPingbiDialog.show(
                    title = "开启监听屏蔽",
                    titleDesc = "开通VIP后可解除限制",
                    leftButName = "看视频",
                    rightButName = "去开通VIP"
                )
            }
        }
        setStatusBarColor(R.color.red)
    }

    /**
     * Every AdFromEntity posted to EventBus reaches this method while the activity is registered.
     * A from value other than the three keys matches no branch and does nothing, and a repeated
     * event opens the same screen again.
     */
    @Subscribe
    fun reAdResult( entity: AdFromEntity) {
        // These keys mirror the mFrom extras set by the three dialogs above.
        when (entity.from) {
            AdFromType.MANUAL_CHECK -> startActivity(Intent(mContext, ManualCheckActivity::class.java))
            AdFromType.CHECK_REPORT -> startActivity(Intent(mContext, CheckResultActivity::class.java))
            AdFromType.JIAN_TING_PING_BI -> startActivity(Intent(mContext, JianTingPingBiActivity::class.java))
        }
    }

}
