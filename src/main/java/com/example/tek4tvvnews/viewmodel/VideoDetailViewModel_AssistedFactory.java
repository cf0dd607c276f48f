/*
 * Builds VideoDetailViewModel instances on request, holding only a RootRepo provider so no
 * repository is obtained until a view model is made.
 */
package com.example.tek4tvvnews.viewmodel;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.example.tek4tvvnews.repo.RootRepo;

import javax.inject.Inject;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VideoDetailViewModel_AssistedFactory implements ViewModelAssistedFactory<VideoDetailViewModel> {
  private final Provider<RootRepo> rootRepo;

  @Inject
  VideoDetailViewModel_AssistedFactory(Provider<RootRepo> rootRepo) {
    this.rootRepo = rootRepo;
  }

  // Each call asks the provider for a RootRepo afresh, and the saved-state handle is not passed on
  // to the view model.
  @Override
  public VideoDetailViewModel create(SavedStateHandle handle) {
    return new VideoDetailViewModel(rootRepo.get());
  }
}
