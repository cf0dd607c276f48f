/*
 * Hands Dagger's graph a MoreFragmentViewModel_AssistedFactory built around a stored RootRepo
 * provider, either through get or through the two static helpers below.
 */
package com.example.tek4tvvnews.viewmodel;

import com.example.tek4tvvnews.repo.RootRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MoreFragmentViewModel_AssistedFactory_Factory implements Factory<MoreFragmentViewModel_AssistedFactory> {
  private final Provider<RootRepo> rootRepoProvider;

  public MoreFragmentViewModel_AssistedFactory_Factory(Provider<RootRepo> rootRepoProvider) {
    this.rootRepoProvider = rootRepoProvider;
  }

  // Passes the provider itself rather than a resolved repository, so a RootRepo is fetched only
  // when the assisted factory's create runs.
  @Override
  public MoreFragmentViewModel_AssistedFactory get() {
    return newInstance(rootRepoProvider);
  }

  // Static entry that wraps a provider in a new factory; newInstance instead builds the assisted
  // factory directly.
  public static MoreFragmentViewModel_AssistedFactory_Factory create(
      Provider<RootRepo> rootRepoProvider) {
    return new MoreFragmentViewModel_AssistedFactory_Factory(rootRepoProvider);
  }

  public static MoreFragmentViewModel_AssistedFactory newInstance(Provider<RootRepo> rootRepo) {
    return new MoreFragmentViewModel_AssistedFactory(rootRepo);
  }
}
