package gov.ks.kaohsiungbus.di

/**
 * The app's server addresses: each real host, unless the system property `kaohsiungbus.host`
 * (e.g. "http://127.0.0.1:8080/") points every server at one host. Paths stay as they are.
 */
object ServerHost {
    fun of(realHost: String): String =
        System.getProperty("kaohsiungbus.host")?.let { if (it.endsWith("/")) it else "$it/" } ?: realHost
}
