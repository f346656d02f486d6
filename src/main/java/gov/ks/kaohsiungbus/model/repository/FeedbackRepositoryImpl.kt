/*
 * Submits app feedback, ride feedback and ride evaluations to the CMS GraphQL service through the
 * Apollo client injected under the name cms. Each method wraps every argument in
 * Input.fromNullable, runs the mutation, turns the call into a flow and suspends on first(), so
 * only the first response is read. The result is the id of the record the server created, or null
 * when the response carries no data for it. Apart from the client, nothing is cached or shared
 * between calls.
 */
package gov.ks.kaohsiungbus.model.repository

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.coroutines.toFlow
import com.norbeno.base.Direction
import gov.ks.kaohsiungbus.model.pojo.graphql.cms.AppFeedbackMutation
import gov.ks.kaohsiungbus.model.pojo.graphql.cms.EvaluationMutation
import gov.ks.kaohsiungbus.model.pojo.graphql.cms.RideFeedbackMutation
import gov.ks.kaohsiungbus.model.pojo.graphql.cms.type.ENUM_FEEDBACK_GOBACK
import gov.ks.kaohsiungbus.model.pojo.graphql.cms.type.ENUM_FEEDBACK_TYPE
import gov.ks.kaohsiungbus.model.pojo.graphql.cms.type.ENUM_RANK_CARDTYPE
import gov.ks.kaohsiungbus.model.pojo.graphql.cms.type.ENUM_RANK_EPAYTYPE
import gov.ks.kaohsiungbus.model.remote.TBKCFeedbackRepository
import java.util.Date
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.flow.first

class FeedbackRepositoryImpl @Inject constructor(@Named("cms") private val cmsService: ApolloClient) :
    TBKCFeedbackRepository {

    /**
     * Maps the Direction to the CMS go/back enum, then creates one feedback record for the given
     * route and station with the free-text content.
     */
    override suspend fun postAPPFeedback(
        routeId: Int,
        stationId: Int,
        direction: Direction,
        content: String
    ): String? {
        // Any other Direction value (NONE) becomes UNKNOWN, so goBack is never null in the
        // mutation.
        val goBack = when (direction) {
            Direction.GO -> ENUM_FEEDBACK_GOBACK.GO
            Direction.BACK -> ENUM_FEEDBACK_GOBACK.BACK
            else -> {
                ENUM_FEEDBACK_GOBACK.UNKNOWN
            }
        }
        // first() waits for the first emission of the mutation flow and stops collecting, so any
        // later response is ignored.
        val response = cmsService.mutate(
            AppFeedbackMutation(
                Input.fromNullable(routeId),
                Input.fromNullable(stationId),
                Input.fromNullable(goBack),
                Input.fromNullable(content)
            )
        ).toFlow().first()
        // The ?. chain yields null if data, createFeedback or feedback is missing, as when the
        // server answers with errors only.
        return response.data?.createFeedback?.feedback?.id
    }

    override suspend fun postRideFeedback(
        busId: String,
        routeId: Int,
        stationId: Int,
        direction: Direction,
        type: ENUM_FEEDBACK_TYPE,
        content: String
    ): String? {
        // Same mapping as postAPPFeedback: an unmatched direction is sent as UNKNOWN.
        val goBack = when (direction) {
            Direction.GO -> ENUM_FEEDBACK_GOBACK.GO
            Direction.BACK -> ENUM_FEEDBACK_GOBACK.BACK
            else -> {
                ENUM_FEEDBACK_GOBACK.UNKNOWN
            }
        }
        val response = cmsService.mutate(
            RideFeedbackMutation(
                Input.fromNullable(busId),
                Input.fromNullable(routeId),
                Input.fromNullable(stationId),
                Input.fromNullable(goBack),
                Input.fromNullable(type),
                Input.fromNullable(content)
            )
        ).toFlow().first()
        // Reads the same createFeedback payload path as postAPPFeedback, so callers can treat both
        // results alike.
        return response.data?.createFeedback?.feedback?.id
    }

    override suspend fun postEvaluation(
        deviceId: String,
        name: String,
        phone: String,
        boardingTime: Date,
        cardType: ENUM_RANK_CARDTYPE?,
        cardNo: String?,
        ePayType: ENUM_RANK_EPAYTYPE?,
        ePayAccount: String?,
        routeId: Int,
        provider: String,
        busId: String,
        rank: Int
    ): String? {
        // The card and e-pay fields are nullable but are wrapped like the others, so an absent
        // value is still passed to the mutation as an input rather than being skipped here.
        val response = cmsService.mutate(
            EvaluationMutation(
                Input.fromNullable(deviceId),
                Input.fromNullable(name),
                Input.fromNullable(phone),
                Input.fromNullable(boardingTime),
                Input.fromNullable(cardType),
                Input.fromNullable(cardNo),
                Input.fromNullable(ePayType),
                Input.fromNullable(ePayAccount),
                Input.fromNullable(routeId),
                Input.fromNullable(provider),
                Input.fromNullable(busId),
                Input.fromNullable(rank)
            )
        ).toFlow().first()
        // Evaluations come back under createRank.rank, not createFeedback. Null means no rank
        // record was returned.
        return response.data?.createRank?.rank?.id
    }
}
