/*
 * Dagger factory for the CMS authorization Interceptor. It passes the MutableLiveData<String>
 * holder named jwt, not a String taken out of it, to
 * ApplicationModule.INSTANCE.provideCMSAuthorizationInterceptor. Each get asks the provider again
 * and builds a new interceptor.
 */
package gov.ks.kaohsiungbus.di;

import androidx.lifecycle.MutableLiveData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApplicationModule_ProvideCMSAuthorizationInterceptorFactory implements Factory<Interceptor> {
  private final Provider<MutableLiveData<String>> jwtProvider;

  public ApplicationModule_ProvideCMSAuthorizationInterceptorFactory(
      Provider<MutableLiveData<String>> jwtProvider) {
    this.jwtProvider = jwtProvider;
  }

  @Override
  public Interceptor get() {
    return provideCMSAuthorizationInterceptor(jwtProvider.get());
  }

  public static ApplicationModule_ProvideCMSAuthorizationInterceptorFactory create(
      Provider<MutableLiveData<String>> jwtProvider) {
    return new ApplicationModule_ProvideCMSAuthorizationInterceptorFactory(jwtProvider);
  }

  public static Interceptor provideCMSAuthorizationInterceptor(MutableLiveData<String> jwt) {
    // Throws NullPointerException if the module returns no interceptor.
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideCMSAuthorizationInterceptor(jwt));
  }
}
