/*
 * Shows a list of music items, plays them through an embedded jcplayer view, and carries out the
 * ad and in-app review steps that the view model asks for. onCreateView wires LiveData observers
 * for the toolbar title, the bottom banner and the music list, then collects the view model's
 * command flow and sends each command to a private helper. The music list both fills the adapter
 * and rebuilds the player's playlist. Tapping a row only reports to the view model, which answers
 * with play or stop commands. The interstitial and review state lives in nullable fields that
 * callbacks reset, and the view model is told when an interstitial is dismissed or cannot be
 * shown.
 */
package com.elvarex.shinbihousewallpaperhd2022.ui.music

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.play.core.review.ReviewInfo
import com.elvarex.shinbihousewallpaperhd2022.R
import com.elvarex.shinbihousewallpaperhd2022.databinding.MusicFragmentBinding
import com.elvarex.shinbihousewallpaperhd2022.helpers.AdBannerHelper
import com.elvarex.shinbihousewallpaperhd2022.helpers.AdInterstitialHelper
import com.elvarex.shinbihousewallpaperhd2022.helpers.FlowObserver
import com.elvarex.shinbihousewallpaperhd2022.repositories.MusicRepository
import dagger.hilt.android.AndroidEntryPoint
import com.example.jean.jcplayer.general.Origin
import com.example.jean.jcplayer.model.JcAudio
import kotlinx.coroutines.flow.onEach
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory

@AndroidEntryPoint
class MusicFragment : Hilt_MusicFragment() {

    private var _binding: MusicFragmentBinding? = null
    /**
     * Throws if read before onCreateView has assigned _binding.
     */
    private val binding get() = _binding!!
    private val viewModel: MusicViewModel by viewModels()
    private lateinit var listAdapter: MusicListAdapter
    private val nav by lazy { findNavController() }
    private var bottomBanner: AdBannerHelper? = null
    private var adInterstitialHelper: AdInterstitialHelper? = null
    private var reviewManager: ReviewManager? = null
    private var reviewInfo: ReviewInfo? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = MusicFragmentBinding.inflate(inflater, container, false)
        // Taps do not touch the player directly; playback starts only when a PlayMusic command
        // comes back from the view model.
        listAdapter = MusicListAdapter {
            viewModel.onMusicSelected(it)
        }
        binding.jcplayer.pause()
        binding.list.layoutManager = LinearLayoutManager(context)
        binding.list.adapter = listAdapter

        // The host activity must be an AppCompatActivity, or this cast fails.
        viewModel.title.observe(viewLifecycleOwner) {
            (activity as AppCompatActivity).supportActionBar?.title = it
        }

        viewModel.bottomAd.observe(viewLifecycleOwner) {
            // A null value is ignored, so any banner already shown stays in place.
            if (it != null) {
                showBottomAd(it.adNetwork, it.unitId, it.keywords)
            }
        }

        // Each new list replaces the player's whole playlist, in the same order as the rows.
        viewModel.musics.observe(viewLifecycleOwner) {
            listAdapter.submitList(it)
            initPlayer(it)
        }

