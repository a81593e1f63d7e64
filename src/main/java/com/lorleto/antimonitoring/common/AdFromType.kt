/*
 * Holds string constants that tag entry types as plain identifiers.
 */
package com.lorleto.antimonitoring.common

object AdFromType {

    //入口类型
    const val JIAN_TING_PING_BI = "jian_ting_ping_bi"
    const val MANUAL_CHECK = "manual_check"
    const val CHECK_REPORT = "check_report"

}
