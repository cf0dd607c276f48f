/*
 * Defines the Dagger component tree Hilt uses for this app. SingletonC is the root, with
 * ActivityRetainedC and ServiceC under it. ActivityC sits under ActivityRetainedC, FragmentC and
 * ViewC under ActivityC, and ViewWithFragmentC under FragmentC. Each parent learns of a child
 * through a small builder module in its modules list, and that module's @Binds maps the child's
 * Builder to the matching Hilt builder interface. Each component's scope annotation makes scoped
 * bindings one instance per component instance, and the injector interfaces a component implements
 * decide which app classes it can inject.
 */
package com.example.tek4tvvnews;

import androidx.hilt.lifecycle.ViewModelFactoryModules;
import androidx.hilt.work.WorkerFactoryModule;

import com.example.tek4tvvnews.di.NetworkModule;
import com.example.tek4tvvnews.ui.home.HomeChildCateFragment_GeneratedInjector;
import com.example.tek4tvvnews.ui.home.HomeFragment2_GeneratedInjector;
import com.example.tek4tvvnews.ui.home.HomeFragmentPagerFragment_GeneratedInjector;
import com.example.tek4tvvnews.ui.home.OpenNotiFiFragment_GeneratedInjector;
import com.example.tek4tvvnews.ui.live.VideoLiveFragment_GeneratedInjector;
import com.example.tek4tvvnews.ui.more.MoreHomeFragment_GeneratedInjector;
import com.example.tek4tvvnews.ui.more.OpenItemSpecCateFragment_GeneratedInjector;
import com.example.tek4tvvnews.ui.more.ProgramDetaiSpCatelFragment_GeneratedInjector;
import com.example.tek4tvvnews.ui.more.ProgramDetailFragment_GeneratedInjector;
import com.example.tek4tvvnews.ui.news.HeaderHotNewsFragmentDetail_GeneratedInjector;
import com.example.tek4tvvnews.ui.news.HeaderHotNewsFragment_GeneratedInjector;
import com.example.tek4tvvnews.ui.news.NewsDetailFragment_GeneratedInjector;
import com.example.tek4tvvnews.ui.news.NewsHomeFragment_GeneratedInjector;
import com.example.tek4tvvnews.ui.search.SearchFragment_GeneratedInjector;
import com.example.tek4tvvnews.ui.search.SearchResultFragment_GeneratedInjector;
import com.example.tek4tvvnews.ui.video.VideoChildFragment_GeneratedInjector;
import com.example.tek4tvvnews.ui.video.VideoHomeFragment_GeneratedInjector;
import com.example.tek4tvvnews.ui.videodetail.VideoDetailCountDownFragment_GeneratedInjector;
import com.example.tek4tvvnews.ui.videodetail.VideoDetailVNewsFragment_GeneratedInjector;
import com.example.tek4tvvnews.viewmodel.HomeViewModel_HiltModule;
import com.example.tek4tvvnews.viewmodel.HotViewModel_HiltModule;
import com.example.tek4tvvnews.viewmodel.MoreFragmentViewModel_HiltModule;
import com.example.tek4tvvnews.viewmodel.NewsFragmentViewHolder_HiltModule;
import com.example.tek4tvvnews.viewmodel.PostViewModel_HiltModule;
import com.example.tek4tvvnews.viewmodel.SearchViewModel_HiltModule;
import com.example.tek4tvvnews.viewmodel.SplashViewModel_HiltModule;
import com.example.tek4tvvnews.viewmodel.VideoDetailViewModel_HiltModule;
import com.example.tek4tvvnews.viewmodel.VideoTabViewModel_HiltModule;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

public final class BaseApplication_HiltComponents {
  /**
   * Private so the holder is never instantiated; only its nested types are used.
   */
  private BaseApplication_HiltComponents() {
  }

