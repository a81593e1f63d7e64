/*
 * Holds the web addresses of the privacy policy and user agreement pages.
 */
package com.lorleto.antimonitoring.common

object Constants {

    const val PRIVACY_POLICY_URL = "http://www.app-site.example/yinsi.html"

    const val USER_AGREEMENT_URL = "http://www.app-site.example/yonghu.html"



}
