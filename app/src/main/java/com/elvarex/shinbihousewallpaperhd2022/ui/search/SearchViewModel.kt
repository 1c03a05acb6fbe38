/*
 * Backs the search screen by loading the full search data set once at creation and then filtering
 * it locally for each query. Results go out as LiveData states (loading, result list, error),
 * while one-shot ad and navigation commands go through a buffered channel read as a flow. A click
 * stores the chosen item, logs the last query and asks the view to show an interstitial. Only when
 * the view reports that the ad was dismissed or failed to show does the stored item become a
 * GoToMainPage command.
 */
package com.elvarex.shinbihousewallpaperhd2022.ui.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elvarex.shinbihousewallpaperhd2022.repositories.ConfigRepository
import com.elvarex.shinbihousewallpaperhd2022.repositories.LogRepository
import com.elvarex.shinbihousewallpaperhd2022.repositories.SearchRepository
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class SearchViewModel(
    private val configRepository: ConfigRepository,
    private val searchRepository: SearchRepository,
    private val logRepository: LogRepository
) : ViewModel() {
    sealed class ViewCommand {
        class LoadAdInterstitial(
            val adNetwork: String,
            val unitId: String,
            val keywords: List<String>
        ) : ViewCommand()

        object ShowAdInterstitial : ViewCommand()

        class GoToMainPage(val searchItem: SearchRepository.SearchItem) : ViewCommand()
    }

    sealed class SearchListState {
        object Loading : SearchListState()

        class ShowResult(val searchList: List<SearchRepository.SearchItem>) : SearchListState()

        class Error(val msg: String) : SearchListState()
    }

    /**
     * Stays null until the initial load succeeds, and stays null after a failure, so onSearch then
     * always yields an empty list.
     */
    private var allSearchData: List<SearchRepository.SearchItem>? = null
    private var selectedSearchItem: SearchRepository.SearchItem? = null

    /**
     * Buffered so commands sent while no collector is active wait in the buffer instead of
     * suspending the sender, until the buffer fills; receiveAsFlow hands each command to one
     * collector only.
     */
    private val _viewCommand = Channel<ViewCommand>(Channel.BUFFERED)
    val viewCommand = _viewCommand.receiveAsFlow()

    private val _searchList = MutableLiveData<SearchListState>()
    val searchList: LiveData<SearchListState> = _searchList

    private var lastQuery: String = ""

    init {
        // Load data when view model is created
        viewModelScope.launch {
            _searchList.value = SearchListState.Loading

            //We need to load all the data at the time this search view model is created
            allSearchData =
                searchRepository.getAllResult(configRepository.searchUrl).getOrNull()

            // If cannot load all data, then show error
            if (allSearchData == null) {
                // This error is final, since nothing in the view model retries the load.
                _searchList.value = SearchListState.Error("Failed to load search data")
                return@launch
            }

            //Show list with empty item
            _searchList.value = SearchListState.ShowResult(listOf())
        }
    }

    fun loadInterstitial() {
        viewModelScope.launch {
            // When interstitials are disabled nothing is sent, so the view gets no load command.
            if (configRepository.adInterstitialEnable) {
                _viewCommand.send(
                    ViewCommand.LoadAdInterstitial(
                        configRepository.adNetwork,
                        configRepository.adInterstitialUnitId,
                        configRepository.adKeywords
                    )
                )
            }
        }
    }

    fun onClickSearch(searchItem: SearchRepository.SearchItem) {
        viewModelScope.launch {
            selectedSearchItem = searchItem
            logRepository.logEvent("search", mapOf("search_term" to lastQuery))
            _viewCommand.send(ViewCommand.ShowAdInterstitial)
        }
    }

    fun onInterstitialAdDismissed() {
        viewModelScope.launch {
            // Does nothing if no item was clicked first.
            selectedSearchItem?.let {
                _viewCommand.send(ViewCommand.GoToMainPage(it))
            }
        }
    }

    fun onInterstitialAdFailedToShow() {
        viewModelScope.launch {
            selectedSearchItem?.let {
                _viewCommand.send(ViewCommand.GoToMainPage(it))
            }
        }
    }

    fun onSearch(query: String) {
        viewModelScope.launch {
            lastQuery = query
            // An empty query shows no results
            val filteredData =
                if (query.isNotEmpty())
                    // A case-insensitive substring test on the title, so the query "sea" matches a
                    // title "Blue Sea".
                    allSearchData?.filter { it.title.lowercase().contains(query.lowercase()) }
                else
                    null

            val searchItems = filteredData ?: listOf()

            _searchList.value = SearchListState.ShowResult(searchItems)
        }
    }
}
