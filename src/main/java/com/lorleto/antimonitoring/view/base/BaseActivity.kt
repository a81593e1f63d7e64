/*
 * Base for data-bound activities. onCreate registers the activity with ActivityManager, binds
 * getLayoutId into mDataBind, stores mActivity and mContext, and builds mImmersionBar. It then
 * calls registerEventBus, setStatusBarColor, initView, initData and observeLiveData, in that
 * order. onDestroy removes the activity from ActivityManager again. A loading dialog is created
 * lazily for showProgress.
 */
package com.lorleto.antimonitoring.view.base

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.util.Log
import androidx.annotation.ColorRes
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.gyf.immersionbar.ImmersionBar
import com.lorleto.antimonitoring.R
import com.lorleto.antimonitoring.common.ActivityManager
import com.lorleto.antimonitoring.utils.EventBusObserver
import com.lorleto.antimonitoring.view.dialog.LoadingDialog
import com.romanlin.restaurant.view.base.IActivity

/**
 *@description: BaseActivity
 */
abstract class BaseActivity<B : ViewDataBinding> : AppCompatActivity(), IActivity {

    protected lateinit var mActivity: Activity
    protected lateinit var mDataBind: B
    lateinit var mContext: Context
        protected set
    protected lateinit var mImmersionBar: ImmersionBar

    /**
     * Kept as a Lazy so that onDestroy can check isInitialized. The dialog needs mActivity, so it
     * must not be touched before onCreate.
     */
    private val mLoadingDialogLazy = lazy { LoadingDialog(mActivity) }
    private val mLoadingDialog: LoadingDialog by mLoadingDialogLazy

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityManager.mInstance.addActivity(this)
        mDataBind = DataBindingUtil.setContentView(this, getLayoutId())
        mDataBind.lifecycleOwner = this
        mActivity = this
        mContext = this
        // Must exist before setStatusBarColor and initView, because both call init on this
        // builder.
        mImmersionBar = ImmersionBar.with(this)
            .fitsSystemWindows(true)
            .navigationBarColor(R.color.white)
        registerEventBus()
        setStatusBarColor()
        initView()
        initData()
        observeLiveData()
    }

    /**
     * 创建ViewModel
     */
    inline fun <reified T : ViewModel> createVM(): T {
        // The reified type makes T::class.java available at runtime.
        return ViewModelProvider(this).get(T::class.java)
    }

    /**
     * 设置状态栏颜色
     * @param statusBarColor 状态栏颜色
     */
    open fun setStatusBarColor(@ColorRes statusBarColor: Int = R.color.check_result_top_color) {
        mImmersionBar.statusBarColor(statusBarColor).init()
    }

    open fun setFullScreen() {
        // A failure is logged under appdev, with an empty string if there is no message, and it
        // does not stop initView.
        try {
            mImmersionBar
                .fitsSystemWindows(false)
                .statusBarDarkFont(true)
                .flymeOSStatusBarFontColor(R.color.black)
                .transparentStatusBar()
                .init()
        } catch (e: Exception) {
            Log.e("appdev", e.message ?: "")
        }

    }

    /**
     * 注册EventBus
     */
    private fun registerEventBus() {
        // Runs before initView, so an override cannot rely on state that initView sets.
        if (bindEventBus()) {
            lifecycle.addObserver(EventBusObserver(this))
        }
    }

    open fun showProgress(msg: String? = null, isCancel: Boolean = true) {
        // Repeat calls while the dialog is open keep the first message and cancel setting.
        if (mLoadingDialog.isShowing) {
            return
        }
        mLoadingDialog.show(msg, isCancel)
    }

    open fun hideProgress() {
        mLoadingDialog.dismiss()
    }

    open fun progressIsShowing() = mLoadingDialog.isShowing

    /**
     * 绑定EventBus
     */
    open fun bindEventBus(): Boolean = false

    override fun onDestroy() {
        // A loading dialog still showing would leak its window and hold this activity.
        if (mLoadingDialogLazy.isInitialized()) hideProgress()
        super.onDestroy()
        ActivityManager.mInstance.removeActivity(this)
    }
}
