package gov.ks.kaohsiungbus.model.repository

/**
 * These strings act as keys, so changing one leaves values stored under the old string unread.
 */
const val PREF_INITIALIZED = "pref_initialized"
const val PREF_LANGUAGE = "pref_language"
const val PREF_FCM_TOKEN = "pref_fcm_token"
