/*
 * Supplies a Retrofit instance to the dependency graph: get asks the injected provider for a Moshi
 * and passes it to NetworkModule's provideRetrofitRoot. A null result is rejected by
 * Preconditions.checkNotNull, which throws with the message below.
 */
package com.example.tek4tvvnews.di;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideRetrofitRootFactory implements Factory<Retrofit> {
  private final Provider<Moshi> moshiProvider;

  public NetworkModule_ProvideRetrofitRootFactory(Provider<Moshi> moshiProvider) {
    this.moshiProvider = moshiProvider;
  }

  @Override
  public Retrofit get() {
    return provideRetrofitRoot(moshiProvider.get());
  }

  /**
   * Like the constructor, create only stores the provider, so no Moshi is requested until get
   * runs, and every get calls the module method again.
   */
  public static NetworkModule_ProvideRetrofitRootFactory create(Provider<Moshi> moshiProvider) {
    return new NetworkModule_ProvideRetrofitRootFactory(moshiProvider);
  }

  public static Retrofit provideRetrofitRoot(Moshi moshi) {
    return Preconditions.checkNotNull(NetworkModule.INSTANCE.provideRetrofitRoot(moshi), "Cannot return null from a non-@Nullable @Provides method");
  }
}
