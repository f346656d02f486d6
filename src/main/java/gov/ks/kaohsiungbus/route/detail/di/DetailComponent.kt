/*
 * Dagger component that fills the @Inject fields of the route detail fragments and dialogs. It has
 * no modules of its own: its bindings come from the DetailModuleDependencies instance and the
 * Context given to its builder. A screen builds its own component, as APPFeedbackDialog does in
 * onAttach, then calls the matching inject overload on itself.
 */
package gov.ks.kaohsiungbus.route.detail.di

import android.content.Context

import dagger.BindsInstance
import dagger.Component

import gov.ks.kaohsiungbus.di.DetailModuleDependencies
import gov.ks.kaohsiungbus.route.detail.ui.dialog.APPFeedbackDialog
import gov.ks.kaohsiungbus.route.detail.ui.dialog.RideEvaluationDialog
import gov.ks.kaohsiungbus.route.detail.ui.dialog.RideFeedbackDialog
import gov.ks.kaohsiungbus.route.detail.ui.estimate.RouteEstimateFragment
import gov.ks.kaohsiungbus.route.detail.ui.estimate.RouteEstimateMapFragment
import gov.ks.kaohsiungbus.route.detail.ui.estimate.RouteEstimatePageItemFragment
import gov.ks.kaohsiungbus.route.detail.ui.nearbyBikeStation.NearbyBikeStationFragment
import gov.ks.kaohsiungbus.route.detail.ui.passed.PassedRouteFragment
import gov.ks.kaohsiungbus.route.detail.ui.routeTimetable.RouteTimetableFragment
import gov.ks.kaohsiungbus.route.detail.ui.stationTimetable.StationTimetableFragment
import gov.ks.kaohsiungbus.route.detail.ui.stationTimetable.StationTimetablePageItemContentFragment
import gov.ks.kaohsiungbus.route.detail.ui.stationTimetable.StationTimetablePageItemFragment

/**
 * Declaring DetailModuleDependencies as a component dependency turns that interface's provision
 * methods into bindings this component can use.
 */
@Component(
    dependencies = [DetailModuleDependencies::class],
)
interface DetailComponent {

    fun inject(fragment: RouteEstimatePageItemFragment)

    fun inject(fragment: RouteEstimateFragment)
    fun inject(fragment: RouteEstimateMapFragment)

    fun inject(fragment: StationTimetableFragment)
    fun inject(fragment: StationTimetablePageItemFragment)
    fun inject(fragment: StationTimetablePageItemContentFragment)

    fun inject(fragment: PassedRouteFragment)

    fun inject(fragment: NearbyBikeStationFragment)

    fun inject(fragment: RouteTimetableFragment)

    // Dialogs
    fun inject(fragment: RideEvaluationDialog)
    fun inject(fragment: APPFeedbackDialog)
    fun inject(fragment: RideFeedbackDialog)

    @Component.Builder
    interface Builder {
        // Makes the given Context itself injectable by type in every class this component injects.
        @BindsInstance
        fun context(context: Context): Builder
        // Required: the generated builder throws from build when this setter was not called.
        fun appDependencies(detailModuleDependencies: DetailModuleDependencies): Builder
        fun build(): DetailComponent
    }
}
