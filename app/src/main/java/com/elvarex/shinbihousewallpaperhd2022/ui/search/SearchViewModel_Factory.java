/*
 * Builds SearchViewModel instances from providers of the config, search and log repositories. get
 * resolves all three providers and constructs a new view model, while newInstance takes values
 * that are already resolved. The config, search, log order is the same in create, the constructor,
 * newInstance and the SearchViewModel constructor.
 */
package com.elvarex.shinbihousewallpaperhd2022.ui.search;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.elvarex.shinbihousewallpaperhd2022.repositories.ConfigRepository;
import com.elvarex.shinbihousewallpaperhd2022.repositories.LogRepository;
import com.elvarex.shinbihousewallpaperhd2022.repositories.SearchRepository;

public final class SearchViewModel_Factory implements Factory<SearchViewModel> {
    private final Provider<ConfigRepository> configRepositoryProvider;
    private final Provider<LogRepository> logRepositoryProvider;
    private final Provider<SearchRepository> searchRepositoryProvider;

    /**
     * The argument order is config, search, log, while the fields are declared config, log,
     * search. The assignments go by name, so the field order does not matter.
     */
    public SearchViewModel_Factory(Provider<ConfigRepository> configRepositoryProvider, Provider<SearchRepository> searchRepositoryProvider, Provider<LogRepository> logRepositoryProvider) {
        this.configRepositoryProvider = configRepositoryProvider;
        this.searchRepositoryProvider = searchRepositoryProvider;
        this.logRepositoryProvider = logRepositoryProvider;
    }

    public static SearchViewModel_Factory create(Provider<ConfigRepository> configRepositoryProvider, Provider<SearchRepository> searchRepositoryProvider, Provider<LogRepository> logRepositoryProvider) {
        return new SearchViewModel_Factory(configRepositoryProvider, searchRepositoryProvider, logRepositoryProvider);
    }

    public static SearchViewModel newInstance(ConfigRepository configRepository, SearchRepository searchRepository, LogRepository logRepository) {
        return new SearchViewModel(configRepository, searchRepository, logRepository);
    }

    @Override
    public SearchViewModel get() {
        // Each call resolves every provider again and returns a new SearchViewModel; whether
        // repositories are shared depends on the providers themselves.
        return newInstance(this.configRepositoryProvider.get(), this.searchRepositoryProvider.get(), this.logRepositoryProvider.get());
    }
}
