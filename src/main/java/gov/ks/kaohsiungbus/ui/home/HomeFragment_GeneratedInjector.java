/*
 * Declares the hook through which a HomeFragment receives its injected members.
 */
package gov.ks.kaohsiungbus.ui.home;

public interface HomeFragment_GeneratedInjector {
  void injectHomeFragment(HomeFragment homeFragment);
}
