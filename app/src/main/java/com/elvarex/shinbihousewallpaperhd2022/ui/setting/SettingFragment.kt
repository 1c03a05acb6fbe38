/*
 * Builds a settings screen from the setting XML resource and keeps the app's night mode in step
 * with a stored useDarkTheme flag. onCreate seeds that flag from the current system night mode
 * only when no value is stored. The change listener is registered in onResume and removed in
 * onPause, so toggles only apply while the screen is visible. Clicking the mediationDebugger
 * preference opens the AppLovin mediation debugger.
 */
package com.elvarex.shinbihousewallpaperhd2022.ui.setting

import android.content.SharedPreferences
import android.content.res.Configuration
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.PreferenceManager
import com.applovin.sdk.AppLovinSdk
import com.elvarex.shinbihousewallpaperhd2022.R
import androidx.appcompat.app.AppCompatDelegate

class SettingFragment: PreferenceFragmentCompat(),  SharedPreferences.OnSharedPreferenceChangeListener {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (activity as AppCompatActivity).supportActionBar?.title = getString(R.string.setting)

        val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(requireContext())
        val editor = sharedPreferences.edit()
        // Masking uiMode keeps only the night bits, so the comparison ignores the other UI mode
        // flags.
        val currentNightMode = resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
        val nightModeOn = currentNightMode == Configuration.UI_MODE_NIGHT_YES

        // Default the dark theme setting to the current system night mode
        if (!sharedPreferences.contains("useDarkTheme")) {
            editor.putBoolean("useDarkTheme", nightModeOn)
        }
        // The editor holds no changes when the key already exists, so apply then writes nothing.
        editor.apply()

    }

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        setPreferencesFromResource(R.xml.setting, rootKey)
    }

    override fun onResume() {
        super.onResume()
            preferenceScreen.sharedPreferences?.registerOnSharedPreferenceChangeListener(this)
    }

    override fun onPause() {
        super.onPause()
        preferenceScreen.sharedPreferences?.unregisterOnSharedPreferenceChangeListener(this)
    }

    override fun onPreferenceTreeClick(preference: Preference): Boolean {
        when (preference.key) {
            "mediationDebugger" -> AppLovinSdk.getInstance( requireContext() ).showMediationDebugger()
        }
        // Returning false lets the default click handling run for every preference.
        return false
    }

    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, key: String?) {

        // This runs for any changed key, not just useDarkTheme, and a missing value or null
        // preferences mean light mode.
        val dark = sharedPreferences?.getBoolean("useDarkTheme", false)?: false
        AppCompatDelegate.setDefaultNightMode(
            if (dark) {
                AppCompatDelegate.MODE_NIGHT_YES
            } else AppCompatDelegate.MODE_NIGHT_NO
        )
    }


}
