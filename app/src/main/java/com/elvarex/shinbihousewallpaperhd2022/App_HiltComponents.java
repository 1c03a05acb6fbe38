/*
 * Declares, as abstract classes, the tree of Dagger components that the generated
 * DaggerApp_HiltComponents_SingletonC fills in, one per Hilt scope. Control moves down the tree
 * through the builder entry points. The singleton component hands out the activity-retained and
 * service builders, the activity-retained component hands out the activity builder, the activity
 * component hands out fragment and view builders, and the fragment component hands out the
 * view-with-fragment builder. Classes are injected by casting their component to an injector
 * interface listed here, as Hilt_App does with App_GeneratedInjector, so an injector absent from
 * these lists makes that cast fail.
 */
package com.elvarex.shinbihousewallpaperhd2022;

import com.elvarex.shinbihousewallpaperhd2022.ui.browser_fullscreen.BrowserFullscreenActivity_GeneratedInjector;
import com.elvarex.shinbihousewallpaperhd2022.ui.home.HomeFragment_GeneratedInjector;
import com.elvarex.shinbihousewallpaperhd2022.ui.main.MainActivity_GeneratedInjector;
import com.elvarex.shinbihousewallpaperhd2022.ui.music.MusicFragment_GeneratedInjector;
import com.elvarex.shinbihousewallpaperhd2022.ui.page.PageFragment_GeneratedInjector;
import com.elvarex.shinbihousewallpaperhd2022.ui.search.SearchActivity_GeneratedInjector;
import com.elvarex.shinbihousewallpaperhd2022.ui.splash.SplashActivity_GeneratedInjector;
import com.elvarex.shinbihousewallpaperhd2022.ui.video_fullscreen.VideoFullscreenActivity_GeneratedInjector;
import com.elvarex.shinbihousewallpaperhd2022.ui.wallpaper.WallpaperFragment_GeneratedInjector;
import com.elvarex.shinbihousewallpaperhd2022.ui.web.WebFragment_GeneratedInjector;

import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The component hierarchy that DaggerApp_HiltComponents_SingletonC implements, in the shape Hilt
 * generates it: each component implements the injectors of its entry points and the entry points
 * through which hilt-android's managers and factories reach it.
 */
public final class App_HiltComponents {
  /**
   * The class is never instantiated; it only holds the nested component types.
   */
  private App_HiltComponents() {
  }

  /**
   * Root of the tree. Implementing App_GeneratedInjector is what lets Hilt_App's cast in onCreate
   * succeed, and its two builder entry points are how activity-retained and service components get
   * created.
   */
  public abstract static class SingletonC implements App_GeneratedInjector,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent, GeneratedComponent {
  }

  /**
   * Built through SingletonC. It outlives configuration changes of one activity and supplies the
   * activity builder plus the retained-lifecycle entry point.
   */
  public abstract static class ActivityRetainedC implements
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      ActivityRetainedComponent, GeneratedComponent {
    /**
     * Extends hilt-android's builder interface so the manager can build this component without
     * knowing the generated type.
     */
    public interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * One instance per activity. It implements an injector for each of the five activities, the
   * view-model factory entry points, and the builders for fragment and view components.
   */
  public abstract static class ActivityC implements BrowserFullscreenActivity_GeneratedInjector,
      MainActivity_GeneratedInjector,
      SearchActivity_GeneratedInjector,
      SplashActivity_GeneratedInjector,
      VideoFullscreenActivity_GeneratedInjector,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      ActivityComponent, GeneratedComponent {
    /**
     * Requested through ActivityRetainedC's ActivityComponentBuilderEntryPoint.
     */
    public interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Child of ActivityC, one per fragment. It injects the five fragments and can build view
   * components that also see fragment bindings.
   */
  public abstract static class FragmentC implements HomeFragment_GeneratedInjector,
      MusicFragment_GeneratedInjector,
      PageFragment_GeneratedInjector,
      WallpaperFragment_GeneratedInjector,
      WebFragment_GeneratedInjector,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      FragmentComponent, GeneratedComponent {
    public interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Built from ActivityC for views attached to an activity; it implements no injector interfaces,
   * so no view is injected through it.
   */
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    public interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Built from FragmentC for views inside a fragment; like ViewC, it lists no injectors.
   */
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
    public interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Created per view model by the Hilt view-model factory, which reaches the view-model factories
   * through ViewModelFactoriesEntryPoint.
   */
  public abstract static class ViewModelC implements HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      ViewModelComponent, GeneratedComponent {
    public interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Built from SingletonC through ServiceComponentBuilderEntryPoint; no service injector is
   * listed.
   */
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    public interface Builder extends ServiceComponentBuilder {
    }
  }
}
