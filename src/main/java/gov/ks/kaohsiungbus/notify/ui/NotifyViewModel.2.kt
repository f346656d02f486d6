package gov.ks.kaohsiungbus.notify.ui

/**
 * The two result codes must stay distinct so creation and update can be told apart.
 */
const val CREATE_NOTIFY_SUCCESS = 1001
const val UPDATE_NOTIFY_SUCCESS = 1002
