/*
 * Builds the dependency component for the route detail screens. A Builder collects a Context and a
 * DetailModuleDependencies, and build refuses to proceed unless both were set. The resulting
 * DetailComponentImpl serves inject calls for the screens' fragments and dialogs. Each public
 * inject forwards to a private helper that gives the instance a view-model factory;
 * RouteEstimateFragment also receives an analytics object. A new factory is built on every
 * injection from the repositories, routes and stations exposed by DetailModuleDependencies, so no
 * two injected objects share a factory instance.
 */
package gov.ks.kaohsiungbus.route.detail.di;

import android.content.Context;

import dagger.internal.Preconditions;

import gov.ks.kaohsiungbus.di.DetailModuleDependencies;
import gov.ks.kaohsiungbus.route.detail.ui.dialog.APPFeedbackDialog;
import gov.ks.kaohsiungbus.route.detail.ui.dialog.APPFeedbackDialog_MembersInjector;
import gov.ks.kaohsiungbus.route.detail.ui.dialog.RideEvaluationDialog;
import gov.ks.kaohsiungbus.route.detail.ui.dialog.RideEvaluationDialog_MembersInjector;
import gov.ks.kaohsiungbus.route.detail.ui.dialog.RideFeedbackDialog;
import gov.ks.kaohsiungbus.route.detail.ui.dialog.RideFeedbackDialog_MembersInjector;
import gov.ks.kaohsiungbus.route.detail.ui.estimate.RouteDetailViewModelFactory;
import gov.ks.kaohsiungbus.route.detail.ui.estimate.RouteEstimateFragment;
import gov.ks.kaohsiungbus.route.detail.ui.estimate.RouteEstimateFragment_MembersInjector;
import gov.ks.kaohsiungbus.route.detail.ui.estimate.RouteEstimateMapFragment;
import gov.ks.kaohsiungbus.route.detail.ui.estimate.RouteEstimateMapFragment_MembersInjector;
import gov.ks.kaohsiungbus.route.detail.ui.estimate.RouteEstimatePageItemFragment;
import gov.ks.kaohsiungbus.route.detail.ui.estimate.RouteEstimatePageItemFragment_MembersInjector;
import gov.ks.kaohsiungbus.route.detail.ui.nearbyBikeStation.NearbyBikeStationFragment;
import gov.ks.kaohsiungbus.route.detail.ui.nearbyBikeStation.NearbyBikeStationFragment_MembersInjector;
import gov.ks.kaohsiungbus.route.detail.ui.passed.PassedRouteFragment;
import gov.ks.kaohsiungbus.route.detail.ui.passed.PassedRouteFragment_MembersInjector;
import gov.ks.kaohsiungbus.route.detail.ui.passed.StationDetailViewModelFactory;
import gov.ks.kaohsiungbus.route.detail.ui.routeTimetable.RouteTimetableFragment;
import gov.ks.kaohsiungbus.route.detail.ui.routeTimetable.RouteTimetableFragment_MembersInjector;
import gov.ks.kaohsiungbus.route.detail.ui.routeTimetable.RouteTimetableViewModelFactory;
import gov.ks.kaohsiungbus.route.detail.ui.stationTimetable.StationTimetableFragment;
import gov.ks.kaohsiungbus.route.detail.ui.stationTimetable.StationTimetableFragment_MembersInjector;
import gov.ks.kaohsiungbus.route.detail.ui.stationTimetable.StationTimetablePageItemContentFragment;
import gov.ks.kaohsiungbus.route.detail.ui.stationTimetable.StationTimetablePageItemContentFragment_MembersInjector;
import gov.ks.kaohsiungbus.route.detail.ui.stationTimetable.StationTimetablePageItemFragment;
import gov.ks.kaohsiungbus.route.detail.ui.stationTimetable.StationTimetablePageItemFragment_MembersInjector;
import gov.ks.kaohsiungbus.route.detail.ui.stationTimetable.StationTimetableViewModelFactory;

/**
 * The private constructor leaves builder() as the only entry point; components come from
 * builder().build().
 */
public final class DaggerDetailComponent {
  private DaggerDetailComponent() {
  }

