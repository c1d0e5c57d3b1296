/*
 * Tests the complaint follow-up screens against the in-process test server, after a stored login
 * before each test. A test first files a complaint by posting the form the app posts, then reads
 * the new id from the server's stored items. Each screen is then built by hand from the intent the
 * previous screen started. Results from the gallery, the camera and the crop screen are handed
 * back with receiveResult. Checks compare what the screens show with the server's last received
 * form fields and its stored complaints.
 */
package com.cylatec.vts.Complaints;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import androidx.recyclerview.widget.RecyclerView;
import com.cylatec.vts.BackendTestBase;
import com.cylatec.vts.R;
import com.cylatec.vts.SignatureActivity;
import com.google.gson.JsonObject;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageActivity;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** Following a complaint, attaching a photo and a signature to it, against the stand-in. */
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the photo is a real image, decoded, cropped and compressed
public class ComplaintFollowUpTest extends BackendTestBase {

  @Before
  public void loggedIn() {
    // Every test starts with a stored session, before any activity is built.
    logIn();
  }

  /** Files a complaint on the stand-in as AddComplaintsActvt does; returns its id. */
  private static String fileComplaint(String text) throws Exception {
    // Only the complaint text is URL-encoded; the other fields are fixed and already form-safe.
    String form = "complaintText=" + URLEncoder.encode(text, "UTF-8") + "&address=Ring+Road&complaintDate=2024-06-01&assetID=101&priority=1&createdBy=11";
    HttpURLConnection c = (HttpURLConnection) new URL("http://" + server.getHostName() + "/API/xssecure_xts/Complaints/createComplaint").openConnection();
    c.setDoOutput(true);
    c.getOutputStream().write(form.getBytes(StandardCharsets.UTF_8));
    assertEquals(200, c.getResponseCode());
    // findFirst().get() throws if no stored complaint has this title; each test uses its own text,
    // so the first match is its own.
    return server.items("clientComplaints").stream().filter(o -> o.get("title").getAsString().equals(text))
        .findFirst().get().get("complaintId").getAsString();
  }

  /** Waits for the document list to load (it then hides either the list or the no-data text); the rows shown. */
  private static int shownDocuments(Activity docs) {
    View none = docs.findViewById(R.id.noData);
    RecyclerView rows = docs.findViewById(R.id.recycleDooc);
    // Loading ends by hiding one of the two views, so this wait ends only after the first answer.
    waitFor(() -> none.getVisibility() == View.GONE || rows.getVisibility() == View.GONE);
    // A hidden list counts as 0 rows, for example for a complaint with no documents yet.
    return rows.getVisibility() == View.VISIBLE ? rows.getAdapter().getItemCount() : 0;
  }

  /** Opens the document list of a complaint, taps Upload and picks the document type at the row. */
  private static ActivityController<DocComplaintListClass> pickDocumentType(String complaintId, int row) {
    ActivityController<DocComplaintListClass> list = Robolectric.buildActivity(DocComplaintListClass.class,
        new Intent(context(), DocComplaintListClass.class).putExtra("complaintid", complaintId)).setup();
    DocComplaintListClass docs = list.get();
    // The first load finishes before Upload is tapped.
    shownDocuments(docs);
    click(docs.findViewById(R.id.btnUpload));
    waitFor(() -> shownDialog() != null);
    RecyclerView types = shownDialog().findViewById(R.id.rcyclJobRuning);
    // More than two children means the type rows have loaded, so tapRow finds a child at the
    // requested index.
    waitFor(() -> types.getChildCount() > 2);
    tapRow(types, row);
    // The controller is returned so a caller can pause and resume the list later.
    return list;
  }

  @Test
  public void aComplaintOpensFromTheListWithItsDetailsAndCanBeCancelled() throws Exception {
    String id = fileComplaint("Door lock broken");
    ViewComplaintsActivity list = Robolectric.buildActivity(ViewComplaintsActivity.class).setup().get();
    RecyclerView rows = list.findViewById(R.id.recycleView);
    waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0);
    // Rows exist only after layout, and the loop below reads them.
    layOut(rows);
    View row = null;
    for (int i = 0; i < rows.getChildCount(); i++) {
      if (text(rows.getChildAt(i), R.id.jobTittle).equals("Door lock broken")) row = rows.getChildAt(i);
    }
    click(row.findViewById(R.id.cardInfo));
    Intent open = nextStarted();
    assertEquals(ComplaintsAssignToActvity.class.getName(), open.getComponent().getClassName());

