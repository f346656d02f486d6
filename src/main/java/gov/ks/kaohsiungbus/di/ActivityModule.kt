/*
 * Declares an empty Dagger module object that contributes no bindings.
 */
package gov.ks.kaohsiungbus.di

import dagger.Module

@Module
object ActivityModule
