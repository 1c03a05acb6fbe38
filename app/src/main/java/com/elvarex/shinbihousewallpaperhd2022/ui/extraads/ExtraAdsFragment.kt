/*
 * Shows a dialog that loads a medium-rectangle ad from the network, unit id and keywords in its
 * arguments. A loading view is hidden once the ad shows. The dialog closes itself when the ad
 * fails to load or is opened. It passes pause, resume and destroy to the ad helper so the ad
 * follows the dialog's lifecycle.
 */
package com.elvarex.shinbihousewallpaperhd2022.ui.extraads

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import com.elvarex.shinbihousewallpaperhd2022.databinding.ExtraAdsFragmentBinding
import com.elvarex.shinbihousewallpaperhd2022.helpers.AdMrecHelper

class ExtraAdsFragment : DialogFragment() {
    private var _binding: ExtraAdsFragmentBinding? = null
    /**
     * Throws if it is read before onCreateView sets _binding.
     */
    private val binding get() = _binding!!
    private var bannerHelper: AdMrecHelper? = null
    
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The title feature must be requested before the dialog's content is set, which is why it
        // is done here, before inflating.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        // With this off, a tap outside the dialog does not close it; the close button does.
        dialog?.setCanceledOnTouchOutside(false)
        
        // Missing arguments become an empty string or an empty array, so the helper always gets
        // non-null values.
        val adNetwork = arguments?.getString("adNetwork")?:""
        val unitId = arguments?.getString("unitId")?:""
        val keywords = arguments?.getStringArray("keywords")?: arrayOf()
        
        _binding = ExtraAdsFragmentBinding.inflate(inflater, container, false)
        // Returning false leaves the touch unconsumed, so the click listener below still fires.
        binding.btnClose.setOnTouchListener { view, motionEvent -> false }
        binding.btnClose.setOnClickListener { dialog?.dismiss() }
        bannerHelper = AdMrecHelper(
            binding.vAdBanner, requireActivity(), adNetwork, unitId,
            keywords.toMutableList()
        )
            .apply {
                onAdShow = {binding.vLoading.visibility = View.GONE}
            }
        // On a failed load the dialog closes and the spinner is hidden.
        bannerHelper?.onAdFailedToLoad = {
            dialog?.dismiss()
            binding.vLoading.visibility = View.GONE
        }
        bannerHelper?.onAdOpened = {
            dialog?.dismiss()
        }
        bannerHelper?.load()
        return binding.root
    }
    
    /**
     * Each forward uses a safe call, so nothing happens if the helper was never created.
     */
    override fun onDestroy() {
        bannerHelper?.onDestroy()
        super.onDestroy()
    }
    
    override fun onPause() {
        bannerHelper?.onPause()
        super.onPause()
    }
    
    override fun onResume() {
        bannerHelper?.onResume()
        super.onResume()
    }
}
