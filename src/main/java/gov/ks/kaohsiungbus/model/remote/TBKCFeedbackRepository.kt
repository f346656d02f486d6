/*
 * Declares suspend calls that submit three kinds of feedback: a system problem or a ride comment
 * tied to a route, station and direction, and an evaluation form carrying rider, card or e-payment
 * and bus details. Each call returns a nullable string.
 */
package gov.ks.kaohsiungbus.model.remote

import com.norbeno.base.Direction
import gov.ks.kaohsiungbus.Util
import gov.ks.kaohsiungbus.model.pojo.graphql.cms.type.ENUM_FEEDBACK_TYPE
import gov.ks.kaohsiungbus.model.pojo.graphql.cms.type.ENUM_RANK_CARDTYPE
import gov.ks.kaohsiungbus.model.pojo.graphql.cms.type.ENUM_RANK_EPAYTYPE
import java.util.Date

/**
 * deviceId defaults to the UUID from Util, or to an empty string when that is null; the card and
 * e-payment fields may be null.
 */
interface TBKCFeedbackRepository {

    //系統問題
    suspend fun postAPPFeedback(routeId: Int, stationId: Int, direction: Direction, content: String): String?

    //騎乘意見
    suspend fun postRideFeedback(busId: String, routeId: Int, stationId: Int, direction: Direction, type: ENUM_FEEDBACK_TYPE, content: String): String?

    //評價表單
    suspend fun postEvaluation(
        deviceId: String = Util.getDeviceUUID() ?: "", // 裝置識別碼(或帳號id)
        name: String, // 姓名
        phone: String, // 聯絡電話
        boardingTime: Date, // 搭乘日期
        cardType: ENUM_RANK_CARDTYPE?, // 卡號種類
        cardNo: String?, // 卡號
        ePayType: ENUM_RANK_EPAYTYPE?, // 電子支付類型
        ePayAccount: String?, // 電子支付帳號
        routeId: Int, // 路線編號
        provider: String,
        busId: String, // 車牌號碼
        rank: Int // 自評評等
    ): String?
}
