/*
 * Declares the member-injection hook through which a SplashActivity receives its dependencies.
 */
package gov.ks.kaohsiungbus;

public interface SplashActivity_GeneratedInjector {
    void injectSplashActivity(SplashActivity subject);
}
