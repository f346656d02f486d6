/*
 * A singleton function object that builds the Station fragment from a ResponseReader through
 * Station.invoke, for use as a reader function.
 */
package gov.ks.kaohsiungbus.model.pojo.graphql.route

import com.apollographql.apollo.api.internal.ResponseReader

import gov.ks.kaohsiungbus.model.pojo.graphql.route.fragment.Station

internal object Node1FragmentsStationReader : Function1<ResponseReader, Station> {
    override fun invoke(reader: ResponseReader): Station = Station.invoke(reader)
}
