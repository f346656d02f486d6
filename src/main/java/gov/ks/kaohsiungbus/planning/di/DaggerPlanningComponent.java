/*
 * Assembles the planning screens' dependencies. A builder collects a Context and the app-level
 * PlanningModuleDependencies and checks that both were supplied. It then yields a component that
 * fills the fields of PlanningFragment and PlanningMapFragment. Each injection builds a fresh
 * PlanningViewModelFactory from the route repository, route map and station map returned by the
 * dependencies object. The component keeps only that object, and the Context is demanded by build
 * but never stored.
 */
package gov.ks.kaohsiungbus.planning.di;

import android.content.Context;

import dagger.internal.Preconditions;

import gov.ks.kaohsiungbus.di.PlanningModuleDependencies;
import gov.ks.kaohsiungbus.planning.ui.PlanningFragment;
import gov.ks.kaohsiungbus.planning.ui.PlanningFragment_MembersInjector;
import gov.ks.kaohsiungbus.planning.ui.PlanningMapFragment;
import gov.ks.kaohsiungbus.planning.ui.PlanningMapFragment_MembersInjector;
import gov.ks.kaohsiungbus.planning.ui.PlanningViewModelFactory;

public final class DaggerPlanningComponent {
    /**
     * Private so that instances come only through builder().
     */
    private DaggerPlanningComponent() {
    }

    public static PlanningComponent.Builder builder() {
        return new Builder();
    }

    private static final class Builder implements PlanningComponent.Builder {
        private Context context;

        private PlanningModuleDependencies planningModuleDependencies;

        @Override
        public Builder context(Context context) {
            // Rejects null at the setter, so the failure surfaces at the call that passed it
            // rather than at build.
            this.context = Preconditions.checkNotNull(context);
            return this;
        }

        @Override
        public Builder appDependencies(PlanningModuleDependencies planningModuleDependencies) {
            this.planningModuleDependencies = Preconditions
                    .checkNotNull(planningModuleDependencies);
            return this;
        }

        @Override
        public PlanningComponent build() {
            // Throws IllegalStateException naming the type if the matching setter was never
            // called, so both values must be set before build.
            Preconditions.checkBuilderRequirement(context, Context.class);
            Preconditions.checkBuilderRequirement(planningModuleDependencies,
                    PlanningModuleDependencies.class);
            return new PlanningComponentImpl(planningModuleDependencies, context);
        }
    }

    private static final class PlanningComponentImpl implements PlanningComponent {
        private final PlanningComponentImpl planningComponentImpl = this;

        private final PlanningModuleDependencies planningModuleDependencies;

        /**
         * contextParam is accepted but not kept; only the dependencies object survives
         * construction.
         */
        private PlanningComponentImpl(PlanningModuleDependencies planningModuleDependenciesParam,
                Context contextParam) {
            this.planningModuleDependencies = planningModuleDependenciesParam;
        }

        /**
         * Creates a new factory on every call, so the two fragments never share one.
         * checkNotNullFromComponent throws NullPointerException if the dependencies object returns
         * null for any of the three values.
         */
        private PlanningViewModelFactory planningViewModelFactory() {
            return new PlanningViewModelFactory(
                    Preconditions.checkNotNullFromComponent(planningModuleDependencies.routeRepository()),
                    Preconditions.checkNotNullFromComponent(planningModuleDependencies.routes()),
                    Preconditions.checkNotNullFromComponent(planningModuleDependencies.stations()));
        }

        @Override
        public void inject(PlanningFragment target) {
            injectPlanningFragment(target);
        }

        @Override
        public void inject(PlanningMapFragment target) {
            injectPlanningMapFragment(target);
        }

        private PlanningFragment injectPlanningFragment(PlanningFragment instance) {
            PlanningFragment_MembersInjector.injectViewModelFactory(instance, planningViewModelFactory());
            PlanningFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(planningModuleDependencies.analytics()));
            return instance;
        }

        /**
         * Only the view model factory is set here; this fragment receives no analytics.
         */
        private PlanningMapFragment injectPlanningMapFragment(PlanningMapFragment instance) {
            PlanningMapFragment_MembersInjector.injectViewModelFactory(instance, planningViewModelFactory());
            return instance;
        }
    }
}
