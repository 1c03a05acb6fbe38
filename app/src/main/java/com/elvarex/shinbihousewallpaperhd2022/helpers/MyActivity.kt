package com.elvarex.shinbihousewallpaperhd2022.helpers

import androidx.appcompat.app.AppCompatActivity

/**
 * Base of the app's activities.
 */
abstract class MyActivity : AppCompatActivity()
