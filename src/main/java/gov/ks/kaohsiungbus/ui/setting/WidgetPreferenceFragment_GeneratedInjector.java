package gov.ks.kaohsiungbus.ui.setting;

// Written by hand in Hilt's generated form: the injector entry point of WidgetPreferenceFragment.
public interface WidgetPreferenceFragment_GeneratedInjector {
  void injectWidgetPreferenceFragment(WidgetPreferenceFragment widgetPreferenceFragment);
}
