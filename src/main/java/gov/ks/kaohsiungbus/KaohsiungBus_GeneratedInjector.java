package gov.ks.kaohsiungbus;

// Written by hand in Hilt's generated form: the injector entry point of KaohsiungBus.
public interface KaohsiungBus_GeneratedInjector {
  void injectKaohsiungBus(KaohsiungBus kaohsiungBus);
}
