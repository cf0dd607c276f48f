/*
 * Adds PostViewModel_AssistedFactory to a string-keyed map of view-model factories, keyed by
 * PostViewModel's full class name, with no extra wrapping object.
 */
package com.example.tek4tvvnews.viewmodel;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface PostViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.example.tek4tvvnews.viewmodel.PostViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(PostViewModel_AssistedFactory factory);
}