        // Observe the command flow while the fragment's lifecycle is active
        FlowObserver(this, viewModel.viewCommand.onEach {
            when (it) {
                is MusicViewModel.ViewCommand.PlayMusic -> {
                    playMusic(it.music)
                }
                is MusicViewModel.ViewCommand.StopMusic -> {
                    stopMusic(it.music)
                }
                is MusicViewModel.ViewCommand.LoadAdInterstitial -> {
                    loadInterstitialAd(it.adNetwork, it.unitId, it.keywords)
                }
                MusicViewModel.ViewCommand.ShowAdInterstitial -> {
                    showInterstitialAd()
                }
                MusicViewModel.ViewCommand.ShowReview -> {
                    showReview()
                }
                is MusicViewModel.ViewCommand.ShowExtraAds -> {
                    showExtraAds(it.adNetwork, it.unitId, it.keywords)
                }
            }
        }) {}
        return binding.root
    }

    override fun onDestroy() {
        // The banner is destroyed first; the player is then killed here and again in onDetach.
        bottomBanner?.onDestroy()
        binding.jcplayer.kill()
        super.onDestroy()
    }

    override fun onDetach() {
        binding.jcplayer.kill()
        super.onDetach()
    }

    override fun onPause() {
        bottomBanner?.onPause()
        super.onPause()
    }

    override fun onResume() {
        bottomBanner?.onResume()
        super.onResume()
        // Callbacks clear adInterstitialHelper after a dismissal or a failed show, so returning to
        // the fragment then asks the view model for a fresh interstitial.
        if (adInterstitialHelper == null) viewModel.loadInterstitialAd()
    }

    private fun initPlayer(musics: List<MusicRepository.MusicItem>) {
        val musicList =
            musics.map { JcAudio(it.title, -1, it.url, Origin.URL) }
        binding.jcplayer.initPlaylist(musicList, null)
    }

    private fun playMusic(music: MusicRepository.MusicItem) {
        // Builds a new JcAudio from the same fields initPlayer uses, so it describes the same
        // track as the playlist entry.
        binding.jcplayer.playAudio(JcAudio(music.title, -1, music.url, Origin.URL))
    }

    private fun stopMusic(music: MusicRepository.MusicItem) {
        binding.jcplayer.removeAudio(JcAudio(music.title, -1, music.url, Origin.URL))
    }

    private fun showBottomAd(adNetwork: String, unitId: String, keywords: List<String>) {
        // Each call destroys the held banner, then builds and loads a new one in its place. Only
        // the latest banner gets the pause, resume and destroy calls.
        bottomBanner?.onDestroy()
        bottomBanner = AdBannerHelper(
            binding.adContainer,
            requireActivity(),
            adNetwork,
            unitId,
            keywords
        ).apply { load() }
    }

    private fun loadInterstitialAd(adNetwork: String, unitId: String, keywords: List<String>) {
        // Both callbacks clear the field, so showInterstitialAd and onResume treat a finished or
        // failed ad as none held; load runs last, after both callbacks are attached.
        adInterstitialHelper = null
        adInterstitialHelper = AdInterstitialHelper(
            requireActivity(), adNetwork, unitId, keywords
        ).apply {
            onFailedToShow = {
                adInterstitialHelper = null
                viewModel.onInterstitialAdFailedToShow()
            }
        }
        adInterstitialHelper?.onDismiss = {
            adInterstitialHelper = null
            viewModel.onInterstitialAdDismissed()
        }
        adInterstitialHelper?.load()
    }

    private fun showInterstitialAd() {
        // With no helper held, the view model is told about a failure at once, the same as when a
        // show fails.
        if (adInterstitialHelper == null) {
            viewModel.onInterstitialAdFailedToShow()
        } else {
            adInterstitialHelper?.show()
        }
    }

    /**
     * Only fetches ReviewInfo and stores it when the task succeeds; nothing is launched here, so a
     * later ShowReview command is what opens the review flow.
     */
    private fun requestReview() {
        reviewManager = ReviewManagerFactory.create(requireContext())
        reviewManager?.requestReviewFlow()?.addOnCompleteListener {
            if (it.isSuccessful) reviewInfo = it.result
        }
    }

    private fun showReview() {
        // Local copies allow the smart cast to non-null for the launch call.
        val reviewManager = this.reviewManager
        val reviewInfo = this.reviewInfo
        if (reviewManager != null && reviewInfo != null) {
            reviewManager.launchReviewFlow(requireActivity(), reviewInfo)
        } else {
            requestReview()
        }
    }

    private fun showExtraAds(adNetwork: String, unitId: String, keywords: List<String>) {
        // Ad settings are passed as navigation arguments, with keywords converted to a String
        // array.
        nav.navigate(
            R.id.extraAdsFragment, bundleOf(
                "adNetwork" to adNetwork,
                "unitId" to unitId,
                "keywords" to keywords.toTypedArray()
            ),
            null
        )
    }
}
