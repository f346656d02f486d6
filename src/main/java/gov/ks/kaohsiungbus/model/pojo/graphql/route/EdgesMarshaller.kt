package gov.ks.kaohsiungbus.model.pojo.graphql.route

import com.apollographql.apollo.api.internal.ResponseWriter

// Writes each Edge of the stations "edges" list; a null list writes nothing.
internal object EdgesMarshaller : Function2<List<RouteDebugQuery.Edge>?, ResponseWriter.ListItemWriter, Unit> {
    override fun invoke(edges: List<RouteDebugQuery.Edge>?, listItemWriter: ResponseWriter.ListItemWriter) {
        if (edges == null) return
        // Edges are written in list order, each by its own marshaller, so output order matches
        // input order.
        for (edges_ in edges) {
            listItemWriter.writeObject(edges_.marshaller())
        }
    }
}
