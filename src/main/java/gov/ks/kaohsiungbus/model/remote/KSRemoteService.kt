/*
 * Holds the base addresses of the CMS and route services as compile-time constants.
 */
package gov.ks.kaohsiungbus.model.remote

object KSRemoteService {
    const val CMS_HOST = "https://transit.example/ibus/strapi"
    const val ROUTE_HOST = "https://transit.example/ibus"
}
