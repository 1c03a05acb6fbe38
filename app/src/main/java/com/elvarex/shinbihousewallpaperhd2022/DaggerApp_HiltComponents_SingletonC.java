/*
 * Builds the app's dependency graph as a tree of nested components: a root that owns the
 * application context module, an activity-retained level, an activity level with fragment and view
 * levels below it, a service level and a ViewModel level. Each builder takes one required non-null
 * seed object, and its build() passes every ancestor into the new child, so a child reaches shared
 * state, chiefly the root's applicationContextModule, only through those references. The activity
 * level gives the ViewModel factory the Application, a set of nine ViewModel keys and an unbuilt
 * ViewModel builder. The ViewModel level maps each key to a SwitchingProvider whose integer id
 * picks the ViewModel to construct. Nothing below the retained lifecycle is cached, so each
 * request builds fresh repositories from the application context.
 */
package com.elvarex.shinbihousewallpaperhd2022;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.elvarex.shinbihousewallpaperhd2022.repositories.ConfigRepository;
import com.elvarex.shinbihousewallpaperhd2022.repositories.LogRepository;
import com.elvarex.shinbihousewallpaperhd2022.repositories.MusicRepository;
import com.elvarex.shinbihousewallpaperhd2022.repositories.PageRepository;
import com.elvarex.shinbihousewallpaperhd2022.repositories.SearchRepository;
import com.elvarex.shinbihousewallpaperhd2022.repositories.WallpaperRepository;
import com.elvarex.shinbihousewallpaperhd2022.ui.browser_fullscreen.BrowserFullscreenActivity;
import com.elvarex.shinbihousewallpaperhd2022.ui.browser_fullscreen.BrowserFullscreenViewModel;
import com.elvarex.shinbihousewallpaperhd2022.ui.browser_fullscreen.BrowserFullscreenViewModel_HiltModules_KeyModule_ProvideFactory;
import com.elvarex.shinbihousewallpaperhd2022.ui.home.HomeFragment;
import com.elvarex.shinbihousewallpaperhd2022.ui.main.MainActivity;
import com.elvarex.shinbihousewallpaperhd2022.ui.main.MainActivity_MembersInjector;
import com.elvarex.shinbihousewallpaperhd2022.ui.main.MainViewModel;
import com.elvarex.shinbihousewallpaperhd2022.ui.main.MainViewModel_HiltModules_KeyModule_ProvideFactory;
import com.elvarex.shinbihousewallpaperhd2022.ui.music.MusicFragment;
import com.elvarex.shinbihousewallpaperhd2022.ui.music.MusicViewModel;
import com.elvarex.shinbihousewallpaperhd2022.ui.music.MusicViewModel_HiltModules_KeyModule_ProvideFactory;
import com.elvarex.shinbihousewallpaperhd2022.ui.page.PageFragment;
import com.elvarex.shinbihousewallpaperhd2022.ui.page.PageViewModel;
import com.elvarex.shinbihousewallpaperhd2022.ui.page.PageViewModel_HiltModules_KeyModule_ProvideFactory;
import com.elvarex.shinbihousewallpaperhd2022.ui.search.SearchActivity;
import com.elvarex.shinbihousewallpaperhd2022.ui.search.SearchViewModel;
import com.elvarex.shinbihousewallpaperhd2022.ui.search.SearchViewModel_HiltModules_KeyModule_ProvideFactory;
import com.elvarex.shinbihousewallpaperhd2022.ui.splash.SplashActivity;
import com.elvarex.shinbihousewallpaperhd2022.ui.splash.SplashViewModel;
import com.elvarex.shinbihousewallpaperhd2022.ui.splash.SplashViewModel_HiltModules_KeyModule_ProvideFactory;
import com.elvarex.shinbihousewallpaperhd2022.ui.video_fullscreen.VideoFullscreenActivity;
import com.elvarex.shinbihousewallpaperhd2022.ui.video_fullscreen.VideoFullscreenViewModel;
import com.elvarex.shinbihousewallpaperhd2022.ui.video_fullscreen.VideoFullscreenViewModel_HiltModules_KeyModule_ProvideFactory;
import com.elvarex.shinbihousewallpaperhd2022.ui.wallpaper.WallpaperFragment;
import com.elvarex.shinbihousewallpaperhd2022.ui.wallpaper.WallpaperViewModel;
import com.elvarex.shinbihousewallpaperhd2022.ui.wallpaper.WallpaperViewModel_HiltModules_KeyModule_ProvideFactory;
import com.elvarex.shinbihousewallpaperhd2022.ui.web.WebFragment;
import com.elvarex.shinbihousewallpaperhd2022.ui.web.WebViewModel;
import com.elvarex.shinbihousewallpaperhd2022.ui.web.WebViewModel_HiltModules_KeyModule_ProvideFactory;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.Map;
import java.util.Objects;
import java.util.Set;

