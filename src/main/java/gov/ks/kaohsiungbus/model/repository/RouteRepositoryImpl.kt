package gov.ks.kaohsiungbus.model.repository

/**
 * CMS locale names, kept as exact lower-case strings.
 */
const val CMS_LOCALE_CHINESE = "chinese"
const val CMS_LOCALE_ENGLISH = "english"
