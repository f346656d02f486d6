/*
 * Builds the KSDatabase from a Context by delegating to ApplicationModule's provideDatabase. The
 * factory stores no database: each get() fetches a Context and calls the module again. A null
 * result throws NullPointerException from checkNotNullFromProvides. Its output type is what the
 * NotifyDao and OrderDao factories take providers of.
 */
package gov.ks.kaohsiungbus.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import gov.ks.kaohsiungbus.model.local.KSDatabase;

import javax.inject.Provider;

// Written by hand in Dagger's generated form.
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApplicationModule_ProvideDatabaseFactory implements Factory<KSDatabase> {
  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvideDatabaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public KSDatabase get() {
    return provideDatabase(contextProvider.get());
  }

  public static ApplicationModule_ProvideDatabaseFactory create(Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideDatabaseFactory(contextProvider);
  }

  public static KSDatabase provideDatabase(Context context) {
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideDatabase(context));
  }
}
