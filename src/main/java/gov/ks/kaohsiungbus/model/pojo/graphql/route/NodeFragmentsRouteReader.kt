/*
 * A singleton function object that builds the Route fragment from a ResponseReader through
 * Route.invoke, for use as a reader function.
 */
package gov.ks.kaohsiungbus.model.pojo.graphql.route

import com.apollographql.apollo.api.internal.ResponseReader

import gov.ks.kaohsiungbus.model.pojo.graphql.route.fragment.Route

internal object NodeFragmentsRouteReader : Function1<ResponseReader, Route> {
    override fun invoke(reader: ResponseReader): Route = Route.invoke(reader)
}
