/*
 * Builds the dependency graph for the information screens and uses it to fill fields on four
 * fragment types. The builder collects a Context and an InformationModuleDependencies, and build()
 * refuses to proceed unless both were set. Each inject method passes the fragment to the matching
 * MembersInjector's static setter, with a value taken from the dependencies interface at that
 * moment. The component caches nothing, so each injection builds a new view model factory and asks
 * the dependencies again for the repository or analytics object. The Context is required by the
 * builder but is not kept by the component.
 */
package gov.ks.kaohsiungbus.information.di;

import android.content.Context;

import dagger.internal.Preconditions;

import gov.ks.kaohsiungbus.di.InformationModuleDependencies;
import gov.ks.kaohsiungbus.information.ui.ETicketInfoFragment;
import gov.ks.kaohsiungbus.information.ui.ETicketInfoFragment_MembersInjector;
import gov.ks.kaohsiungbus.information.ui.ETicketViewModelFactory;
import gov.ks.kaohsiungbus.information.ui.InformationFragment;
import gov.ks.kaohsiungbus.information.ui.InformationFragment_MembersInjector;
import gov.ks.kaohsiungbus.information.ui.MetroAndBikeInfoFragment;
import gov.ks.kaohsiungbus.information.ui.MetroAndBikeInfoFragment_MembersInjector;
import gov.ks.kaohsiungbus.information.ui.MetroAndBikeViewModelFactory;
import gov.ks.kaohsiungbus.information.ui.ProviderInfoFragment;
import gov.ks.kaohsiungbus.information.ui.ProviderInfoFragment_MembersInjector;
import gov.ks.kaohsiungbus.information.ui.ProviderViewModelFactory;

public final class DaggerInformationComponent {
  private DaggerInformationComponent() {
  }

  /**
   * Callers chain context(...) and appDependencies(...) in either order and then call build().
   */
  public static InformationComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements InformationComponent.Builder {
    private InformationModuleDependencies informationModuleDependencies;

    private Context context;

    @Override
    public Builder context(Context context) {
      // checkNotNull throws NullPointerException straight away on null, so a null argument fails
      // at the setter rather than at build().
      this.context = Preconditions.checkNotNull(context);
      return this;
    }

    @Override
    public Builder appDependencies(InformationModuleDependencies appDependencies) {
      this.informationModuleDependencies = Preconditions.checkNotNull(appDependencies);
      return this;
    }

    @Override
    public InformationComponent build() {
      // Throws IllegalStateException if a setter was never called; because the Context check runs
      // first, a builder missing both values reports the Context.
      Preconditions.checkBuilderRequirement(context, Context.class);
      Preconditions.checkBuilderRequirement(informationModuleDependencies, InformationModuleDependencies.class);
      return new InformationComponentImpl(informationModuleDependencies, context);
    }
  }

  private static final class InformationComponentImpl implements InformationComponent {
    private final InformationComponentImpl informationComponentImpl = this;

    private final InformationModuleDependencies informationModuleDependencies;

    /**
     * contextParam is accepted but not stored, since none of the bindings below read it.
     */
    private InformationComponentImpl(InformationModuleDependencies informationModuleDependenciesParam,
        Context contextParam) {
      this.informationModuleDependencies = informationModuleDependenciesParam;
    }

    private ETicketViewModelFactory eTicketViewModelFactory() {
      // checkNotNullFromComponent throws NullPointerException if the dependencies object returns
      // null, so a fragment is never handed a factory that wraps a null repository.
      return new ETicketViewModelFactory(Preconditions.checkNotNullFromComponent(informationModuleDependencies.informationRepository()));
    }

    private ProviderViewModelFactory providerViewModelFactory() {
      // This factory is built from the route repository, while the e-ticket and metro-and-bike
      // factories use the information repository.
      return new ProviderViewModelFactory(Preconditions.checkNotNullFromComponent(informationModuleDependencies.routeRepository()));
    }

    private MetroAndBikeViewModelFactory metroAndBikeViewModelFactory() {
      return new MetroAndBikeViewModelFactory(Preconditions.checkNotNullFromComponent(informationModuleDependencies.informationRepository()));
    }

    @Override
    public void inject(InformationFragment fragment) {
      injectInformationFragment(fragment);
    }

    @Override
    public void inject(ETicketInfoFragment fragment) {
      injectETicketInfoFragment(fragment);
    }

    @Override
    public void inject(ProviderInfoFragment fragment) {
      injectProviderInfoFragment(fragment);
    }

    @Override
    public void inject(MetroAndBikeInfoFragment fragment) {
      injectMetroAndBikeInfoFragment(fragment);
    }

    private InformationFragment injectInformationFragment(InformationFragment instance) {
      // Analytics is fetched from the dependencies on each injection and is not held by the
      // component.
      InformationFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(informationModuleDependencies.analytics()));
      return instance;
    }

    private ETicketInfoFragment injectETicketInfoFragment(ETicketInfoFragment instance) {
      ETicketInfoFragment_MembersInjector.injectViewModelFactory(instance, eTicketViewModelFactory());
      return instance;
    }

    private ProviderInfoFragment injectProviderInfoFragment(ProviderInfoFragment instance) {
      ProviderInfoFragment_MembersInjector.injectViewModelFactory(instance, providerViewModelFactory());
      return instance;
    }

    private MetroAndBikeInfoFragment injectMetroAndBikeInfoFragment(MetroAndBikeInfoFragment instance) {
      MetroAndBikeInfoFragment_MembersInjector.injectViewModelFactory(instance, metroAndBikeViewModelFactory());
      return instance;
    }
  }
}
