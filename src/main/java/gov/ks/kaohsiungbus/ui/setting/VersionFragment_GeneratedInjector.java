package gov.ks.kaohsiungbus.ui.setting;

// Written by hand in Hilt's generated form: the injector entry point of VersionFragment.
public interface VersionFragment_GeneratedInjector {
  void injectVersionFragment(VersionFragment versionFragment);
}
