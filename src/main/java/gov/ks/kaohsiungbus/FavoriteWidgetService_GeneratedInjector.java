package gov.ks.kaohsiungbus;

// Written by hand in Hilt's generated form: the injector entry point of FavoriteWidgetService.
public interface FavoriteWidgetService_GeneratedInjector {
  void injectFavoriteWidgetService(FavoriteWidgetService favoriteWidgetService);
}
