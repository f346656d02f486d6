/*
 * Function object that builds a Provider fragment by passing the reader to Provider.invoke, with
 * no state of its own.
 */
package gov.ks.kaohsiungbus.model.pojo.graphql.route

import com.apollographql.apollo.api.internal.ResponseReader

import gov.ks.kaohsiungbus.model.pojo.graphql.route.fragment.Provider

internal object NodeFragmentsProviderReader : Function1<ResponseReader, Provider> {
  override  fun invoke(reader: ResponseReader) : Provider = Provider.invoke(reader)

}
