/*
 * Builds the notify feature's injection graph from a Context and a NotifyModuleDependencies
 * object, then fills the fields of NotifyFragment and NotifyEditorFragment. Callers get a builder
 * from builder(), set both inputs, and call build(), which fails if either input was never set.
 * Each inject call reads the route notify repository, routes, stations and, for NotifyFragment,
 * analytics from the dependencies object at that moment, so nothing is cached between injections.
 */
package gov.ks.kaohsiungbus.notify.di;

import android.content.Context;

import dagger.internal.Preconditions;

import gov.ks.kaohsiungbus.di.NotifyModuleDependencies;
import gov.ks.kaohsiungbus.notify.ui.NotifyEditorFragment;
import gov.ks.kaohsiungbus.notify.ui.NotifyEditorFragment_MembersInjector;
import gov.ks.kaohsiungbus.notify.ui.NotifyFragment;
import gov.ks.kaohsiungbus.notify.ui.NotifyFragment_MembersInjector;
import gov.ks.kaohsiungbus.notify.ui.NotifyViewModelFactory;

public final class DaggerNotifyComponent {
  private DaggerNotifyComponent() {
  }

  public static NotifyComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Both setters reject null at once through Dagger's checkNotNull, so a null value is reported
   * where it is passed rather than at build time.
   */
  private static final class Builder implements NotifyComponent.Builder {
    private Context context;

    private NotifyModuleDependencies notifyModuleDependencies;

    @Override
    public Builder context(Context context) {
      this.context = Preconditions.checkNotNull(context);
      return this;
    }

    @Override
    public Builder appDependencies(NotifyModuleDependencies notifyModuleDependencies) {
      this.notifyModuleDependencies = Preconditions.checkNotNull(notifyModuleDependencies);
      return this;
    }

    @Override
    public NotifyComponent build() {
      // These checks catch inputs that were never set at all; Dagger throws IllegalStateException
      // naming the missing class, for example NotifyModuleDependencies.class when appDependencies
      // was skipped.
      Preconditions.checkBuilderRequirement(context, Context.class);
      Preconditions.checkBuilderRequirement(notifyModuleDependencies, NotifyModuleDependencies.class);
      return new NotifyComponentImpl(notifyModuleDependencies, context);
    }
  }

  private static final class NotifyComponentImpl implements NotifyComponent {
    private final NotifyModuleDependencies notifyModuleDependencies;

    private final NotifyComponentImpl notifyComponentImpl = this;

    private NotifyComponentImpl(NotifyModuleDependencies notifyModuleDependenciesParam,
        Context contextParam) {
      this.notifyModuleDependencies = notifyModuleDependenciesParam;
    }

    /**
     * A new NotifyViewModelFactory is built on each call, so the two fragments never share a
     * factory instance, and neither do repeated injections of one fragment. Each of the three
     * values passes through checkNotNullFromComponent, which throws NullPointerException if the
     * dependencies object returns null.
     */
    private NotifyViewModelFactory notifyViewModelFactory() {
      return new NotifyViewModelFactory(Preconditions.checkNotNullFromComponent(notifyModuleDependencies.routeNotifyRepository()), Preconditions.checkNotNullFromComponent(notifyModuleDependencies.routes()), Preconditions.checkNotNullFromComponent(notifyModuleDependencies.stations()));
    }

    @Override
    public void inject(NotifyFragment notifyFragment) {
      injectNotifyFragment(notifyFragment);
    }

    @Override
    public void inject(NotifyEditorFragment notifyEditorFragment) {
      injectNotifyEditorFragment(notifyEditorFragment);
    }

    private NotifyFragment injectNotifyFragment(NotifyFragment instance) {
      NotifyFragment_MembersInjector.injectViewModelFactory(instance, notifyViewModelFactory());
      NotifyFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(notifyModuleDependencies.analytics()));
      return instance;
    }

    private NotifyEditorFragment injectNotifyEditorFragment(NotifyEditorFragment instance) {
      NotifyEditorFragment_MembersInjector.injectViewModelFactory(instance, notifyViewModelFactory());
      return instance;
    }
  }
}
