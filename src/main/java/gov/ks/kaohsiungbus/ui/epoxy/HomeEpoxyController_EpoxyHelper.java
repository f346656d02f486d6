package gov.ks.kaohsiungbus.ui.epoxy;

import com.airbnb.epoxy.ControllerHelper;

/**
 * Generated helper class for {@link HomeEpoxyController}: Epoxy finds it by name and, before each
 * build, gives the controller's auto model a new instance with its own id.
 */
public class HomeEpoxyController_EpoxyHelper extends ControllerHelper<HomeEpoxyController> {
  private final HomeEpoxyController controller;

  public HomeEpoxyController_EpoxyHelper(HomeEpoxyController controller) {
    this.controller = controller;
  }

  @Override
  public void resetAutoModels() {
    controller.setPermissionRequest(new PermissionRequestEpoxyModel_());
    controller.getPermissionRequest().id(-1);
  }
}
