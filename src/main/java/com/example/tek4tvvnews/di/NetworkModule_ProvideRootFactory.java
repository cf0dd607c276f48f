/*
 * Supplies a RootService built from a Retrofit: get resolves the Retrofit provider and passes the
 * result to NetworkModule's provideRoot. If that returns null, Preconditions.checkNotNull throws
 * with the message below.
 */
package com.example.tek4tvvnews.di;

import com.example.tek4tvvnews.network.RootService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideRootFactory implements Factory<RootService> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideRootFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RootService get() {
    return provideRoot(retrofitProvider.get());
  }

  /**
   * Resolution is deferred: the Retrofit, and anything it depends on, is fetched only when get
   * runs, once per call.
   */
  public static NetworkModule_ProvideRootFactory create(Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideRootFactory(retrofitProvider);
  }

  public static RootService provideRoot(Retrofit retrofit) {
    return Preconditions.checkNotNull(NetworkModule.INSTANCE.provideRoot(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