    ComplaintsAssignToActvity detail = Robolectric.buildActivity(ComplaintsAssignToActvity.class, open).setup().get();
    assertEquals("Door lock broken", text(detail.findViewById(android.R.id.content), R.id.jobTittle));
    // The ticket number is "CP-" followed by the id, e.g. id 7 shows "CP-7".
    assertEquals("CP-" + id, text(detail.findViewById(android.R.id.content), R.id.TcktNmbr));
    assertEquals("Pending", text(detail.findViewById(android.R.id.content), R.id.txtStatus));
    // The detail screen asks for the complaint's assignments with its id.
    waitFor(() -> id.equals(server.lastForm("/Complaints/getAssignments").get("complaintID")));

    click(detail.findViewById(R.id.viewdocument));
    Intent docs = nextStarted();
    assertEquals(DocComplaintListClass.class.getName(), docs.getComponent().getClassName());
    assertEquals(id, docs.getStringExtra("complaintid"));

    click(detail.findViewById(R.id.txtCancel));
    ((EditText) shownDialog().findViewById(R.id.edtComntStart)).setText("Fixed by myself");
    click(shownDialog().findViewById(R.id.cancelJob));
    // The detail screen finishes once the cancel call succeeds; only then are the server's records
    // read.
    waitFor(detail::isFinishing);
    assertEquals("Fixed by myself", server.lastForm("/jobPlan/cancelJob").get("cancelReason"));
    JsonObject stored = server.items("clientComplaints").stream()
        .filter(o -> o.get("complaintId").getAsString().equals(id)).findFirst().get();
    assertEquals("CANCEL", stored.get("status").getAsString());
  }

  @Test
  public void aCroppedPhotoIsUploadedAndShowsInTheComplaintsDocuments() throws Exception {
    String id = fileComplaint("Scratch on the door");
    ActivityController<DocComplaintListClass> list = pickDocumentType(id, 0); // Photo
    Intent open = nextStarted();
    assertEquals(UploadComplaintDocActivity.class.getName(), open.getComponent().getClassName());
    // The count is taken before the upload so the reloaded list can be compared with it.
    int before = shownDocuments(list.get());

    UploadComplaintDocActivity upload = Robolectric.buildActivity(UploadComplaintDocActivity.class, open).setup().get();
    click(upload.findViewById(R.id.frontproof));
    ListView sources = ((androidx.appcompat.app.AlertDialog) shownDialog()).getListView();
    sources.performItemClick(sources.getChildAt(1), 1, 1); // Choose from Library
    // Running the looper lets the library pick start its intent, which nextStarted reads below.
    Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
    File photo = new File(context().getCacheDir(), "scratch.png");
    try (FileOutputStream out = new FileOutputStream(photo)) {
      // A 400×300 PNG written to the cache acts as the picked file.
      Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    Shadows.shadowOf(upload).receiveResult(nextStarted(), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));

    Intent crop = nextStarted();
    assertEquals(CropImageActivity.class.getName(), crop.getComponent().getClassName());
    CropImageActivity cropper = Robolectric.buildActivity(CropImageActivity.class, crop).setup().get();
    ViewGroup cropLayout = (ViewGroup) ((ViewGroup) cropper.findViewById(android.R.id.content)).getChildAt(0);
    // The second child of the crop layout is taken as the Crop button.
    click(cropLayout.getChildAt(1)); // Crop
    assertEquals(Activity.RESULT_OK, Shadows.shadowOf(cropper).getResultCode());
    Intent cropped = Shadows.shadowOf(cropper).getResultIntent();
    // The crop screen's result goes back to the upload screen under the crop intent.
    Shadows.shadowOf(upload).receiveResult(crop, Activity.RESULT_OK, cropped);

    click(upload.findViewById(R.id.saveid));
    waitFor(upload::isFinishing);
    Map<String, String> sent = server.lastForm("/Complaints/uploadDocument");
    assertEquals(id, sent.get("complaintID"));
    // Photo uploads carry document type "1"; the signature type is "2".
    assertEquals("1", sent.get("docID"));
    // The sent value is also the failure message, so a mismatch shows what was posted.
    assertTrue(sent.get("document"), sent.get("document").startsWith("ID_avatar.jpg ("));

    RecyclerView rows = list.get().findViewById(R.id.recycleDooc);
    RecyclerView.Adapter<?> shown = rows.getAdapter();
    // Pausing and resuming makes the list fetch again; the new answer arrives in a new adapter,
    // which the wait below detects by identity.
    list.pause().resume(); // back on the list, which fetches again and shows the answer in a new adapter
    waitFor(() -> rows.getAdapter() != shown);
    // Exactly one more row than before proves the upload is listed.
    assertEquals(before + 1, shownDocuments(list.get()));
  }

  @Test
  public void aPhotoTakenWithTheCameraOpensInTheCropScreen() throws Exception {
    String id = fileComplaint("Dent in the bonnet");
    pickDocumentType(id, 0); // Photo
    UploadComplaintDocActivity upload = Robolectric.buildActivity(UploadComplaintDocActivity.class, nextStarted()).setup().get();
    StrictMode.enableDeathOnFileUriExposure(); // as Android does for an app that targets 24 or later
    try {
      click(upload.findViewById(R.id.frontproof));
      ListView sources = ((androidx.appcompat.app.AlertDialog) shownDialog()).getListView();
      sources.performItemClick(sources.getChildAt(0), 0, 0); // Take Photo
      Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
    } finally {
      StrictMode.disableDeathOnFileUriExposure();
    }
    Intent camera = nextStarted();
    assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());

    // the camera writes its picture where it was told and answers without data (the stream is the descriptor's own:
    // closing a ParcelFileDescriptor here needs java.io opened to Robolectric)
    ParcelFileDescriptor shot = context().getContentResolver().openFileDescriptor(camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT), "w");
    // The picture is written through the descriptor opened on the camera's output Uri.
    try (FileOutputStream out = new FileOutputStream(shot.getFileDescriptor())) {
      Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    // An empty result intent matches a camera that wrote to EXTRA_OUTPUT.
    Shadows.shadowOf(upload).receiveResult(camera, Activity.RESULT_OK, new Intent());

    // started() waits for the next intent and checks that it targets the crop screen.
    Intent crop = started(CropImageActivity.class);
    try (InputStream in = context().getContentResolver().openInputStream(crop.getParcelableExtra(CropImage.CROP_IMAGE_EXTRA_SOURCE))) {
      // A width of 400 shows the crop source is the file the camera wrote.
      assertEquals(400, BitmapFactory.decodeStream(in).getWidth()); // the camera's picture
    }
  }

  @Test
  public void theSignatureTypeOpensTheSignatureScreenForThatDocument() throws Exception {
    String id = fileComplaint("Customer signs off");
    pickDocumentType(id, 1); // Signature
    Intent open = nextStarted();
    assertEquals(SignatureActivity.class.getName(), open.getComponent().getClassName());
    // The signature row passes document type "2" to the signature screen.
    assertEquals("2", open.getStringExtra("id")); // the signature's document type; the drawing is in JobAssignmentAndWorkTest
  }

  @Test
  public void savingWithoutASignatureShowsTheScreensOwnMessage() {
    // The form object held before the tap, compared by identity below.
    Map<String, String> before = server.lastForm("/jobPlan/uploadDocument");
    SignatureActivity sign = Robolectric.buildActivity(SignatureActivity.class,
        new Intent(context(), SignatureActivity.class).putExtra("id", "2")).setup().visible().get();
    click(sign.findViewById(R.id.saveSign));

    assertEquals("Please draw sign first.", ShadowToast.getTextOfLatestToast());
    assertNull(shownDialog());
    // The identity check shows the server still holds the same form, so the empty signature caused
    // no upload.
    assertTrue(before == server.lastForm("/jobPlan/uploadDocument"));
  }
}
