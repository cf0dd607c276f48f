/*
 * Builds a RootRepo around a RootService: get resolves the service provider on every call and
 * passes it to the RootRepo constructor, so each call yields a new repository.
 */
package com.example.tek4tvvnews.repo;

import com.example.tek4tvvnews.network.RootService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RootRepo_Factory implements Factory<RootRepo> {
  private final Provider<RootService> rootServiceProvider;

  public RootRepo_Factory(Provider<RootService> rootServiceProvider) {
    this.rootServiceProvider = rootServiceProvider;
  }

  @Override
  public RootRepo get() {
    return newInstance(rootServiceProvider.get());
  }

  public static RootRepo_Factory create(Provider<RootService> rootServiceProvider) {
    return new RootRepo_Factory(rootServiceProvider);
  }

  /**
   * Unlike the module-backed factories, this path makes no null check.
   */
  public static RootRepo newInstance(RootService service) {
    return new RootRepo(service);
  }
}
