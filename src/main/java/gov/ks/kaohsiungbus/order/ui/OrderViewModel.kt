package gov.ks.kaohsiungbus.order.ui

/**
 * Codes for successful order actions; each action needs a distinct value.
 */
const val SUCCESS_TO_CREATE_ORDER = 1101
const val SUCCESS_TO_UPDATE_ORDER = 1201
const val SUCCESS_TO_CANCEL_ORDER = 1300
const val SUCCESS_TO_DELETE_ORDER = 1301
