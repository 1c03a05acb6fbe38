/*
 * Search screen that sends every edit of the query field to SearchViewModel.onSearch and shows the
 * view model's searchList states as a loading, error or result view. Taps on results go to
 * onClickSearch, but the activity only leaves when the viewCommand flow emits GoToMainPage, which
 * returns the chosen item to the caller and finishes. The same flow drives an interstitial ad:
 * LoadAdInterstitial creates and loads an AdInterstitialHelper, and ShowAdInterstitial shows it.
 * Dismissal or failure clears the helper and is reported back to the view model.
 */
package com.elvarex.shinbihousewallpaperhd2022.ui.search

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.elvarex.shinbihousewallpaperhd2022.databinding.ActivitySearchBinding
import com.elvarex.shinbihousewallpaperhd2022.helpers.AdInterstitialHelper
import com.elvarex.shinbihousewallpaperhd2022.helpers.FlowObserver
import com.elvarex.shinbihousewallpaperhd2022.repositories.SearchRepository
import com.elvarex.shinbihousewallpaperhd2022.ui.search.SearchViewModel.SearchListState
import com.elvarex.shinbihousewallpaperhd2022.ui.search.SearchViewModel.ViewCommand
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class SearchActivity : Hilt_SearchActivity() {

    private val viewModel by viewModels<SearchViewModel>()
    private lateinit var binding: ActivitySearchBinding
    private lateinit var searchListAdapter: SearchListAdapter
    /**
     * Null until the view model asks for an ad, and reset to null after the ad is dismissed or
     * fails to show, so onResume can request a fresh one.
     */
    private var adInterstitialHelper: AdInterstitialHelper? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySearchBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        searchListAdapter = SearchListAdapter(
            onClickItem = { viewModel.onClickSearch(it) }
        )
        binding.list.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.list.adapter = searchListAdapter
        binding.list.addItemDecoration(DividerItemDecoration(this, DividerItemDecoration.VERTICAL))
        // Focusing the field together with SOFT_INPUT_STATE_VISIBLE opens the keyboard as soon as
        // the screen appears.
        binding.searchQuery.requestFocus()
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
        binding.searchQuery.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) = Unit
            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) = Unit
            // Fires on each character change, so the view model receives the whole current text
            // every time, not just the change.
            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
                viewModel.onSearch(charSequence.toString())
            }
        })
        viewModel.searchList.observe(this) {
            // Any other state leaves the current views as they are.
            when (it) {
                is SearchListState.Error -> searchListErrorState(it.msg)
                SearchListState.Loading -> searchListLoadingState()
                is SearchListState.ShowResult -> searchListShowResultState(it.searchList)
                else -> Unit
            }
        }
        // Commands are handled in onEach; the collector itself does nothing.
        FlowObserver(this, viewModel.viewCommand.onEach {
            when (it) {
                is ViewCommand.GoToMainPage -> goToMainPage(it.searchItem)
                is ViewCommand.LoadAdInterstitial -> loadInterstitialAd(it.adNetwork, it.unitId, it.keywords)
                ViewCommand.ShowAdInterstitial -> showInterstitialAd()
            }
        }) {}
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up arrow behaves like the back button.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        // A load is only requested when no helper exists: on the first resume, or after the
        // previous ad was dismissed or failed to show.
        if (adInterstitialHelper == null) {
            viewModel.loadInterstitial()
        }
    }

    private fun searchListLoadingState() {
        binding.loading.visibility = View.VISIBLE
        // INVISIBLE rather than GONE keeps each view's layout space, so switching states does not
        // reflow the screen.
        binding.list.visibility = View.INVISIBLE
        binding.errorMsg.visibility = View.INVISIBLE
    }

    private fun searchListErrorState(msg: String) {
        binding.loading.visibility = View.INVISIBLE
        binding.list.visibility = View.INVISIBLE
        binding.errorMsg.visibility = View.VISIBLE
        binding.errorMsg.text = msg
    }

    private fun searchListShowResultState(list: List<SearchRepository.SearchItem>) {
        binding.loading.visibility = View.INVISIBLE
        binding.list.visibility = View.VISIBLE
        binding.errorMsg.visibility = View.INVISIBLE
        // The adapter's list is replaced whole and every row is rebound; there is no per-item
        // diff.
        searchListAdapter.searchItemList = list
        searchListAdapter.notifyDataSetChanged()
    }

    private fun goToMainPage(searchItem: SearchRepository.SearchItem) {
        val intent = Intent()
        intent.putExtra("title", searchItem.title)
        intent.putExtra("type", searchItem.type)
        intent.putExtra("url", searchItem.url)
        intent.putExtra("extra", searchItem.extra)
        // The four extras reach the activity that started this one for a result.
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    private fun loadInterstitialAd(adNetwork: String, unitId: String, keywords: List<String>) {
        adInterstitialHelper = null
        adInterstitialHelper = AdInterstitialHelper(
            activity = this,
            adNetwork = adNetwork,
            unitId = unitId,
            keywords = keywords
        ).apply {
            // Both callbacks clear the field before notifying the view model, so a later onResume
            // or ShowAdInterstitial sees no stale helper.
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
        // With no helper present, the view model is told the ad failed to show, so it hears back
        // either way.
        adInterstitialHelper?.run { this.show() } ?: run { viewModel.onInterstitialAdFailedToShow() }
    }
}
