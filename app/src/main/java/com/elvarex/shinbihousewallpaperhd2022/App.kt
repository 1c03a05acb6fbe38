/*
 * Hilt application class that, whenever the framework or a library asks for the package manager,
 * returns a MyPackageManager built around the real one. It passes in an AdMob app id and an
 * AppLovin SDK key read from the "config" preferences, falling back to string resources.
 */
package com.elvarex.shinbihousewallpaperhd2022

import android.app.Application
import android.content.Context
import android.content.pm.PackageManager

import com.elvarex.shinbihousewallpaperhd2022.helpers.MyPackageManager

import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp
class App : Hilt_App() {

    // Wraps the package manager with the ad ids saved in the "config" preferences.
    override fun getPackageManager(): PackageManager {
        // Preferences are read on every call, so a newly saved value is used by the next
        // getPackageManager call.
        val sharedPreferences = getSharedPreferences("config", Context.MODE_PRIVATE)
        val admobAppId = sharedPreferences.getString(
            "admobAppId", getString(R.string.default_admob_app_id)
        ) ?: getString(R.string.default_admob_app_id)
        val applovinSdkKey = sharedPreferences.getString(
            "applovinSdkKey", getString(R.string.default_applovin_sdk_key)
        ) ?: getString(R.string.default_applovin_sdk_key)

        return MyPackageManager(super.getPackageManager(), admobAppId, applovinSdkKey)
    }
}
