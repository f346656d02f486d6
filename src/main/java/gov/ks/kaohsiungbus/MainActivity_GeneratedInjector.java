package gov.ks.kaohsiungbus;

// Written by hand in Hilt's generated form: the injector entry point of MainActivity.
public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
