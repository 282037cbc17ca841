/*
 * Supplies the user-agent String by reading a Context from its provider and handing it to
 * AppModule.INSTANCE.provideUserAgent, failing if that returns null.
 */
package com.brivera.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideUserAgentFactory implements Factory<String> {
  private final Provider<Context> contextProvider;

  public AppModule_ProvideUserAgentFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    return provideUserAgent(contextProvider.get());
  }

  public static AppModule_ProvideUserAgentFactory create(Provider<Context> contextProvider) {
    return new AppModule_ProvideUserAgentFactory(contextProvider);
  }

  public static String provideUserAgent(Context context) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so no caller receives a null user agent.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideUserAgent(context));
  }
}
