/*
 * Declares server calls: a liveness check, a JWT request, and sending a message as text or as a
 * named file.
 */
package gov.ks.kaohsiungbus.model.repository

interface ServerStatusRepository {
    suspend fun isAlive(): Boolean
    suspend fun jwtAuth(): String
    suspend fun sendMessage(token:String?, channel:String?, msg:String?)
    suspend fun sendMessageAsFile(token:String?, channel:String?, fileName:String?, msg:String?)
}
