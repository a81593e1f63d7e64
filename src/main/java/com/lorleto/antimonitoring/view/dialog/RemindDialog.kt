/*
 * Shows a two-button confirmation dialog whose title, message and button labels are supplied on
 * each show call. The layout is bound in onCreate, which runs during the first super.show(). show
 * therefore calls super.show() before touching mDataBind; otherwise the lateinit field would still
 * be uninitialised.
 */
package com.lorleto.antimonitoring.view.dialog

import android.app.Activity
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.appcompat.app.AppCompatDialog
import androidx.databinding.DataBindingUtil
import com.lorleto.antimonitoring.R
import com.lorleto.antimonitoring.databinding.DialogRemindBinding

class RemindDialog(context: Activity) : AppCompatDialog(context, R.style.dialog) {

    private var mListener: RemindOnClickListener? = null
    private lateinit var mDataBind: DialogRemindBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val inflater = LayoutInflater.from(context)
        mDataBind = DataBindingUtil.inflate(
            inflater,
            R.layout.dialog_remind,
            null,
            false
        )
        setContentView(mDataBind.root)

        window?.apply {
            attributes.width = WindowManager.LayoutParams.MATCH_PARENT
            setWindowAnimations(R.style.dialog_anim_style)
            setGravity(Gravity.CENTER)
        }
        // Each button dismisses the dialog before notifying the listener. With no listener set, a
        // tap only closes the dialog.
        mDataBind.leftBut.setOnClickListener {
            dismiss()
            mListener?.onLeftButClick()
        }
        mDataBind.rightBut.setOnClickListener {
            dismiss()
            mListener?.onRightButClick()
        }

    }

    /**
     * The labels are rewritten on every call, so omitted button names go back to the defaults
     * instead of keeping earlier ones.
     */
    fun show(title: String,
             titleDesc: String,
             leftButName: String = "取消",
             rightButName: String = "确定") {
        super.show()
        mDataBind.title.text = title
        mDataBind.content.text = titleDesc
        mDataBind.leftBut.text = leftButName
        mDataBind.rightBut.text = rightButName
    }

    fun setRemindOnClickListener(listener: RemindOnClickListener) {
        mListener = listener
    }

    /**
     * Both methods have empty defaults, so an implementer can override only the button it needs.
     */
    interface RemindOnClickListener {
        fun onLeftButClick() {}
        fun onRightButClick() {}
    }
}
