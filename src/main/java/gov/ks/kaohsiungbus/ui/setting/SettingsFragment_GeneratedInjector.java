package gov.ks.kaohsiungbus.ui.setting;

// Written by hand in Hilt's generated form: the injector entry point of SettingsFragment.
public interface SettingsFragment_GeneratedInjector {
  void injectSettingsFragment(SettingsFragment settingsFragment);
}