  /**
   * Each call returns a new Builder. Both context and appDependencies must be called on it before
   * build.
   */
  public static DetailComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements DetailComponent.Builder {
    /**
     * Stays null until context is called; build checks for that.
     */
    private Context context;

    private DetailModuleDependencies detailModuleDependencies;

    @Override
    public Builder context(Context context) {
      // checkNotNull rejects a null argument right away, so the failure shows up at this setter
      // rather than later at build.
      this.context = Preconditions.checkNotNull(context);
      return this;
    }

    @Override
    public Builder appDependencies(DetailModuleDependencies appDependencies) {
      // Like context, a null here throws at once; the stored value later supplies every repository
      // and dataset used by the factories.
      this.detailModuleDependencies = Preconditions.checkNotNull(appDependencies);
      return this;
    }

    @Override
    public DetailComponent build() {
      // checkBuilderRequirement throws IllegalStateException naming the type whose setter was
      // never called. Context is checked first, so if both setters were skipped the message names
      // Context.
      Preconditions.checkBuilderRequirement(context, Context.class);
      Preconditions.checkBuilderRequirement(detailModuleDependencies, DetailModuleDependencies.class);
      return new DetailComponentImpl(detailModuleDependencies, context);
    }
  }

  private static final class DetailComponentImpl implements DetailComponent {
    private final DetailModuleDependencies detailModuleDependencies;

    private final DetailComponentImpl detailComponentImpl = this;

    private DetailComponentImpl(DetailModuleDependencies detailModuleDependenciesParam,
        Context contextParam) {
      this.detailModuleDependencies = detailModuleDependenciesParam;
    }

    /**
     * Builds a new factory on each call from five dependencies: the route, feedback and
     * server-status repositories, plus routes and stations. checkNotNullFromComponent throws if
     * any provider returns null, so a missing dependency fails during injection instead of later
     * inside a view model.
     */
    private RouteDetailViewModelFactory routeDetailViewModelFactory() {
      return new RouteDetailViewModelFactory(Preconditions.checkNotNullFromComponent(detailModuleDependencies.routeRepository()), Preconditions.checkNotNullFromComponent(detailModuleDependencies.feedbackRepository()), Preconditions.checkNotNullFromComponent(detailModuleDependencies.serverStatusRepository()), Preconditions.checkNotNullFromComponent(detailModuleDependencies.routes()), Preconditions.checkNotNullFromComponent(detailModuleDependencies.stations()));
    }

    /**
     * Takes only the route repository, routes and stations; the feedback and server-status
     * repositories are not passed in.
     */
    private StationDetailViewModelFactory stationDetailViewModelFactory() {
      return new StationDetailViewModelFactory(Preconditions.checkNotNullFromComponent(detailModuleDependencies.routeRepository()), Preconditions.checkNotNullFromComponent(detailModuleDependencies.routes()), Preconditions.checkNotNullFromComponent(detailModuleDependencies.stations()));
    }

    /**
     * Needs only the route repository and routes, the smallest set among the four factories.
     */
    private RouteTimetableViewModelFactory routeTimetableViewModelFactory() {
      return new RouteTimetableViewModelFactory(Preconditions.checkNotNullFromComponent(detailModuleDependencies.routeRepository()), Preconditions.checkNotNullFromComponent(detailModuleDependencies.routes()));
    }

    /**
     * Uses the same three dependencies as stationDetailViewModelFactory but builds a different
     * factory type. It serves the station timetable fragment and both of its page item fragments.
     */
    private StationTimetableViewModelFactory stationTimetableViewModelFactory() {
      return new StationTimetableViewModelFactory(Preconditions.checkNotNullFromComponent(detailModuleDependencies.routeRepository()), Preconditions.checkNotNullFromComponent(detailModuleDependencies.routes()), Preconditions.checkNotNullFromComponent(detailModuleDependencies.stations()));
    }

    /**
     * Each public inject only forwards to a private helper. The helper's return value is dropped
     * because injection mutates the instance that was passed in.
     */
    @Override
    public void inject(RouteEstimateFragment routeEstimateFragment) {
      injectRouteEstimateFragment(routeEstimateFragment);
    }

    @Override
    public void inject(RouteEstimatePageItemFragment routeEstimatePageItemFragment) {
      injectRouteEstimatePageItemFragment(routeEstimatePageItemFragment);
    }

    @Override
    public void inject(RideEvaluationDialog rideEvaluationDialog) {
      injectRideEvaluationDialog(rideEvaluationDialog);
    }

    @Override
    public void inject(RideFeedbackDialog rideFeedbackDialog) {
      injectRideFeedbackDialog(rideFeedbackDialog);
    }

    @Override
    public void inject(APPFeedbackDialog appFeedbackDialog) {
      injectAPPFeedbackDialog(appFeedbackDialog);
    }

    @Override
    public void inject(RouteEstimateMapFragment routeEstimateMapFragment) {
      injectRouteEstimateMapFragment(routeEstimateMapFragment);
    }

    @Override
    public void inject(PassedRouteFragment passedRouteFragment) {
      injectPassedRouteFragment(passedRouteFragment);
    }

    @Override
    public void inject(RouteTimetableFragment routeTimetableFragment) {
      injectRouteTimetableFragment(routeTimetableFragment);
    }

