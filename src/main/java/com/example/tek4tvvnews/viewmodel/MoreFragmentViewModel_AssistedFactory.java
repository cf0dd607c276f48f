/*
 * Builds MoreFragmentViewModel instances on request, holding only a RootRepo provider so that no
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
public final class MoreFragmentViewModel_AssistedFactory implements ViewModelAssistedFactory<MoreFragmentViewModel> {
  private final Provider<RootRepo> rootRepo;

  @Inject
  MoreFragmentViewModel_AssistedFactory(Provider<RootRepo> rootRepo) {
    this.rootRepo = rootRepo;
  }

  // Each call asks the provider for a RootRepo afresh, and the saved-state handle is not passed on
  // to the view model.
  @Override
  public MoreFragmentViewModel create(SavedStateHandle handle) {
    return new MoreFragmentViewModel(rootRepo.get());
  }
}
