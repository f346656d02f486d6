/*
 * Dagger factory for TBKCFeedbackRepository. Each get takes the ApolloClient bound as the CMS
 * service and passes it to ApplicationModule.INSTANCE.provideFeedbackRepository. The repository is
 * therefore built on whichever ApolloClient that binding provides.
 */
package gov.ks.kaohsiungbus.di;

import com.apollographql.apollo.ApolloClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import gov.ks.kaohsiungbus.model.remote.TBKCFeedbackRepository;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApplicationModule_ProvideFeedbackRepositoryFactory implements Factory<TBKCFeedbackRepository> {
  private final Provider<ApolloClient> cmsServiceProvider;

  public ApplicationModule_ProvideFeedbackRepositoryFactory(
      Provider<ApolloClient> cmsServiceProvider) {
    this.cmsServiceProvider = cmsServiceProvider;
  }

  @Override
  public TBKCFeedbackRepository get() {
    // The provider is resolved on every call, and nothing is cached in this factory.
    return provideFeedbackRepository(cmsServiceProvider.get());
  }

  public static ApplicationModule_ProvideFeedbackRepositoryFactory create(
      Provider<ApolloClient> cmsServiceProvider) {
    return new ApplicationModule_ProvideFeedbackRepositoryFactory(cmsServiceProvider);
  }

  public static TBKCFeedbackRepository provideFeedbackRepository(ApolloClient cmsService) {
    // A null repository from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideFeedbackRepository(cmsService));
  }
}
