/*
 * Presents a consent dialog that cannot be cancelled, whose body text embeds two tappable links
 * that open the privacy policy and user agreement in H5Activity. onCreate binds the layout, sizes
 * the window, wires the two buttons and builds the text. Each button dismisses the dialog first
 * and then reports the choice through the optional OnPrivacyClickListener, so callers must
 * register the listener before the user taps to hear the decision.
 */
package com.lorleto.antimonitoring.view.dialog

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.lorleto.antimonitoring.App
import com.lorleto.antimonitoring.R
import com.lorleto.antimonitoring.common.Constants
import com.lorleto.antimonitoring.databinding.DialogPrivacyPolicyBinding
import com.lorleto.antimonitoring.view.activity.H5Activity

class PrivacyPolicyDialog(val activity: Activity) : Dialog(activity, R.style.dialog) {


    /**
     * Stays null until setOnPrivacyClickListener is called; until then a button tap only dismisses
     * the dialog.
     */
    private var mListener: OnPrivacyClickListener? = null
    private lateinit var mDataBind: DialogPrivacyPolicyBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val inflater = LayoutInflater.from(context)
        mDataBind = DataBindingUtil.inflate(
            inflater,
            R.layout.dialog_privacy_policy,
            null,
            false
        )
        setContentView(mDataBind.root)

        window?.apply {
            attributes.width = WindowManager.LayoutParams.MATCH_PARENT
            setWindowAnimations(R.style.dialog_anim_style)
            setGravity(Gravity.CENTER)
        }
        // Neither the back key nor an outside tap closes the dialog, so the user can only leave
        // through the two buttons.
        setCancelable(false)
        setCanceledOnTouchOutside(false)

        mDataBind.no.setOnClickListener {
            dismiss()
            mListener?.onExit()
        }
        mDataBind.yes.setOnClickListener {
            dismiss()
            mListener?.onNext()
        }
        setAgreementText()
    }

    fun setOnPrivacyClickListener(listener: OnPrivacyClickListener) {
        mListener = listener
    }

    private fun setAgreementText() {
        //添加内容，并设置规则
        val builder = SpannableStringBuilder("\u3000\u3000欢迎使用手机监听检测工具app。")
        builder.append("我们将通过以下概要帮助你了解我们收集、使用以及您所享的相关权利。您可以通过阅读完整版")

        //隐私政策
        val privacyPolicy = SpannableString("《隐私政策》")
        // Each link is built as its own SpannableString, so the click and colour spans cover
        // exactly its characters, from 0 to length, before it is appended.
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps later appended text, such as the separator, outside the
        // span.
        privacyPolicy.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                H5Activity.start(activity,
                    Constants.PRIVACY_POLICY_URL,
                    "隐私政策")
            }

            // Because super is not called, the default link styling is skipped. Only the underline
            // is turned off here, and the colour comes from the ForegroundColorSpan.
            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false//将下划线设为false
            }
        }, 0, privacyPolicy.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        //设置颜色为绿色
        privacyPolicy.setSpan(ForegroundColorSpan(Color.parseColor("#FF2CC972")),
            0,
            privacyPolicy.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        builder.append(privacyPolicy)
        builder.append("、")

        //用户协议
        val userAgreement = SpannableString("《用户协议》")
        userAgreement.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                H5Activity.start(activity,
                    Constants.USER_AGREEMENT_URL,
                    "用户协议")
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false//将下划线设为false
            }
        }, 0, userAgreement.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        userAgreement.setSpan(ForegroundColorSpan(Color.parseColor("#FF2CC972")),
            0,
            userAgreement.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        builder.append(userAgreement)
        builder.append("了解详细信息。概要如下：\n")

        // The numbered summary is appended as plain text with no spans, so it keeps the TextView's
        // default styling and is not clickable.
        builder.append(" 1、" +
                "为向你推荐更优质的服务，我们会在使用中访问你的存储权限，你有权利拒绝授权，拒绝后不影响使用服务。\n 2、" +
                "未经你的同意，我们不会从第三方处获取、共享或向其提供你的信息。\n 3、" +
                "我们将按业界成熟的安全标准，采取相应的安全措施保护你的个人信息。\n " +
                "如你同意，请点击“同意”开始接受我们的服务。")


        //设置配置
        mDataBind.content.apply {
            // Without LinkMovementMethod the ClickableSpans would still be drawn but would never
            // receive taps.
            movementMethod = LinkMovementMethod.getInstance()//开始响应点击事件
            text = builder
            //去除点击后的高亮背景色
            highlightColor = ContextCompat.getColor(App.APPLICATION, R.color.transparent)
        }
    }

    /**
     * Both callbacks run after dismiss(), so the dialog is already closing when onNext or onExit
     * executes.
     */
    interface OnPrivacyClickListener {
        fun onNext()
        fun onExit()
    }
}
