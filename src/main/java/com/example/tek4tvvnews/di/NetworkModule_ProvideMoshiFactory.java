/*
 * Dagger factory for the Moshi instance from NetworkModule. get and the static provideMoshi both
 * call NetworkModule.INSTANCE.provideMoshi and reject a null result, and create hands out one
 * shared factory.
 */
package com.example.tek4tvvnews.di;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvideMoshiFactory implements Factory<Moshi> {
  @Override
  public Moshi get() {
    return provideMoshi();
  }

  public static NetworkModule_ProvideMoshiFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Moshi provideMoshi() {
    return Preconditions.checkNotNull(NetworkModule.INSTANCE.provideMoshi(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Holder idiom: the single factory is built the first time create touches this class, and JVM
   * class initialization builds it only once.
   */
  private static final class InstanceHolder {
    private static final NetworkModule_ProvideMoshiFactory INSTANCE = new NetworkModule_ProvideMoshiFactory();
  }
}
