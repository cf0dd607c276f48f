/*
 * Provides the networking stack as Dagger singletons. One Moshi instance with Kotlin reflection
 * adapters feeds a Retrofit client qualified as "root", and that client generates the RootService
 * implementation.
 */
package com.example.tek4tvvnews.di

import com.example.tek4tvvnews.network.RootService
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

@Module
object NetworkModule {
    @Provides
    @Singleton
    fun provideMoshi(): Moshi {
        return Moshi.Builder()
                .add(KotlinJsonAdapterFactory())
                .build()
    }

    @Provides
    @Singleton
    @Named("root")
    fun provideRetrofitRoot(moshi: Moshi): Retrofit {
        // Lenient Moshi parsing accepts JSON that is not strictly valid, and the coroutine adapter
        // lets service methods return Deferred results.
        return Retrofit.Builder()
                .baseUrl("https://api.backend.example/")
                .addConverterFactory(MoshiConverterFactory.create(moshi).asLenient())
                .addCallAdapterFactory(CoroutineCallAdapterFactory())
                .build()
    }

    @Provides
    @Singleton
    fun provideRoot(@Named("root") retrofit: Retrofit): RootService {
        return retrofit.create(RootService::class.java)
    }
}
