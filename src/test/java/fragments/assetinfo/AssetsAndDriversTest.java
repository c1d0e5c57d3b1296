/*
 * Tests the asset and driver screens against the seeded server, each after logging in. Icons: the
 * vehicle cache is filled through VehicleUpdateService, a grouped asset is opened, a new icon type
 * is picked and confirmed, and the server's record is checked. Drivers: a profile is added with
 * photos supplied through simulated gallery and crop results, an association is removed and
 * re-added through list dialogs, and a save without a photo is refused. Lists are refreshed by
 * pausing and resuming their ActivityController, and the helpers drive dialogs through
 * ShadowDialog.
 */
package fragments.assetinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import androidx.appcompat.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.db.AssetCache;
import com.cylatec.vts.BackendTestBase;
import com.cylatec.vts.R;
import com.theartofdev.edmodo.cropper.CropImage;
import fragments.HomeVehicle.VehicleUpdateService;
import fragments.assetinfo.driver.associate.AssociateNewDriverActivity;
import fragments.assetinfo.driver.associate.AssociatedDriverListActivity;
import fragments.assetinfo.driver.manage.AddDriverProfileActivity;
import fragments.assetinfo.driver.manage.DriverListActivity;
import java.io.File;
import java.util.Map;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Assets by group with a new map icon, and drivers (add a profile, remove and add an association). */
public class AssetsAndDriversTest extends BackendTestBase {

  /**
   * Runs before every test, so each screen opens with a logged-in account.
   */
  @Before
  public void loggedIn() {
    logIn();
  }

  /** The vehicle cache as VehicleUpdateService fills it from the server. */
  static void fillVehicleCache() {
    // Starts the service the same way the app does, then waits until the cache holds as many
    // assets as the server has seeded vehicles.
    Robolectric.buildService(VehicleUpdateService.class).create().startCommand(0, 1);
    waitFor(() -> AssetCache.getInstance(context()).getAssetCount() == server.items("vehicles").size());
  }

  @Test
  public void aVehicleOfAGroupGetsTheIconPickedForIt() {
    fillVehicleCache();
    // AssetsFragment is built here as an Activity, and its grouped list is read from asset_list.
    Activity assets = Robolectric.buildActivity(AssetsFragment.class).setup().get();
    ExpandableListView groups = assets.findViewById(R.id.asset_list);
    // The first group is the seeded "Delivery vans".
    assertEquals("Delivery vans", groups.getExpandableListAdapter().getGroup(0));
    // Builds the first child row of the first group straight from the adapter, without expanding
    // the group on screen.
    View row = groups.getExpandableListAdapter().getChildView(0, 0, false, null, groups);
    String name = text(row, R.id.lblListItem);
    click(row);
    Intent open = nextStarted();
    assertEquals(ChangeAssetIconActivity.class.getName(), open.getComponent().getClassName());

    Activity icons = Robolectric.buildActivity(ChangeAssetIconActivity.class, open).setup().get();
    assertEquals(name, text(icons.getWindow().getDecorView(), R.id.title));
    RecyclerView grid = icons.findViewById(R.id.recycleView);
    // The icon grid has three types. Index 2 is Truck, which is sent as typeID "3" below.
    waitFor(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() == 3);
    layOut(grid);
    tapRow(grid, 2); // Truck
    // Confirms the choice in the dialog that the tap opens.
    click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
    waitFor(() -> server.lastForm("/Asset/setAssetType") != null);

    // The assetID sent must belong to the seeded vehicle with the same name, and its typeID must
    // now be "3" on the server.
    String id = server.lastForm("/Asset/setAssetType").get("assetID");
    assertEquals("3", server.lastForm("/Asset/setAssetType").get("typeID"));
    assertTrue(server.items("vehicles").stream().anyMatch(v -> v.get("assetID").getAsString().equals(id)
        && v.get("assetName").getAsString().equals(name) && v.get("typeID").getAsString().equals("3")));
  }

  /** Picks an image as the gallery and the crop screen hand it back. */
  private static void pickPhoto(Activity form, View opener, Uri image) {
    // Opens the photo source dialog, and item 1 chooses the library. Idling lets the gallery
    // intent start. The first started intent receives the image as the gallery's result, and the
    // next one, the crop screen, receives it as the crop result, so the order of the two
    // receiveResult calls matters.
    click(opener);
    ListView items = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
    items.performItemClick(items.getAdapter().getView(1, null, items), 1, 1); // Choose from Library
    shadowIdle();
    Shadows.shadowOf(form).receiveResult(nextStarted(), Activity.RESULT_OK, new Intent().setData(image));
    Shadows.shadowOf(form).receiveResult(nextStarted(), Activity.RESULT_OK,
        new Intent().putExtra(CropImage.CROP_IMAGE_EXTRA_RESULT, image));
  }

  private static void shadowIdle() {
    Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
  }

  /**
   * Writes a 60x40 RGB PNG into the cache directory with the JVM's image classes and returns a
   * file Uri to it.
   */
  private static Uri pngFile(String name) throws Exception {
    File f = new File(context().getCacheDir(), name);
    java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(60, 40, java.awt.image.BufferedImage.TYPE_INT_RGB);
    javax.imageio.ImageIO.write(img, "png", f);
    return Uri.fromFile(f);
  }

