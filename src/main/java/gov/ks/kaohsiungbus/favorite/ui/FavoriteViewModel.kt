package gov.ks.kaohsiungbus.favorite.ui

/**
 * The thousands digit marks category (1) or station (2); the hundreds digit marks the operation.
 */
const val SUCCESS_TO_ADD_FAVORITE_CATEGORY = 1101
const val SUCCESS_TO_UPDATE_FAVORITE_CATEGORY = 1201
const val SUCCESS_TO_DELETE_FAVORITE_CATEGORY = 1301

const val SUCCESS_TO_ADD_FAVORITE_STATION = 2101
const val SUCCESS_TO_DELETE_FAVORITE_STATION = 2301

const val VIEW_STATE_TAB_TAG = "VIEW_STATE_TAB_TAG"
