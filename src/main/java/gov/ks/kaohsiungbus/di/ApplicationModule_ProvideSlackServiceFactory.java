/*
 * Builds the Slack service object from an OkHttpClient. get() fetches the client from the stored
 * provider and calls the static provideSlackService. That method forwards to
 * ApplicationModule.INSTANCE and throws NullPointerException if the result is null.
 */
package gov.ks.kaohsiungbus.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import gov.ks.kaohsiungbus.model.remote.retrofit.Slack;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

// Written by hand in Dagger's generated form.
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApplicationModule_ProvideSlackServiceFactory implements Factory<Slack> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  public ApplicationModule_ProvideSlackServiceFactory(Provider<OkHttpClient> okHttpClientProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Slack get() {
    // The factory stores only the provider, so every call produces a fresh result from the module
    // method.
    return provideSlackService(okHttpClientProvider.get());
  }

  public static ApplicationModule_ProvideSlackServiceFactory create(
      Provider<OkHttpClient> okHttpClientProvider) {
    return new ApplicationModule_ProvideSlackServiceFactory(okHttpClientProvider);
  }

  // A caller that already holds a client can call this directly without a Provider; a null from
  // the module still fails here.
  public static Slack provideSlackService(OkHttpClient okHttpClient) {
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideSlackService(okHttpClient));
  }
}
