package gov.ks.kaohsiungbus.route.detail.ui.estimate

/**
 * Result codes, one per kind of successful submission. They must stay distinct.
 */
const val CREATE_RIDE_EVALUATION_SUCCESS = 1001
const val CREATE_RIDE_FEEDBACK_SUCCESS = 1101
const val CREATE_APP_FEEDBACK_SUCCESS = 1201
