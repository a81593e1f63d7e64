/*
 * Holds a check time and check result as observable fields, so data binding can watch and update
 * them.
 */
package com.lorleto.antimonitoring.model.entity

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

class ManualCheckEntity {
    //检测时间
    val checkTime = ObservableField<String>("00:00")
    //检测结果
    val checkResult = ObservableBoolean(false)
}
