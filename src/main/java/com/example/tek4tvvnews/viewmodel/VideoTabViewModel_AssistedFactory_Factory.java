/*
 * Dagger factory that yields VideoTabViewModel_AssistedFactory instances, handing each the
 * RootRepo Provider it was built with rather than a resolved repository, so the repository lookup
 * waits until a view model is created.
 */
package com.example.tek4tvvnews.viewmodel;

import com.example.tek4tvvnews.repo.RootRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoTabViewModel_AssistedFactory_Factory implements Factory<VideoTabViewModel_AssistedFactory> {
  private final Provider<RootRepo> rootRepoProvider;

  public VideoTabViewModel_AssistedFactory_Factory(Provider<RootRepo> rootRepoProvider) {
    this.rootRepoProvider = rootRepoProvider;
  }

  @Override
  public VideoTabViewModel_AssistedFactory get() {
    // Each get builds a new assisted factory, and nothing is cached here.
    return newInstance(rootRepoProvider);
  }

  /**
   * Static entry point for wiring this factory with its provider.
   */
  public static VideoTabViewModel_AssistedFactory_Factory create(Provider<RootRepo> rootRepoProvider) {
    return new VideoTabViewModel_AssistedFactory_Factory(rootRepoProvider);
  }

  public static VideoTabViewModel_AssistedFactory newInstance(Provider<RootRepo> rootRepoProvider) {
    return new VideoTabViewModel_AssistedFactory(rootRepoProvider);
  }
}
