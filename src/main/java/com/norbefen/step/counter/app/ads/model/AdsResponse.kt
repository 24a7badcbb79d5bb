/*
 * Holds ad-network switches, unit ids, pacing limits and update-prompt text as one immutable
 * value, with a default for every field.
 */
package com.norbefen.step.counter.app.ads.model

import androidx.annotation.Keep

/**
 * Keep stops shrinking from removing or renaming this class; since every property has a default,
 * AdsResponse() gives all networks off, blank ids, sessionLength 600,000 and oneDayDuration
 * 86,400,000.
 */
@Keep
data class AdsResponse(
    val interstitialInterval:Long = 45000,
    val sessionLength:Long = 10 * 60_000,
    val interPrSession:Long = 3,
    val showAdFirstDay:Boolean = true,
    val oneDayDuration:Long = 24 * 3_600_000,
    val isGoogleInterstitialOn: Boolean = false,
    val isApplovinInterstitialOn: Boolean = false,
    val isGoogleNativeOn: Boolean = false,
    val isApplovinNativeOn: Boolean = false,
    val isGoogleBannerOn: Boolean = false,
    val isApplovinBannerOn: Boolean = false,
    val isGoogleAppOpenOn: Boolean = false,
    val googleInterstitialId: String = "",
    val googleBannerId: String = "",
    val googleNativeId: String = "",
    val googleAppOpenId: String = "",
    val applovinInterstitialId: String = "",
    val applovinBannerId: String = "",
    val applovinNativeId: String = "",
    val showUpdate: Boolean = false,
    val forceUpdateOn: Boolean = false,
    val updatePercentage: Long = 1,
    val updateIcon: String = "",
    val updateLink: String = "",
    val updateBtnTxt: String = "",
    val updateTitle: String = "",
    val updateDis: String = "",
) {
    /**
     * The empty companion gives extension functions a place to attach as AdsResponse.something.
     */
    companion object
}
