// Stand-in for androidx.hilt:hilt-lifecycle-viewmodel 1.0.0-alpha (not served by any registry):
// the default ViewModel factory of each Hilt activity and fragment, which hilt-android 2.30.1's
// DefaultViewModelFactories takes from the component's @Default*ViewModelFactory sets. It builds
// each ViewModel through its *_AssistedFactory (from the *_HiltModule map), with its SavedStateHandle.
package androidx.hilt.lifecycle;

import android.app.Activity;
import android.os.Bundle;
import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.AbstractSavedStateViewModelFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.savedstate.SavedStateRegistryOwner;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.DefaultActivityViewModelFactory;
import dagger.hilt.android.internal.lifecycle.DefaultFragmentViewModelFactory;
import dagger.multibindings.IntoSet;
import java.util.Map;
import javax.inject.Provider;

public final class ViewModelFactoryModules {
  private ViewModelFactoryModules() {}

  @Module
  public static final class ActivityModule {
    @Provides
    @IntoSet
    @DefaultActivityViewModelFactory
    static ViewModelProvider.Factory provideFactory(
        Activity activity, Map<String, Provider<ViewModelAssistedFactory<? extends ViewModel>>> factories) {
      Bundle defaultArgs = activity.getIntent() != null ? activity.getIntent().getExtras() : null;
      return factory((ComponentActivity) activity, defaultArgs, factories);
    }
  }

  @Module
  public static final class FragmentModule {
    @Provides
    @IntoSet
    @DefaultFragmentViewModelFactory
    static ViewModelProvider.Factory provideFactory(
        Fragment fragment, Map<String, Provider<ViewModelAssistedFactory<? extends ViewModel>>> factories) {
      return factory(fragment, fragment.getArguments(), factories);
    }
  }

  static ViewModelProvider.Factory factory(SavedStateRegistryOwner owner, Bundle defaultArgs,
      Map<String, Provider<ViewModelAssistedFactory<? extends ViewModel>>> factories) {
    return new AbstractSavedStateViewModelFactory(owner, defaultArgs) {
      @SuppressWarnings("unchecked")
      @Override
      protected <T extends ViewModel> T create(String key, Class<T> modelClass, SavedStateHandle handle) {
        // A class name missing from the map makes get return null and fails here with a
        // NullPointerException in this stub, unlike the library's factory, which falls back to the
        // owner's default factory for such classes.
        return (T) factories.get(modelClass.getName()).get().create(handle);
      }
    };
  }
}
