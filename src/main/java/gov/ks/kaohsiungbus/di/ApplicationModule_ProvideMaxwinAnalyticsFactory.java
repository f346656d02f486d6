/*
 * Produces the Analytics object by passing the CMS ApolloClient to ApplicationModule's analytics
 * provider method. Each get() asks the client provider again and calls the module anew, because
 * this class caches nothing. A null result throws NullPointerException through
 * checkNotNullFromProvides.
 */
package gov.ks.kaohsiungbus.di;

import com.apollographql.apollo.ApolloClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import gov.ks.kaohsiungbus.model.pojo.Analytics;

import javax.inject.Provider;

// Written by hand in Dagger's generated form.
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApplicationModule_ProvideMaxwinAnalyticsFactory implements Factory<Analytics> {
  private final Provider<ApolloClient> cmsServiceProvider;

  public ApplicationModule_ProvideMaxwinAnalyticsFactory(
      Provider<ApolloClient> cmsServiceProvider) {
    this.cmsServiceProvider = cmsServiceProvider;
  }

  @Override
  public Analytics get() {
    return provideMaxwinAnalytics(cmsServiceProvider.get());
  }

  public static ApplicationModule_ProvideMaxwinAnalyticsFactory create(
      Provider<ApolloClient> cmsServiceProvider) {
    return new ApplicationModule_ProvideMaxwinAnalyticsFactory(cmsServiceProvider);
  }

  public static Analytics provideMaxwinAnalytics(ApolloClient cmsService) {
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideMaxwinAnalytics(cmsService));
  }
}
