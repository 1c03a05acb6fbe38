/*
 * Inflates the home layout and returns its root view; the fragment is a Hilt entry point.
 */
package com.elvarex.shinbihousewallpaperhd2022.ui.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.elvarex.shinbihousewallpaperhd2022.databinding.HomeFragmentBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment() {
    
    /**
     * Set in onCreateView, so it stays null until the view has been created.
     */
    private var binding: HomeFragmentBinding? = null
    
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = HomeFragmentBinding.inflate(inflater, container, false)
        return binding?.root
    }
}
