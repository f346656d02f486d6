/*
 * Wraps a single Route as a transit value.
 */
package gov.ks.kaohsiungbus.model.remote.retrofit

data class Transit(val route: Route)
