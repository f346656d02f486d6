package gov.ks.kaohsiungbus.model.repository

/**
 * This value is private to this file.
 */
private const val DEVICE_TYPE = "android"
