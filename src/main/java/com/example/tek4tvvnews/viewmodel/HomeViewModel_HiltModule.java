/*
 * Adds HomeViewModel_AssistedFactory to a string-keyed map of view-model factories, keyed by
 * HomeViewModel's full class name, with no extra wrapping object.
 */
package com.example.tek4tvvnews.viewmodel;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface HomeViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.example.tek4tvvnews.viewmodel.HomeViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(HomeViewModel_AssistedFactory factory);
}
