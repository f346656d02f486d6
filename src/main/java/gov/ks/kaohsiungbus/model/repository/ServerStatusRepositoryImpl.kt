/*
 * Wraps the TBKC and Slack Retrofit services to check server health, fetch a JWT, and post text to
 * a channel as a message or as an uploaded file. Each method catches any Exception, logs it
 * through Timber and falls back to false, an empty string or nothing, so failures do not reach
 * callers.
 */
package gov.ks.kaohsiungbus.model.repository

import gov.ks.kaohsiungbus.model.remote.retrofit.Slack
import gov.ks.kaohsiungbus.model.remote.retrofit.TBKC
import javax.inject.Inject
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import timber.log.Timber

class ServerStatusRepositoryImpl @Inject constructor(
    private val tbkcService: TBKC,
    private val slackService: Slack
) : ServerStatusRepository {

    /**
     * True only when the response has a body whose status is exactly "pass"; an unsuccessful
     * response with no body gives false.
     */
    override suspend fun isAlive(): Boolean = try {
        tbkcService.fetchServerHealth().body()?.status == "pass"
    } catch (e: Exception) {
        Timber.e(e)
        false
    }

    override suspend fun jwtAuth(): String = try {
        tbkcService.fetchJWT().body()?.jwt ?: ""
    } catch (e: Exception) {
        Timber.e(e)
        ""
    }

    override suspend fun sendMessage(token: String?, channel: String?, msg: String?) {
        try {
            slackService.postMessage(
                token.orEmpty(),
                channel.orEmpty(),
                msg.orEmpty()
            )
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    override suspend fun sendMessageAsFile(token: String?, channel: String?, fileName: String?, msg: String?) {
        try {
            // The message text becomes the uploaded file's content, and token and channel are sent
            // as separate multipart fields beside it.
            val requestBody = msg.orEmpty().toRequestBody("multipart/form-data".toMediaTypeOrNull())
            val tokenBody = token.orEmpty().toRequestBody("multipart/form-data".toMediaTypeOrNull())
            val channelBody = channel.orEmpty().toRequestBody("multipart/form-data".toMediaTypeOrNull())
            val filePart = MultipartBody.Part.createFormData("file",
                fileName, requestBody)
            slackService.uploadFile(
                tokenBody,
                channelBody,
                filePart
            )
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

}
