/*
 * Holds the string values that the ad helpers' load() compares adNetwork against.
 */
package com.elvarex.shinbihousewallpaperhd2022.helpers

object Consts {

    // 广告网络
    const val NETWORK_ADMOB = "admob"
    const val NETWORK_APPLOVIN = "applovin"

    // 同意授权管理
    const val CONSENT_ADMOB = "admob"
    const val CONSENT_APPLOVIN = "applovin"
}
