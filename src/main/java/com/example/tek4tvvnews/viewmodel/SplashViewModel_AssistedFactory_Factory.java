/*
 * Hands Dagger's graph a SplashViewModel_AssistedFactory built around a stored RootRepo provider,
 * either through get or the two static helpers.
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
public final class SplashViewModel_AssistedFactory_Factory implements Factory<SplashViewModel_AssistedFactory> {
  private final Provider<RootRepo> rootRepoProvider;

  public SplashViewModel_AssistedFactory_Factory(Provider<RootRepo> rootRepoProvider) {
    this.rootRepoProvider = rootRepoProvider;
  }

  // Passes the provider itself rather than a resolved repository, so RootRepo is fetched only when
  // create runs.
  @Override
  public SplashViewModel_AssistedFactory get() {
    return newInstance(rootRepoProvider);
  }

  // Static entry that wraps a provider in a new factory; newInstance instead builds the assisted
  // factory directly.
  public static SplashViewModel_AssistedFactory_Factory create(
      Provider<RootRepo> rootRepoProvider) {
    return new SplashViewModel_AssistedFactory_Factory(rootRepoProvider);
  }

  public static SplashViewModel_AssistedFactory newInstance(Provider<RootRepo> rootRepo) {
    return new SplashViewModel_AssistedFactory(rootRepo);
  }
}
