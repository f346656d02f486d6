package gov.ks.kaohsiungbus;

// Written by hand in Hilt's generated form: the injector entry point of KaohsiungBusFCMService.
public interface KaohsiungBusFCMService_GeneratedInjector {
  void injectKaohsiungBusFCMService(KaohsiungBusFCMService kaohsiungBusFCMService);
}
