/*
 * Holds the MMKV key that App reads to detect privacy-policy agreement.
 */
package com.lorleto.antimonitoring.common

object CacheCode {

  const val PRIVACY_POLICY = "privacy_policy"
}