    @Override
    public void inject(StationTimetableFragment stationTimetableFragment) {
      injectStationTimetableFragment(stationTimetableFragment);
    }

    @Override
    public void inject(StationTimetablePageItemFragment stationTimetablePageItemFragment) {
      injectStationTimetablePageItemFragment(stationTimetablePageItemFragment);
    }

    @Override
    public void inject(StationTimetablePageItemContentFragment stationTimetablePageItemContentFragment) {
      injectStationTimetablePageItemContentFragment(stationTimetablePageItemContentFragment);
    }

    @Override
    public void inject(NearbyBikeStationFragment nearbyBikeStationFragment) {
      injectNearbyBikeStationFragment(nearbyBikeStationFragment);
    }

    /**
     * This is the only target that gets analytics besides its factory. The factory is set first,
     * so if analytics() returns null, the exception is thrown after the factory has already been
     * assigned.
     */
    private RouteEstimateFragment injectRouteEstimateFragment(RouteEstimateFragment instance) {
      RouteEstimateFragment_MembersInjector.injectViewModelFactory(instance, routeDetailViewModelFactory());
      RouteEstimateFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(detailModuleDependencies.analytics()));
      return instance;
    }

    private RouteEstimatePageItemFragment injectRouteEstimatePageItemFragment(
        RouteEstimatePageItemFragment instance) {
      // Receives its own RouteDetailViewModelFactory, separate from the one given to
      // RouteEstimateFragment, because routeDetailViewModelFactory builds a new instance on every
      // call.
      RouteEstimatePageItemFragment_MembersInjector.injectViewModelFactory(instance, routeDetailViewModelFactory());
      return instance;
    }

    private RideEvaluationDialog injectRideEvaluationDialog(RideEvaluationDialog instance) {
      // The three feedback and evaluation dialogs use the same route detail factory type as the
      // estimate screens.
      RideEvaluationDialog_MembersInjector.injectViewModelFactory(instance, routeDetailViewModelFactory());
      return instance;
    }

    private RideFeedbackDialog injectRideFeedbackDialog(RideFeedbackDialog instance) {
      RideFeedbackDialog_MembersInjector.injectViewModelFactory(instance, routeDetailViewModelFactory());
      return instance;
    }

    private APPFeedbackDialog injectAPPFeedbackDialog(APPFeedbackDialog instance) {
      APPFeedbackDialog_MembersInjector.injectViewModelFactory(instance, routeDetailViewModelFactory());
      return instance;
    }

    private RouteEstimateMapFragment injectRouteEstimateMapFragment(
        RouteEstimateMapFragment instance) {
      // The map fragment takes the route detail factory as well, so it has access to the same five
      // dependencies as the list screens.
      RouteEstimateMapFragment_MembersInjector.injectViewModelFactory(instance, routeDetailViewModelFactory());
      return instance;
    }

    private PassedRouteFragment injectPassedRouteFragment(PassedRouteFragment instance) {
      // PassedRouteFragment is the only target that uses stationDetailViewModelFactory.
      PassedRouteFragment_MembersInjector.injectViewModelFactory(instance, stationDetailViewModelFactory());
      return instance;
    }

    private RouteTimetableFragment injectRouteTimetableFragment(RouteTimetableFragment instance) {
      // RouteTimetableFragment is the only target that uses routeTimetableViewModelFactory.
      RouteTimetableFragment_MembersInjector.injectViewModelFactory(instance, routeTimetableViewModelFactory());
      return instance;
    }

    private StationTimetableFragment injectStationTimetableFragment(StationTimetableFragment instance) {
      // The station timetable fragment and its two page item fragments each get a separately built
      // StationTimetableViewModelFactory.
      StationTimetableFragment_MembersInjector.injectViewModelFactory(instance, stationTimetableViewModelFactory());
      return instance;
    }

    private StationTimetablePageItemFragment injectStationTimetablePageItemFragment(
        StationTimetablePageItemFragment instance) {
      StationTimetablePageItemFragment_MembersInjector.injectViewModelFactory(instance, stationTimetableViewModelFactory());
      return instance;
    }

    private StationTimetablePageItemContentFragment injectStationTimetablePageItemContentFragment(
        StationTimetablePageItemContentFragment instance) {
      StationTimetablePageItemContentFragment_MembersInjector.injectViewModelFactory(instance, stationTimetableViewModelFactory());
      return instance;
    }

    private NearbyBikeStationFragment injectNearbyBikeStationFragment(
        NearbyBikeStationFragment instance) {
      // The nearby bike station screen reuses the route detail factory rather than having a
      // dedicated one, so it receives all five route detail dependencies.
      NearbyBikeStationFragment_MembersInjector.injectViewModelFactory(instance, routeDetailViewModelFactory());
      return instance;
    }
  }
}