  @Test
  public void anAddedDriverReachesTheServerAndShowsInTheDriverList() throws Exception {
    // The controller is kept so that the list can be paused and resumed later to fetch again.
    ActivityController<DriverListActivity> list = Robolectric.buildActivity(DriverListActivity.class).setup();
    RecyclerView rows = list.get().findViewById(R.id.recycle_viewJobList);
    waitFor(() -> rows.getAdapter() != null);
    // The count before adding, so the refreshed list can be checked to be exactly one longer.
    int before = rows.getAdapter().getItemCount();
    click(list.get().findViewById(R.id.btn_add_jobList));
    Intent open = nextStarted();
    assertEquals(AddDriverProfileActivity.class.getName(), open.getComponent().getClassName());

    AddDriverProfileActivity form = Robolectric.buildActivity(AddDriverProfileActivity.class, open).setup().get();
    ((TextView) form.findViewById(R.id.nameDriver)).setText("Ravi Kumar");
    ((TextView) form.findViewById(R.id.phoneDriver)).setText("9810011223");
    ((TextView) form.findViewById(R.id.codeDriver)).setText("DRV-9");
    // Both a face photo and a licence photo are supplied, because the form refuses a driver
    // without a picture.
    pickPhoto(form, form.findViewById(R.id.uploadImgDriver), pngFile("face.png"));
    pickPhoto(form, form.findViewById(R.id.addLicence), pngFile("licence.png"));
    click(form.findViewById(R.id.btn_saveDriver));
    waitFor(form::isFinishing);

    Map<String, String> sent = server.lastForm("/Driver/AddDriverDetails");
    // The request must carry the account id "7" and the phone number typed above.
    assertEquals("7", sent.get("accountID"));
    assertEquals("9810011223", sent.get("contactNumber"));
    assertTrue(server.items("drivers").stream().anyMatch(d -> d.get("driverName").getAsString().equals("Ravi Kumar")));
    // Resuming the list makes it fetch again, which is what brings in the new driver.
    list.pause().resume();
    waitFor(() -> rows.getAdapter().getItemCount() == before + 1);
  }

  @Test
  public void aRemovedAssociationLeavesTheServerAndANewOneIsAdded() {
    ActivityController<AssociatedDriverListActivity> list = Robolectric.buildActivity(AssociatedDriverListActivity.class).setup();
    RecyclerView rows = list.get().findViewById(R.id.recycle_viewJobList);
    // The seed has exactly one association.
    waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 1);
    layOut(rows);
    tapRow(rows, 0);
    // The positive button of the row's dialog is the removal action.
    click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE)); // REMOVE
    waitFor(() -> server.items("driverAssociations").isEmpty());
    // After removal the list may drop its adapter or keep an empty one, so either counts as empty.
    waitFor(() -> rows.getAdapter() == null || rows.getAdapter().getItemCount() == 0);

    click(list.get().findViewById(R.id.btn_add_jobList));
    Intent open = nextStarted();
    assertEquals(AssociateNewDriverActivity.class.getName(), open.getComponent().getClassName());
    AssociateNewDriverActivity form = Robolectric.buildActivity(AssociateNewDriverActivity.class, open).setup().get();
    // Picks the first driver and then the first asset from the list dialogs these fields open.
    pickRow(form.findViewById(R.id.txtAssociateDriver), 0);
    pickRow(form.findViewById(R.id.txtAssociateAsset), 0);
    click(form.findViewById(R.id.txtADDAssociate));
    waitFor(form::isFinishing);

    Map<String, String> sent = server.lastForm("/Driver/AddDriverAssetAssociation");
    assertEquals(1, server.items("driverAssociations").size());
    // The stored association's empID must equal the driverID that was sent.
    assertEquals(sent.get("driverID"), server.items("driverAssociations").get(0).get("empID").getAsString());
    list.pause().resume(); // back on the list, which fetches again
    waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 1);
  }

  /** Waits for the list dialog the click opens, then picks a row. */
  private static void pickRow(View opener, int row) {
    // Keeps the latest dialog so the wait can tell the new list dialog apart from it and from a
    // loading dialog shown in between.
    android.app.Dialog before = ShadowDialog.getLatestDialog();
    click(opener);
    waitFor(() -> shownDialog() instanceof AlertDialog && shownDialog() != before); // past the loading dialog
    ListView rows = ((AlertDialog) shownDialog()).getListView();
    // Position and id are both the row index, as the list click handler receives them.
    rows.performItemClick(rows.getAdapter().getView(row, null, rows), row, row);
    shadowIdle();
  }

  @Test
  public void aDriverWithoutAPhotoIsRefusedBeforeAnythingIsSent() {
    // Takes a snapshot of the last driver form, possibly null, so the final check can prove that
    // nothing newer was sent.
    Map<String, String> before = server.lastForm("/Driver/AddDriverDetails");
    AddDriverProfileActivity form = Robolectric.buildActivity(AddDriverProfileActivity.class).setup().get();
    ((TextView) form.findViewById(R.id.nameDriver)).setText("Ravi Kumar");
    click(form.findViewById(R.id.btn_saveDriver));

    // The refusal appears in a dialog's txtMsg view, before any request is made.
    assertEquals("Please add driver pic", text(shownDialog().getWindow().getDecorView(), R.id.txtMsg));
    assertEquals(before, server.lastForm("/Driver/AddDriverDetails"));
  }
}
