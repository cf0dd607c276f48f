/*
 * Builds a VideoTabViewModel when the view model factory asks for one, fetching its RootRepo from
 * the injected Provider only at creation time.
 */
package com.example.tek4tvvnews.viewmodel;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.example.tek4tvvnews.repo.RootRepo;

import javax.inject.Inject;
import javax.inject.Provider;

public final class VideoTabViewModel_AssistedFactory implements ViewModelAssistedFactory<VideoTabViewModel> {
  private final Provider<RootRepo> rootRepo;

  @Inject
  VideoTabViewModel_AssistedFactory(Provider<RootRepo> rootRepo) {
    this.rootRepo = rootRepo;
  }

  @Override
  public VideoTabViewModel create(SavedStateHandle handle) {
    // The Provider is queried on each call, so whether view models share a repository depends on
    // its binding.
    return new VideoTabViewModel(rootRepo.get());
  }
}
