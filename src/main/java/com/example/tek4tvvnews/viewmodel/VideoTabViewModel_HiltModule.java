package com.example.tek4tvvnews.viewmodel;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

/**
 * Renaming or moving VideoTabViewModel requires updating the string key below, since nothing ties
 * that literal to the class.
 */
@dagger.Module
public interface VideoTabViewModel_HiltModule {
  // Binds the assisted factory into the map of view model factories, keyed by the view model's class name.
  @Binds
  @IntoMap
  @StringKey("com.example.tek4tvvnews.viewmodel.VideoTabViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(VideoTabViewModel_AssistedFactory factory);
}
