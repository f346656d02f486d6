package gov.ks.kaohsiungbus.model.pojo.graphql.route

import com.apollographql.apollo.api.internal.ResponseReader

// Reads one element of the stations "edges" list as an Edge object.
internal object EdgeItemReader : Function1<ResponseReader.ListItemReader, RouteDebugQuery.Edge> {
    override fun invoke(listItemReader: ResponseReader.ListItemReader): RouteDebugQuery.Edge {
        // A null item makes this cast throw, since the target Edge type is non-null.
        return listItemReader.readObject(EdgeObjectReader) as RouteDebugQuery.Edge
    }
}