  /**
   * Listing this module in SingletonC makes ActivityRetainedC a child of the root component.
   */
  @Module(
      subcomponents = BaseApplication_HiltComponents.ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    /**
     * No body is needed: whenever ActivityRetainedComponentBuilder is requested, Dagger supplies
     * ActivityRetainedC's own Builder in its place.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(
        BaseApplication_HiltComponents.ActivityRetainedC.Builder builder);
  }

  /**
   * Listed in SingletonC, so each service component is a direct child of the root.
   */
  @Module(
      subcomponents = BaseApplication_HiltComponents.ServiceC.class
  )
  interface ServiceCBuilderModule {
    @Binds
    ServiceComponentBuilder bind(
        BaseApplication_HiltComponents.ServiceC.Builder builder);
  }

  /**
   * Listed in FragmentC, which makes ViewWithFragmentC a child of the fragment component.
   */
  @Module(
      subcomponents = BaseApplication_HiltComponents.ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    @Binds
    ViewWithFragmentComponentBuilder bind(
        BaseApplication_HiltComponents.ViewWithFragmentC.Builder builder);
  }

  /**
   * Listed in ActivityC, so each fragment component hangs under its activity's component.
   */
  @Module(
      subcomponents = BaseApplication_HiltComponents.FragmentC.class
  )
  interface FragmentCBuilderModule {
    @Binds
    FragmentComponentBuilder bind(
        BaseApplication_HiltComponents.FragmentC.Builder builder);
  }

  /**
   * Listed in ActivityRetainedC, so each activity component is created under the retained
   * component.
   */
  @Module(
      subcomponents = BaseApplication_HiltComponents.ActivityC.class
  )
  interface ActivityCBuilderModule {
    @Binds
    ActivityComponentBuilder bind(
        BaseApplication_HiltComponents.ActivityC.Builder builder);
  }

  /**
   * Listed in ActivityC, so views attached straight to an activity get a child of that activity's
   * component.
   */
  @Module(
      subcomponents = BaseApplication_HiltComponents.ViewC.class
  )
  interface ViewCBuilderModule {
    @Binds
    ViewComponentBuilder bind(
        BaseApplication_HiltComponents.ViewC.Builder builder);
  }

  @ActivityScoped
  @Subcomponent(
      modules = {
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          DefaultViewModelFactories.ActivityModule.class,
          HiltWrapper_ActivityModule.class,
          ViewModelFactoryModules.ActivityModule.class
      }
  )
  public abstract static class ActivityC implements MainActivity_GeneratedInjector,
      SplashScreen_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // Empty because ActivityComponentBuilder already declares the build steps; the annotation
    // makes Dagger implement it.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Installs no modules of its own, so it sees only ActivityC's bindings and those of ActivityC's
   * ancestors.
   */
  @ViewScoped
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  @ActivityRetainedScoped
  @Subcomponent(
      modules = {
          ActivityCBuilderModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HomeViewModel_HiltModule.class,
          HotViewModel_HiltModule.class,
          MoreFragmentViewModel_HiltModule.class,
          NewsFragmentViewHolder_HiltModule.class,
          PostViewModel_HiltModule.class,
          SearchViewModel_HiltModule.class,
          SplashViewModel_HiltModule.class,
          VideoDetailViewModel_HiltModule.class,
          VideoTabViewModel_HiltModule.class
      }
  )
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  @ServiceScoped
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * Injects each listed fragment; a fragment whose injector interface is not in this list cannot
   * be injected by this component. The view-model factory modules give fragments Hilt-aware
   * factories.
   */
  @FragmentScoped
  @Subcomponent(
      modules = {
          ViewWithFragmentCBuilderModule.class,
          DefaultViewModelFactories.FragmentModule.class,
          ViewModelFactoryModules.FragmentModule.class
      }
  )
  public abstract static class FragmentC implements HomeChildCateFragment_GeneratedInjector,
      HomeFragment2_GeneratedInjector,
      HomeFragmentPagerFragment_GeneratedInjector,
      OpenNotiFiFragment_GeneratedInjector,
      VideoLiveFragment_GeneratedInjector,
      MoreHomeFragment_GeneratedInjector,
      OpenItemSpecCateFragment_GeneratedInjector,
      ProgramDetaiSpCatelFragment_GeneratedInjector,
      ProgramDetailFragment_GeneratedInjector,
      HeaderHotNewsFragmentDetail_GeneratedInjector,
      HeaderHotNewsFragment_GeneratedInjector,
      NewsDetailFragment_GeneratedInjector,
      NewsHomeFragment_GeneratedInjector,
      SearchFragment_GeneratedInjector,
      SearchResultFragment_GeneratedInjector,
      VideoChildFragment_GeneratedInjector,
      VideoHomeFragment_GeneratedInjector,
      VideoDetailCountDownFragment_GeneratedInjector,
      VideoDetailVNewsFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  @ViewScoped
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  @Singleton
  @Component(
      modules = {
          ApplicationContextModule.class,
          BaseApplication_HiltComponents.ActivityRetainedCBuilderModule.class,
          BaseApplication_HiltComponents.ServiceCBuilderModule.class,
          NetworkModule.class,
          WorkerFactoryModule.class
      }
  )
  public abstract static class SingletonC implements BaseApplication_GeneratedInjector,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }
}