import javax.inject.Provider;

/**
 * Root of the component tree and the only place the context module is stored. The constructor is
 * private, so an instance exists only through builder().build().
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerApp_HiltComponents_SingletonC extends App_HiltComponents.SingletonC {
  // Only this module's context supplies every ConfigRepository and the Application
  // used by the ViewModel factory.
  private final ApplicationContextModule applicationContextModule;

  // Self-reference handed to every child builder and component. The nested classes are static, so
  // this explicit link is their only way back to applicationContextModule.
  private final DaggerApp_HiltComponents_SingletonC singletonC = this;

  private DaggerApp_HiltComponents_SingletonC(
      ApplicationContextModule applicationContextModuleParam) {
    this.applicationContextModule = applicationContextModuleParam;


  }

  // Returns a new, empty Builder on each call. applicationContextModule(...) must be called on it
  // before build().
  public static Builder builder() {
    return new Builder();
  }

  // Sets nothing on the App instance passed in, so calling it has no effect on the App's fields.
  @Override
  public void injectApp(App app) {
  }

  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    // Each call makes a new builder, and each build() on it makes a separate retained component
    // with its own lifecycle provider.
    return new ActivityRetainedCBuilder(singletonC);
  }

  @Override
  public ServiceComponentBuilder serviceComponentBuilder() {
    // The returned builder needs service(...) before build(), or build() fails.
    return new ServiceCBuilder(singletonC);
  }

  public static final class Builder {
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    /**
     * A null argument throws NullPointerException here, so a null module never reaches build().
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Objects.requireNonNull(applicationContextModule);
      return this;
    }

    public App_HiltComponents.SingletonC build() {
      // Fails when applicationContextModule(...) was never called, because the field then stays
      // null. Every context and Application lookup in the child components reads this module, so
      // the root cannot be built without it.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new DaggerApp_HiltComponents_SingletonC(applicationContextModule);
    }
  }

  // Needs no seed object, so build() can be called at once. Each call returns a new
  // ActivityRetainedCImpl rather than a cached one.
  public static final class ActivityRetainedCBuilder implements App_HiltComponents.ActivityRetainedC.Builder {
    private final DaggerApp_HiltComponents_SingletonC singletonC;

    private ActivityRetainedCBuilder(DaggerApp_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;
    }

    @Override
    public App_HiltComponents.ActivityRetainedC build() {
      return new ActivityRetainedCImpl(singletonC);
    }
  }

  public static final class ServiceCBuilder implements App_HiltComponents.ServiceC.Builder {
    private final DaggerApp_HiltComponents_SingletonC singletonC;

    /**
     * Stays null until service(...) is called. build() refuses to run while it is null.
     */
    private Service service;

    private ServiceCBuilder(DaggerApp_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      // Rejects null immediately with NullPointerException, so build() only ever sees a real
      // Service or the unset null.
      this.service = Objects.requireNonNull(service);
      return this;
    }

    @Override
    public App_HiltComponents.ServiceC build() {
      // The required order is service(...) and then build(). Skipping the setter makes this check
      // fail instead of creating a component with no service.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonC, service);
    }
  }

  // Created only by ActivityCImpl.viewComponentBuilder(), so it already carries the root, retained
  // and activity links. The view is the one value the caller must add.
  public static final class ViewCBuilder implements App_HiltComponents.ViewC.Builder {
    private final DaggerApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(DaggerApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      // Null is rejected here with NullPointerException rather than being left for build() to
      // find.
      this.view = Objects.requireNonNull(view);
      return this;
    }

    @Override
    public App_HiltComponents.ViewC build() {
      // Fails if view(...) was not called first. A view is required even though no binding at this
      // level reads it.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonC, activityRetainedCImpl, activityCImpl, view);
    }
  }

  // Made only by FragmentCImpl. It carries all four ancestor links, so a component built from it
  // sits below a specific fragment as well as its activity.
  public static final class ViewWithFragmentCBuilder implements App_HiltComponents.ViewWithFragmentC.Builder {
    private final DaggerApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentCBuilder(DaggerApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Objects.requireNonNull(view);
      return this;
    }

    @Override
    public App_HiltComponents.ViewWithFragmentC build() {
      // Same rule as ViewCBuilder: view(...) must come before build().
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  // Made only by ActivityCImpl.fragmentComponentBuilder(), so each fragment component shares the
  // activity and retained instances of the activity that created it.
  public static final class FragmentCBuilder implements App_HiltComponents.FragmentC.Builder {
    private final DaggerApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(DaggerApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Objects.requireNonNull(fragment);
      return this;
    }

    @Override
    public App_HiltComponents.FragmentC build() {
      // build() fails unless fragment(...) supplied a non-null Fragment first.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonC, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  // Made by ActivityRetainedCImpl. Every activity component built from the same retained component
  // shares that one retained instance and its lifecycle.
  public static final class ActivityCBuilder implements App_HiltComponents.ActivityC.Builder {
    private final DaggerApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(DaggerApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Objects.requireNonNull(activity);
      return this;
    }

    @Override
    public App_HiltComponents.ActivityC build() {
      // build() fails unless activity(...) was called first with a non-null Activity.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonC, activityRetainedCImpl, activity);
    }
  }

  // Holds root and retained links but no activity link. ViewModels built from it can depend only
  // on root-level values and the SavedStateHandle.
  public static final class ViewModelCBuilder implements App_HiltComponents.ViewModelC.Builder {
    private final DaggerApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelCBuilder(DaggerApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Objects.requireNonNull(handle);
      return this;
    }

    @Override
    public App_HiltComponents.ViewModelC build() {
      // build() fails unless savedStateHandle(...) was called. That handle is the per-ViewModel
      // state that cases 0, 2, 3, 7 and 8 of the ViewModel switch pass to constructors.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      return new ViewModelCImpl(singletonC, activityRetainedCImpl, savedStateHandle);
    }
  }

  // Holds only the root link and declares no bindings of its own.
  public static final class ServiceCImpl extends App_HiltComponents.ServiceC {
    private final DaggerApp_HiltComponents_SingletonC singletonC;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(DaggerApp_HiltComponents_SingletonC singletonC, Service serviceParam) {
      this.singletonC = singletonC;


    }
  }

  // Middle level below the root. ActivityCImpl and every ViewModelCBuilder it creates point back
  // to this one instance. lifecycleProvider is the only state it keeps apart from the root link.
  public static final class ActivityRetainedCImpl extends App_HiltComponents.ActivityRetainedC {
    private final DaggerApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    /**
     * Raw Provider assigned once in initialize(). It stays null only while the constructor runs,
     * so nothing outside can see it unset.
     */
    private Provider lifecycleProvider;

    private ActivityRetainedCImpl(DaggerApp_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;
      // initialize() must run inside the constructor so lifecycleProvider is set before any caller
      // can reach this instance.
      initialize();

    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // Id 0 is the only id the switch below accepts. Any other number would reach the
      // AssertionError on the first get().
      Provider provider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, 0);
      // Cache the lifecycle in a double-checked provider unless it is one already
      this.lifecycleProvider = DoubleCheck.provider(provider);
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Each call makes a new activity builder. All of them share this retained component and
      // therefore the same lifecycle object.
      return new ActivityCBuilder(singletonC, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // This cast holds only because case 0 of the switch below returns a Hilt lifecycle. If case 0
      // returns something not assignable to ActivityRetainedLifecycle, this line throws a ClassCastException.
      return (ActivityRetainedLifecycle) lifecycleProvider.get();
    }

    /**
     * One provider class serves bindings by number instead of one class per binding. Here get()
     * creates a new lifecycle on each call. Only the DoubleCheck wrapper in initialize() turns
     * that into a single lifecycle per retained component.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      private final DaggerApp_HiltComponents_SingletonC singletonC;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      public SwitchingProvider(DaggerApp_HiltComponents_SingletonC singletonC,
          ActivityRetainedCImpl activityRetainedCImpl, int id) {
        this.singletonC = singletonC;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0:
          return (T) ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();
          // An id other than 0 means initialize() and this switch disagree. get() then throws
          // AssertionError carrying that id, on first use rather than at construction.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Keeps links to its three ancestors and declares no bindings of its own.
  public static final class ViewCImpl extends App_HiltComponents.ViewC {
    private final DaggerApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(DaggerApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        View viewParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }
  }

  // Keeps links to all four ancestors, including the fragment, and declares no bindings of its
  // own.
  public static final class ViewWithFragmentCImpl extends App_HiltComponents.ViewWithFragmentC {
    private final DaggerApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentCImpl(DaggerApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  // Sits below one activity. Its ViewModel factory and view builders all reuse the activity's and
  // the retained component's instances.
  public static final class FragmentCImpl extends App_HiltComponents.FragmentC {
    private final DaggerApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(DaggerApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    /**
     * Fragments reuse their activity's factory, so fragment ViewModels are looked up with the same
     * nine keys and the same Application. Each call still gets a newly made factory, because the
     * activity creates one per call.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      // Passes this fragment as the fourth link, so a view component built here sits below this
      // fragment.
      return new ViewWithFragmentCBuilder(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    /**
     * This inject method and the four below it set nothing on the fragment passed in.
     */
    @Override
    public void injectHomeFragment(HomeFragment homeFragment) {
    }

    @Override
    public void injectMusicFragment(MusicFragment musicFragment) {
    }

    @Override
    public void injectPageFragment(PageFragment pageFragment) {
    }

    @Override
    public void injectWallpaperFragment(WallpaperFragment wallpaperFragment) {
    }

    @Override
    public void injectWebFragment(WebFragment webFragment) {
    }
  }

  // Activity level. Its only injection work is for MainActivity, and it is the source of the
  // ViewModel factory and its key set.
  public static final class ActivityCImpl extends App_HiltComponents.ActivityC {
    private final DaggerApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    private ActivityCImpl(DaggerApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonC, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonC, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Builds a new ConfigRepository from the application context on every call. Nothing caches it,
     * so two calls give two separate instances.
     */
    private ConfigRepository configRepository() {
      Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule);
      // provideContext is treated as non-null. A null result fails here with this message instead
      // of reaching the ConfigRepository constructor.
      Objects.requireNonNull(context, "Cannot return null from a non-@Nullable @Provides method");
      return new ConfigRepository(context);
    }

    /**
     * Writes a fresh ConfigRepository into the activity and returns the same instance it was
     * given. That repository is a different object from any ConfigRepository a MainViewModel
     * receives.
     */
    private MainActivity injectMainActivity2(MainActivity instance) {
      MainActivity_MembersInjector.injectConfigRepository(instance, configRepository());
      return instance;
    }

    /**
     * This method and the search, splash and video-fullscreen inject methods below set nothing on
     * their activity. Only injectMainActivity does work.
     */
    @Override
    public void injectBrowserFullscreenActivity(BrowserFullscreenActivity browserFullscreenActivity) {
    }

    @Override
    public void injectMainActivity(MainActivity mainActivity) {
      // Delegates to injectMainActivity2 and discards the returned instance, which is the same
      // object that was passed in.
      injectMainActivity2(mainActivity);
    }

    @Override
    public void injectSearchActivity(SearchActivity searchActivity) {
    }

    @Override
    public void injectSplashActivity(SplashActivity splashActivity) {
    }

    @Override
    public void injectVideoFullscreenActivity(VideoFullscreenActivity videoFullscreenActivity) {
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      // Each call returns a new builder tied to this activity's retained component. The caller
      // must set a SavedStateHandle before build().
      return new ViewModelCBuilder(singletonC, activityRetainedCImpl);
    }

    /**
     * ImmutableSet.of drops repeated elements without error. Two equal keys would therefore leave
     * fewer than nine here, while the map in ViewModelCImpl would reject the duplicate.
     */
    @Override
    public Set<String> getViewModelKeys() {
      // The nine keys match the nine entries of getHiltViewModelMap. Change both together.
      return ImmutableSet.of(BrowserFullscreenViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MainViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MusicViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PageViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SearchViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SplashViewModel_HiltModules_KeyModule_ProvideFactory.provide(), VideoFullscreenViewModel_HiltModules_KeyModule_ProvideFactory.provide(), WallpaperViewModel_HiltModules_KeyModule_ProvideFactory.provide(), WebViewModel_HiltModules_KeyModule_ProvideFactory.provide());
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Builds a new factory on every call from three parts: the Application from the root's
      // module, the key set rebuilt by getViewModelKeys(), and a ViewModelCBuilder that has not
      // been built. The handle is therefore supplied later, when that builder is used.
      Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule);
      // Same null guard as for the context: a null Application stops here with this message.
      Objects.requireNonNull(application, "Cannot return null from a non-@Nullable @Provides method");
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(application, getViewModelKeys(), new ViewModelCBuilder(singletonC, activityRetainedCImpl));
    }
  }

  // ViewModel level: holds one SavedStateHandle and nine providers. The providers are not wrapped
  // in DoubleCheck, so each get() builds a new ViewModel with new repositories.
  public static final class ViewModelCImpl extends App_HiltComponents.ViewModelC {
    private final DaggerApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * Read directly by the switch cases that need saved state. All nine providers of one
     * ViewModelCImpl share this single handle.
     */
    private final SavedStateHandle savedStateHandle;

    private Provider<BrowserFullscreenViewModel> browserFullscreenViewModelProvider;

    private Provider<MainViewModel> mainViewModelProvider;

    private Provider<MusicViewModel> musicViewModelProvider;

    private Provider<PageViewModel> pageViewModelProvider;

    private Provider<SearchViewModel> searchViewModelProvider;

    private Provider<SplashViewModel> splashViewModelProvider;

    private Provider<VideoFullscreenViewModel> videoFullscreenViewModelProvider;

    private Provider<WallpaperViewModel> wallpaperViewModelProvider;

    private Provider<WebViewModel> webViewModelProvider;

    private ViewModelCImpl(DaggerApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.savedStateHandle = savedStateHandleParam;
      // The field is assigned before initialize(). The providers read it only when get() runs, so
      // they always see the set handle.
      initialize(savedStateHandleParam);

    }

    /**
     * Same construction as the activity's configRepository(): a new instance per call. For
     * example, case 3 calls pageRepository(), which makes one ConfigRepository, and then
     * configRepository() again, so PageViewModel receives two distinct ConfigRepository objects
     * built from the same context.
     */
    private ConfigRepository configRepository() {
      Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule);
      Objects.requireNonNull(context, "Cannot return null from a non-@Nullable @Provides method");
      return new ConfigRepository(context);
    }

    /**
     * Wraps a freshly built ConfigRepository, so no PageRepository or its ConfigRepository is
     * shared between ViewModels.
     */
    private PageRepository pageRepository() {
      return new PageRepository(configRepository());
    }

    /**
     * Like pageRepository(): each call pairs a new WallpaperRepository with its own new
     * ConfigRepository.
     */
    private WallpaperRepository wallpaperRepository() {
      return new WallpaperRepository(configRepository());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam) {
      // Each id here must equal the switch case that builds the matching type. For example, id 3
      // on pageViewModelProvider reaches case 3 and yields a PageViewModel. With a wrong id, the
      // unchecked cast would let a different ViewModel sit behind this typed field.
      this.browserFullscreenViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 0);
      this.mainViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 1);
      this.musicViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 2);
      this.pageViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 3);
      this.searchViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 4);
      this.splashViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 5);
      this.videoFullscreenViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 6);
      this.wallpaperViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 7);
      this.webViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 8);
    }

    /**
     * Keys are fully qualified class names written as strings. buildOrThrow throws
     * IllegalArgumentException if two puts use the same key, so a duplicate fails on the first
     * lookup of the map.
     */
    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      // The expected size 9 passed to the builder must equal the nine entries below. Adding a
      // ViewModel means raising it, adding the key in getViewModelKeys and the ids in
      // initialize and the switch.
      ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(9);
      builder.put("com.elvarex.shinbihousewallpaperhd2022.ui.browser_fullscreen.BrowserFullscreenViewModel", browserFullscreenViewModelProvider);
      builder.put("com.elvarex.shinbihousewallpaperhd2022.ui.main.MainViewModel", mainViewModelProvider);
      builder.put("com.elvarex.shinbihousewallpaperhd2022.ui.music.MusicViewModel", musicViewModelProvider);
      builder.put("com.elvarex.shinbihousewallpaperhd2022.ui.page.PageViewModel", pageViewModelProvider);
      builder.put("com.elvarex.shinbihousewallpaperhd2022.ui.search.SearchViewModel", searchViewModelProvider);
      builder.put("com.elvarex.shinbihousewallpaperhd2022.ui.splash.SplashViewModel", splashViewModelProvider);
      builder.put("com.elvarex.shinbihousewallpaperhd2022.ui.video_fullscreen.VideoFullscreenViewModel", videoFullscreenViewModelProvider);
      builder.put("com.elvarex.shinbihousewallpaperhd2022.ui.wallpaper.WallpaperViewModel", wallpaperViewModelProvider);
      builder.put("com.elvarex.shinbihousewallpaperhd2022.ui.web.WebViewModel", webViewModelProvider);
      // Builds a new immutable map on every call. It holds the same nine provider objects each
      // time, created once in initialize().
      return builder.buildOrThrow();
    }

    /**
     * Carries the ViewModelCImpl so the cases can read its savedStateHandle and call its
     * repository methods. The cast to T is unchecked, so correctness rests on each id matching the
     * field it was stored in.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      private final DaggerApp_HiltComponents_SingletonC singletonC;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      private final int id;

      public SwitchingProvider(DaggerApp_HiltComponents_SingletonC singletonC,
          ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.singletonC = singletonC;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Example for id 4: a new ConfigRepository from viewModelCImpl, a new SearchRepository and
        // a new LogRepository are passed to SearchViewModel. A second get() on the same provider
        // repeats all three constructions and returns a different SearchViewModel.
        switch (id) {
          case 0: // com.elvarex.shinbihousewallpaperhd2022.ui.browser_fullscreen.BrowserFullscreenViewModel 
          return (T) new BrowserFullscreenViewModel(viewModelCImpl.savedStateHandle, viewModelCImpl.configRepository());

          case 1: // com.elvarex.shinbihousewallpaperhd2022.ui.main.MainViewModel 
          return (T) new MainViewModel(viewModelCImpl.configRepository());

          case 2: // com.elvarex.shinbihousewallpaperhd2022.ui.music.MusicViewModel 
          // MusicRepository is built with no arguments, so nothing from this graph flows into it.
          // Only ConfigRepository and the handle connect MusicViewModel to the component.
          return (T) new MusicViewModel(viewModelCImpl.savedStateHandle, new MusicRepository(), viewModelCImpl.configRepository());

          case 3: // com.elvarex.shinbihousewallpaperhd2022.ui.page.PageViewModel 
          return (T) new PageViewModel(viewModelCImpl.savedStateHandle, viewModelCImpl.pageRepository(), viewModelCImpl.configRepository());

          case 4: // com.elvarex.shinbihousewallpaperhd2022.ui.search.SearchViewModel 
          // SearchViewModel is one of the cases that take no SavedStateHandle, along with cases 1,
          // 5 and 6.
          return (T) new SearchViewModel(viewModelCImpl.configRepository(), new SearchRepository(), new LogRepository());

          case 5: // com.elvarex.shinbihousewallpaperhd2022.ui.splash.SplashViewModel 
          // Splash and search each construct their own LogRepository. None is shared between
          // ViewModels or between calls.
          return (T) new SplashViewModel(viewModelCImpl.configRepository(), new LogRepository());

          case 6: // com.elvarex.shinbihousewallpaperhd2022.ui.video_fullscreen.VideoFullscreenViewModel 
          return (T) new VideoFullscreenViewModel(viewModelCImpl.configRepository());

          case 7: // com.elvarex.shinbihousewallpaperhd2022.ui.wallpaper.WallpaperViewModel 
          // The argument order here is handle, ConfigRepository, WallpaperRepository. It differs
          // from PageViewModel, which takes its page repository before the ConfigRepository.
          return (T) new WallpaperViewModel(viewModelCImpl.savedStateHandle, viewModelCImpl.configRepository(), viewModelCImpl.wallpaperRepository());

          case 8: // com.elvarex.shinbihousewallpaperhd2022.ui.web.WebViewModel 
          return (T) new WebViewModel(viewModelCImpl.savedStateHandle, viewModelCImpl.configRepository());

          // initialize() assigns only ids 0 to 8. Any other id throws AssertionError with that id
          // at the first get().
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
