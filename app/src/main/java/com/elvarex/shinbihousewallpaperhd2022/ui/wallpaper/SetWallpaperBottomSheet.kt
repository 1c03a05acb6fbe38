/*
 * Shows a bottom sheet that applies the image at uri to the home screen, the lock screen or both
 * through WallpaperManager. Each choice opens a stream from the content resolver, passes it to
 * setStream and closes it with use. On success it calls onWallpaperSetSuccess and then dismisses.
 * Any thrown error, including the one from a null uri, shows a failure toast and leaves the sheet
 * open. Setting the lock screen needs the flagged setStream overload, so that step runs only on
 * Android N and later.
 */
package com.elvarex.shinbihousewallpaperhd2022.ui.wallpaper

import android.app.WallpaperManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.elvarex.shinbihousewallpaperhd2022.R
import com.elvarex.shinbihousewallpaperhd2022.databinding.WallpaperSetChoiceBinding

class SetWallpaperBottomSheet(private val uri: Uri?, private val onWallpaperSetSuccess: () -> Unit): BottomSheetDialogFragment() {
    companion object {
        const val TAG = "SetWallpaperBottomSheet"
    }

    /**
     * Null until onCreateView inflates the layout, and the binding getter throws if read before
     * that.
     */
    private var _binding: WallpaperSetChoiceBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = WallpaperSetChoiceBinding.inflate(inflater,
            container, false)
        val wallpaperManager = WallpaperManager.getInstance(requireContext().applicationContext)
        binding.btnHomeScreen.setOnClickListener { setHomeScreen(wallpaperManager) }
        binding.btnLockScreen.setOnClickListener { setLockScreen(wallpaperManager) }
        binding.btnHomeScreenLockScreen.setOnClickListener {
            try {
                // This is the same one-argument setStream call that setHomeScreen makes. On newer
                // devices the lock screen is then set as a separate step.
                requireContext().contentResolver.openInputStream(uri!!).use { wallpaperManager.setStream(it) }
                // The four-argument setStream overload and FLAG_LOCK exist only from API 24. A
                // null crop hint uses the whole image, and true allows the wallpaper to be backed
                // up.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    // the first stream has been read to its end, so open a fresh one
                    requireContext().contentResolver.openInputStream(uri).use { lockInputStream ->
                        wallpaperManager.setStream(lockInputStream, null, true, WallpaperManager.FLAG_LOCK)
                    }
                }
                onWallpaperSetSuccess.invoke()
                dismiss()
            } catch (e: Throwable) {
                Toast.makeText(context, getString(R.string.failed_to_set_wallpaper), Toast.LENGTH_LONG).show()
            }
        }
        binding.btnCancel.setOnClickListener {
            dismiss()
        }
        return binding.root
    }

    fun setHomeScreen(wallpaperManager: WallpaperManager) {
        try {
            requireContext().contentResolver.openInputStream(uri!!).use { wallpaperManager.setStream(it) }
            onWallpaperSetSuccess.invoke()
            dismiss()
        } catch (e: Throwable) {
            Toast.makeText(context, getString(R.string.failed_to_set_wallpaper), Toast.LENGTH_LONG).show()
        }
    }

    fun setLockScreen(wallpaperManager: WallpaperManager) {
        try {
            requireContext().contentResolver.openInputStream(uri!!).use { inputStream ->
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    wallpaperManager.setStream(inputStream, null, true, WallpaperManager.FLAG_LOCK)
                }
            }
            onWallpaperSetSuccess.invoke()
            dismiss()
        } catch (e: Throwable) {
            Toast.makeText(context, getString(R.string.failed_to_set_wallpaper), Toast.LENGTH_LONG).show()
        }
    }
}
