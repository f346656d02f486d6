/*
 * Creates MetroAndBikeViewModel instances from an InformationRepository Provider, the same
 * repository type that MetroAndBikeViewModelFactory receives. newInstance builds one straight from
 * a repository.
 */
package gov.ks.kaohsiungbus.information.ui;

import dagger.internal.Factory;

import gov.ks.kaohsiungbus.model.repository.InformationRepository;

import javax.inject.Provider;

public final class MetroAndBikeViewModel_Factory implements Factory<MetroAndBikeViewModel> {
  private final Provider<InformationRepository> repositoryProvider;

  public MetroAndBikeViewModel_Factory(Provider<InformationRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MetroAndBikeViewModel get() {
    // No instance is reused: each get() fetches the repository and constructs a new view model.
    return newInstance(repositoryProvider.get());
  }

  public static MetroAndBikeViewModel_Factory create(
      Provider<InformationRepository> repositoryProvider) {
    return new MetroAndBikeViewModel_Factory(repositoryProvider);
  }

  public static MetroAndBikeViewModel newInstance(InformationRepository repository) {
    return new MetroAndBikeViewModel(repository);
  }
}
