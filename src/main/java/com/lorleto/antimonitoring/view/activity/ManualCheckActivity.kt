/*
 * Runs a seven-second count-up on a background coroutine and writes each tick into the bound
 * ManualCheckEntity. After the last tick it marks the result ready, and only then does a tap on
 * the root layout open CheckResultActivity and close this screen. The coroutine job is kept so
 * onDestroy can cancel it.
 */
package com.lorleto.antimonitoring.view.activity

import android.content.Intent
import com.lorleto.antimonitoring.R
import com.lorleto.antimonitoring.databinding.ActivityManualCheckBinding
import com.lorleto.antimonitoring.model.entity.ManualCheckEntity
import com.lorleto.antimonitoring.view.base.BaseActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

/**
 * 手动检查页面
 */
class ManualCheckActivity : BaseActivity<ActivityManualCheckBinding>() {

    /**
     * Seconds elapsed so far, from 0 to 7; the loop stops once it reaches 7.
     */
    var mCount = 0
    val mEntity = ManualCheckEntity()
    private var mTimeJob : Job? = null

    override fun getLayoutId(): Int = R.layout.activity_manual_check

    override fun initView() {
        //设置绑定实体数据
        mDataBind.entity = mEntity
        //设置点击监听，在结果未出时不可点击
        mDataBind.rootLayout.setOnClickListener {
            if (mEntity.checkResult.get()){
                startActivity(Intent(mContext, CheckResultActivity::class.java))
                finish()
            }
        }
        //设置点击监听
        mDataBind.setBut.setOnClickListener {
            startActivity(Intent(mContext, SettingActivity::class.java))
        }
        //协程倒计时
        mTimeJob = GlobalScope.launch(Dispatchers.IO){
            flow {
                while(mCount < 7) {
                    delay(1000)
                    ++mCount
                    // The single-digit format holds because mCount never goes past 7, so 3 shows
                    // as "00:03".
                    mEntity.checkTime.set("00:0${mCount}")
                    // Emits only on the seventh tick, so collect runs once and the result flag is
                    // set exactly then.
                    if (mCount == 7){
                        emit(1)
                    }
                }
            }.collect{
                //设置结果是否可点击
                mEntity.checkResult.set(true)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops the loop if the screen closes before seven seconds, so the entity is no
        // longer updated after destroy.
        mTimeJob?.cancel()
    }
}
