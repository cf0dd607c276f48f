/*
 * Hands Dagger's graph a VideoDetailViewModel_AssistedFactory built around a stored RootRepo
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
public final class VideoDetailViewModel_AssistedFactory_Factory implements Factory<VideoDetailViewModel_AssistedFactory> {
  private final Provider<RootRepo> rootRepoProvider;

  public VideoDetailViewModel_AssistedFactory_Factory(Provider<RootRepo> rootRepoProvider) {
    this.rootRepoProvider = rootRepoProvider;
  }

  // Passes the provider itself rather than a resolved repository, so a RootRepo is fetched only
  // when the assisted factory's create runs.
  @Override
  public VideoDetailViewModel_AssistedFactory get() {
    return newInstance(rootRepoProvider);
  }

  // Static entry that wraps a provider in a new factory; newInstance instead builds the assisted
  // factory directly.
  public static VideoDetailViewModel_AssistedFactory_Factory create(
      Provider<RootRepo> rootRepoProvider) {
    return new VideoDetailViewModel_AssistedFactory_Factory(rootRepoProvider);
  }

  public static VideoDetailViewModel_AssistedFactory newInstance(Provider<RootRepo> rootRepo) {
    return new VideoDetailViewModel_AssistedFactory(rootRepo);
  }
}
