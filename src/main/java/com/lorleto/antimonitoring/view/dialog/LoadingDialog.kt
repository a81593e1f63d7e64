/*
 * Shows a modal loading indicator with an optional message. The layout is bound in onCreate, which
 * Android runs during the first show, so show writes the message only after calling super.show().
 */
package com.lorleto.antimonitoring.view.dialog

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatDialog
import androidx.databinding.DataBindingUtil
import com.lorleto.antimonitoring.R
import com.lorleto.antimonitoring.databinding.DialogLoadingLayoutBinding

class LoadingDialog(context: Activity) : AppCompatDialog(context, R.style.loadingDialog) {

    private var mDataBind: DialogLoadingLayoutBinding? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val inflater = LayoutInflater.from(context)
        mDataBind = DataBindingUtil.inflate(
            inflater,
            R.layout.dialog_loading_layout,
            null,
            false
        )
        setContentView(mDataBind!!.root)
    }

    /**
     * The cancellation flags are reapplied on every call, and a null msg clears any earlier text.
     */
    fun show(msg: String? = null, isCancel: Boolean = true){
        super.show()
        setCancelable(isCancel)
        setCanceledOnTouchOutside(isCancel)
        mDataBind?.tvMsg?.text = msg
    }
}
