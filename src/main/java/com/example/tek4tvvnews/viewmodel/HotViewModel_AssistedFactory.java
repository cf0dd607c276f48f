/*
 * Builds HotViewModel instances on request, holding only a RootRepo provider so no repository is
 * obtained until a view model is made.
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
public final class HotViewModel_AssistedFactory implements ViewModelAssistedFactory<HotViewModel> {
  private final Provider<RootRepo> rootRepo;

  @Inject
  HotViewModel_AssistedFactory(Provider<RootRepo> rootRepo) {
    this.rootRepo = rootRepo;
  }

  // Each call asks the provider for a RootRepo afresh, and the saved-state handle is not passed
  // on.
  @Override
  public HotViewModel create(SavedStateHandle handle) {
    return new HotViewModel(rootRepo.get());
  }
}
