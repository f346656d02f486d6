/*
 * Builds the dependency graph for the route-search screens: a builder collects a Context and a
 * SearchModuleDependencies, checks both were given, and creates a component that fills in the two
 * search fragments. Each inject call builds a new RouteSearchViewModelFactory from the route
 * repository, the search-history repository and the routes pulled from the dependencies. It then
 * passes that factory to the fragment's members injector, which for RouteSearchFragment also
 * receives the analytics object. The dependency accessors are read at injection time, not when
 * build() runs.
 */
package gov.ks.kaohsiungbus.route.search.di;

import android.content.Context;

import dagger.internal.Preconditions;

import gov.ks.kaohsiungbus.di.SearchModuleDependencies;
import gov.ks.kaohsiungbus.route.search.ui.RouteSearchFragment;
import gov.ks.kaohsiungbus.route.search.ui.RouteSearchFragment_MembersInjector;
import gov.ks.kaohsiungbus.route.search.ui.RouteSearchPageItemFragment;
import gov.ks.kaohsiungbus.route.search.ui.RouteSearchPageItemFragment_MembersInjector;
import gov.ks.kaohsiungbus.route.search.ui.RouteSearchViewModelFactory;

public final class DaggerSearchComponent {

  private DaggerSearchComponent() {}

  /**
   * Each call returns a new, empty builder; nothing is shared between builders.
   */
  public static SearchComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements SearchComponent.Builder {

    private Context context;

    private SearchModuleDependencies searchModuleDependencies;

    @Override
    public Builder context(Context context) {
      // checkNotNull throws NullPointerException at once on a null argument, so a bad value is
      // reported where it is passed rather than later in build().
      this.context = Preconditions.checkNotNull(context);
      return this;
    }

    @Override
    public Builder appDependencies(SearchModuleDependencies searchModuleDependencies) {
      this.searchModuleDependencies = Preconditions.checkNotNull(searchModuleDependencies);
      return this;
    }

    @Override
    public SearchComponent build() {
      // Throws IllegalStateException naming the missing type if context() or appDependencies() was
      // never called, so both must be set before build().
      Preconditions.checkBuilderRequirement(context, Context.class);
      Preconditions.checkBuilderRequirement(searchModuleDependencies, SearchModuleDependencies.class);
      return new SearchComponentImpl(searchModuleDependencies, context);
    }
  }

  private static final class SearchComponentImpl implements SearchComponent {

    private final SearchModuleDependencies searchModuleDependencies;

    private final SearchComponentImpl searchComponentImpl = this;

    private SearchComponentImpl(SearchModuleDependencies searchModuleDependenciesParam,
        Context contextParam) {

      this.searchModuleDependencies = searchModuleDependenciesParam;
    }

    /**
     * Not cached: every injection gets its own factory instance. checkNotNullFromComponent throws
     * NullPointerException if a dependency method returns null, so a fragment never receives a
     * factory built on a null repository or routes holder.
     */
    private RouteSearchViewModelFactory routeSearchViewModelFactory() {
      return new RouteSearchViewModelFactory(Preconditions.checkNotNullFromComponent(searchModuleDependencies.routeRepository()), Preconditions.checkNotNullFromComponent(searchModuleDependencies.routeSearchHistoryRepository()), Preconditions.checkNotNullFromComponent(searchModuleDependencies.routes()));
    }

    @Override
    public void inject(RouteSearchFragment input) {
      injectRouteSearchFragment(input);
    }

    @Override
    public void inject(RouteSearchPageItemFragment input) {
      injectRouteSearchPageItemFragment(input);
    }

    /**
     * Sets the view-model factory first, then analytics; both come from the component's
     * dependencies rather than from Provider objects.
     */
    private RouteSearchFragment injectRouteSearchFragment(RouteSearchFragment instance) {
      RouteSearchFragment_MembersInjector.injectViewModelFactory(instance, routeSearchViewModelFactory());
      RouteSearchFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(searchModuleDependencies.analytics()));
      return instance;
    }

    private RouteSearchPageItemFragment injectRouteSearchPageItemFragment(
        RouteSearchPageItemFragment instance) {
      // Gets a separate factory instance from the one given to RouteSearchFragment, since
      // routeSearchViewModelFactory() builds a new one per call.
      RouteSearchPageItemFragment_MembersInjector.injectViewModelFactory(instance, routeSearchViewModelFactory());
      return instance;
    }
  }
}
