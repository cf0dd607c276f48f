/*
 * Builds NewsFragmentViewHolder instances on request, holding only a RootRepo provider so that no
 * repository is obtained until an instance is made.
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
public final class NewsFragmentViewHolder_AssistedFactory implements ViewModelAssistedFactory<NewsFragmentViewHolder> {
  private final Provider<RootRepo> rootRepo;

  @Inject
  NewsFragmentViewHolder_AssistedFactory(Provider<RootRepo> rootRepo) {
    this.rootRepo = rootRepo;
  }

  // Each call asks the provider for a RootRepo afresh, and the saved-state handle is not passed on
  // to the new instance.
  @Override
  public NewsFragmentViewHolder create(SavedStateHandle handle) {
    return new NewsFragmentViewHolder(rootRepo.get());
  }
}
