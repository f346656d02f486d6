/*
 * Builds an EnvironmentRepository from a CWB service and an EPA service. get() resolves
 * cwbServiceProvider before epaServiceProvider, then calls the static provideWeatherRepository.
 * That method forwards to ApplicationModule.INSTANCE and throws NullPointerException if the module
 * returns null. Dagger matches this binding by the EnvironmentRepository type, not by the Weather
 * in its names.
 */
package gov.ks.kaohsiungbus.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import gov.ks.kaohsiungbus.model.remote.retrofit.CWB;
import gov.ks.kaohsiungbus.model.remote.retrofit.EPA;
import gov.ks.kaohsiungbus.model.repository.EnvironmentRepository;

import javax.inject.Provider;

// Written by hand in Dagger's generated form.
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApplicationModule_ProvideWeatherRepositoryFactory implements Factory<EnvironmentRepository> {
  private final Provider<CWB> cwbServiceProvider;

  private final Provider<EPA> epaServiceProvider;

  public ApplicationModule_ProvideWeatherRepositoryFactory(Provider<CWB> cwbServiceProvider,
      Provider<EPA> epaServiceProvider) {
    this.cwbServiceProvider = cwbServiceProvider;
    this.epaServiceProvider = epaServiceProvider;
  }

  @Override
  public EnvironmentRepository get() {
    // Java evaluates arguments left to right, so CWB is resolved before EPA; a failure in the
    // first means the second is never requested.
    return provideWeatherRepository(cwbServiceProvider.get(), epaServiceProvider.get());
  }

  public static ApplicationModule_ProvideWeatherRepositoryFactory create(
      Provider<CWB> cwbServiceProvider, Provider<EPA> epaServiceProvider) {
    return new ApplicationModule_ProvideWeatherRepositoryFactory(cwbServiceProvider, epaServiceProvider);
  }

  public static EnvironmentRepository provideWeatherRepository(CWB cwbService, EPA epaService) {
    // The argument order must match the module method: CWB first, EPA second.
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideWeatherRepository(cwbService, epaService));
  }
}
