/*
 * Declares provision methods exposing the information and route repositories plus analytics to a
 * dependent Dagger component. None of them is qualified.
 */
package gov.ks.kaohsiungbus.di

import gov.ks.kaohsiungbus.model.pojo.Analytics
import gov.ks.kaohsiungbus.model.repository.InformationRepository
import gov.ks.kaohsiungbus.model.repository.RouteRepository

interface InformationModuleDependencies {
    fun informationRepository(): InformationRepository
    fun routeRepository(): RouteRepository

    fun analytics(): Analytics
}
