/*
 * An Android screen where the user draws a closed area fence on a Google map, chooses which assets
 * it applies to, and posts the result to a REST service. In create mode the map starts at the
 * passed vehicle's position and only that vehicle is selected; in update mode the activity first
 * fetches the fence's stored points and attached assets, then draws them. The waypoints list is
 * the source of truth: polylinePoints is rebuilt from it after most edits, repeating the first
 * point at the end to close the ring, and the map is cleared and redrawn. Assets move between a
 * selected and an available list through adapter click callbacks. Saving needs at least three
 * points, one selected asset and a name.
 */
package com.cylatec.vts.XSSecureReports.LiveTracking.Areafence;

import MYView.EView;
import MYView.TView;

import Retrofit.RestService;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.asset.AssetInfo;

import butterknife.ButterKnife;

import com.cylatec.vts.GlobalApp;
import com.cylatec.vts.R;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.location.places.ui.PlaceAutocomplete;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;

import app.common.PrefsManager;

import app.model.AreafenceData;

import data.AreafenceAsset;
import data.GetAreafencePointsResponse;
import data.SetAreafenceResponse;

import app.db.AssetCache;

import app.common.ProgressDialogHelper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

import app.util.AppUtils;

public final class AreafencePolyline extends AppCompatActivity implements OnMapReadyCallback, GoogleMap.OnCameraIdleListener, GoogleMap.OnInfoWindowClickListener {
   /**
    * Points in the order they were added; rebuilt into polylinePoints for drawing and serialized
    * to JSON by onSaveClick.
    */
   private List<AreafencePoint> waypoints;
   private Activity activity;
   /**
    * Holds the most recently created point; addWaypoint and the fetch callback assign a new one
    * here and then append it to waypoints.
    */
   public AreafencePoint listWaypoints;
   private GoogleMap googleMap;
   /**
    * Zero until onMapReady sets it to 15, so a camera move requested earlier depends on
    * moveCamera's null check of googleMap.
    */
   private float zoomLevel;
   /**
    * Taken from the "ISFORUPDATE" intent extra in onCreate; true selects the fetch-and-edit path,
    * false the create path.
    */
   private Boolean isForUpdate;
   /**
    * Waypoint positions plus, once the list is complete, a copy of the first position at the end
    * so the drawn line closes into a ring.
    */
   private List<LatLng> polylinePoints;
   public String areafenceName;
   private Polyline polyline;
   private boolean polylineDrawn;
   private PrefsManager sessionPrefs;
   private AssetInfo vehicleData;
   private AreafenceData areafenceData;
   private PolylineOptions polylineOptions;
   private ProgressDialogHelper progressDialog;
   private String deviceRouteId;
   /**
    * False until the first point is added; while false a map tap opens a confirmation dialog
    * instead of adding the point directly. Reset by clearAreafence, by a picked place and by
    * removing the last waypoint.
    */
   private boolean addressResolved;
   private String address;
   private AssetCache assetStore;
   /**
    * Active assets from the cache; loadAssets and the fetch callback append to it, and the
    * select-all and remove-all actions refill the two partition lists from it.
    */
   private final ArrayList<AssetInfo> allAssets;
   private AdapterAssets selectedAdapter;
   private AdapterAssets availableAdapter;
   /**
    * Assets whose selectedState is not "0"; together with unselectedAssets it partitions allAssets
    * by that flag.
    */
   private ArrayList<AssetInfo> selectedAssets;
   private ArrayList<AssetInfo> unselectedAssets;
   /**
    * Parsed from the vehicle only in create mode, so in update mode it stays null and every redraw
    * that checks it skips the source marker.
    */
   private LatLng sourceLatLng;
   private LatLng startLatLng;
   /**
    * Set by onSaveClick just before the name dialog opens; onDialogSaveClick refuses to save while
    * it is null.
    */
   private String pointsJson;
   public Map<Integer, View> viewCache;
   /**
    * Request code for the place autocomplete screen, matched in onActivityResult.
    */
   private final int requestCode;

   /**
    * Per list, shows the "empty" label when the list has no items and the bulk-action button
    * (remove all or select all) otherwise.
    */
   private final void updateViewVisibility() {
      if (this.selectedAssets.size() > 0) {
         ((TView)this.findViewCached(R.id.tvSelectedEmpty)).setVisibility(View.GONE);
         ((TView)this.findViewCached(R.id.tvRemoveAll)).setVisibility(View.VISIBLE);
      } else {
         ((TView)this.findViewCached(R.id.tvSelectedEmpty)).setVisibility(View.VISIBLE);
         ((TView)this.findViewCached(R.id.tvRemoveAll)).setVisibility(View.GONE);
      }

      if (this.unselectedAssets.size() > 0) {
         ((TView)this.findViewCached(R.id.tvAvailableEmpty)).setVisibility(View.GONE);
         ((TView)this.findViewCached(R.id.tvSelectAll)).setVisibility(View.VISIBLE);
      } else {
         ((TView)this.findViewCached(R.id.tvAvailableEmpty)).setVisibility(View.VISIBLE);
         ((TView)this.findViewCached(R.id.tvSelectAll)).setVisibility(View.GONE);
      }

   }

   /**
    * Adds a removable marker for each entry except the last, tagging it with its index so
    * onInfoWindowClick can delete that waypoint, and adds the polyline after each marker. The last
    * entry is skipped because, in a closed ring, it repeats the first point. Example: one waypoint
    * gives the list [p0, p0]; index 0 falls to the second branch only, so one marker is drawn. The
    * source marker is added first, in create mode only.
    */
   private final void drawWaypointMarkers(List<LatLng> listOfPoints) {
      if (!this.isForUpdate) {
         MarkerOptions sourceMarker = (new MarkerOptions()).position(this.sourceLatLng);
         this.googleMap.addMarker(sourceMarker.title(this.vehicleData.assetName).icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_source_icon)).draggable(true));
      }

      int size = listOfPoints.size();

      for(int i = 0; i < size; ++i) {
         if (i != listOfPoints.size() - 1) {
            Marker marker = this.googleMap.addMarker((new MarkerOptions()).position(listOfPoints.get(i)).title(AppUtils.getLocalizedString("TXT_REMOVE")).icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_pin_way)));
            if (marker != null) {
               marker.setTag(i);
            }

            this.drawPolyline(listOfPoints);
         }

         // Indices 0 and 1 also pass through this branch while they are below the waypoint count,
         // so with a full ring they receive a second marker with the same tag and another
         // polyline.
         if ((i == 0 || i == 1) && i < this.waypoints.size()) {
            Marker marker = this.googleMap.addMarker((new MarkerOptions()).position(listOfPoints.get(i)).title(AppUtils.getLocalizedString("TXT_REMOVE")).icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_pin_way)));
            if (marker != null) {
               marker.setTag(i);
            }

            this.drawPolyline(listOfPoints);
         }
      }

   }

   /**
    * polylineDrawn tells the tap handlers that polyline is set before they call polyline.remove().
    */
   private final void drawPolyline(List<LatLng> listOfLatLngPoints) {
      // Each call adds a new polyline to the map; the field keeps only the latest one, and earlier
      // ones disappear only when the map is cleared.
      this.polylineDrawn = true;
      PolylineOptions options = new PolylineOptions();
      options.addAll(listOfLatLngPoints).width(5.0F).color(Color.RED);
      this.polyline = this.googleMap.addPolyline(options);
      this.polyline.setVisible(true);
   }

   /**
    * Appends the point, then rebuilds polylinePoints from scratch and redraws after every entry,
    * so callers clear the map first. With three waypoints, drawWaypointMarkers runs on lists of 1,
    * 2 and then 4 entries, the last including the closing copy of p0.
    */
   private final void addWaypoint(LatLng latLngData) {
      View clearButton = this.findViewCached(R.id.tvClearAreafence);
      clearButton.setVisibility(View.VISIBLE);
      // Only the first point of a fence is reverse geocoded, so tvAddress shows the address of the
      // starting point.
      if (!this.addressResolved) {
         AppUtils.reverseGeocodeToText(latLngData, this.activity, new AppUtils.TextResultHandler((TView)this.findViewCached(R.id.tvAddress)));
         this.addressResolved = true;
      }

      // Each point keeps its coordinates twice: as strings for the saved JSON and as a LatLng for
      // drawing.
      this.setListWaypoints(new AreafencePoint());
      this.getListWaypoints().setLatitude(String.valueOf(latLngData.latitude));
      this.getListWaypoints().setLongitude(String.valueOf(latLngData.longitude));
      this.getListWaypoints().position = latLngData;
      this.waypoints.add(this.getListWaypoints());
      // Cleared so the list is rebuilt from waypoints rather than appended to, which would repeat
      // earlier points.
      this.polylinePoints.clear();
      int size = this.waypoints.size();

      for(int i = 0; i < size; ++i) {
         this.polylinePoints.add(this.waypoints.get(i).position);
         if (i == size - 1) {
            // close the ring back to the first point
            this.polylinePoints.add(this.waypoints.get(0).position);
         }

         Log.e("MSG ", " @@@@@@@@@@@  " + this.waypoints.get(i).position);
         this.drawWaypointMarkers(this.polylinePoints);
      }

   }

   /**
    * Does nothing when the map is not ready or the target is null, so the fetch callback can call
    * it before onMapReady.
    */
   private final void moveCamera(float zoom, LatLng latlng) {
      if (latlng != null && this.googleMap != null) {
         this.googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latlng, zoom));
      }

   }

   /**
    * Create mode only: the vehicle passed in is the one asset marked "1". Because the first loop
    * sets every flag to "0" or "1", the two filters put each asset in exactly one list. IDs are
    * compared with Objects.equals, so two null IDs also count as a match.
    */
   private final void loadAssets() {
      this.allAssets.addAll(this.assetStore.getActiveAssets());

      for(AssetInfo asset : this.allAssets) {
         if (Objects.equals(asset.assetID, this.vehicleData.assetID)) {
            asset.selectedState = "1";
         } else {
            asset.selectedState = "0";
         }
      }

      ArrayList<AssetInfo> selected = new ArrayList<>();
      for(AssetInfo asset : this.allAssets) {
         if (!Objects.equals(asset.selectedState, "0")) {
            selected.add(asset);
         }
      }

      this.selectedAssets = selected;
      ArrayList<AssetInfo> unselected = new ArrayList<>();
      for(AssetInfo asset : this.allAssets) {
         if (!Objects.equals(asset.selectedState, "1")) {
            unselected.add(asset);
         }
      }

      this.unselectedAssets = unselected;
      this.rebuildAssetLists();
   }

   /**
    * Builds fresh adapters over the current list objects, so it must be called again whenever the
    * lists are replaced. A tap on position i moves that asset to the front of the other list,
    * flips its flag, refreshes both adapters and the count. Example: tapping the third selected
    * asset puts it at index 0 of the available list and scrolls that list to the top.
    */
   private final void rebuildAssetLists() {
      ((TView)this.findViewCached(R.id.tvSelectedCount)).setText(String.valueOf(this.selectedAssets.size()));
      this.updateViewVisibility();
      Function1<Integer, Unit> selectedClick = position -> {
         int i = position;
         this.selectedAssets.get(i).selectedState = "0";
         // The asset is copied to the other list before it is removed, since get(i) needs it still
         // at index i.
         this.unselectedAssets.add(0, this.selectedAssets.get(i));
         this.selectedAssets.remove(i);
         if (this.selectedAdapter != null) {
            this.selectedAdapter.notifyDataSetChanged();
         }

         if (this.availableAdapter != null) {
            this.availableAdapter.notifyDataSetChanged();
         }

         ((RecyclerView)this.findViewCached(R.id.rvAvailableAssets)).scrollToPosition(0);
         ((TView)this.findViewCached(R.id.tvSelectedCount)).setText(String.valueOf(this.selectedAssets.size()));
         this.updateViewVisibility();
         return Unit.INSTANCE;
      };
      this.selectedAdapter = new AdapterAssets(this.activity, this.selectedAssets, selectedClick);
      Function1<Integer, Unit> unselectedClick = position -> {
         int i = position;
         this.unselectedAssets.get(i).selectedState = "1";
         this.selectedAssets.add(0, this.unselectedAssets.get(i));
         this.unselectedAssets.remove(i);
         if (this.selectedAdapter != null) {
            this.selectedAdapter.notifyDataSetChanged();
         }

         if (this.availableAdapter != null) {
            this.availableAdapter.notifyDataSetChanged();
         }

         ((RecyclerView)this.findViewCached(R.id.rvSelectedAssets)).scrollToPosition(0);
         ((TView)this.findViewCached(R.id.tvSelectedCount)).setText(String.valueOf(this.selectedAssets.size()));
         this.updateViewVisibility();
         return Unit.INSTANCE;
      };
      this.availableAdapter = new AdapterAssets(this.activity, this.unselectedAssets, unselectedClick);
      ((RecyclerView)this.findViewCached(R.id.rvSelectedAssets)).setLayoutManager(new LinearLayoutManager(this.activity));
      ((RecyclerView)this.findViewCached(R.id.rvAvailableAssets)).setLayoutManager(new LinearLayoutManager(this.activity));
      ((RecyclerView)this.findViewCached(R.id.rvSelectedAssets)).setAdapter(this.selectedAdapter);
      ((RecyclerView)this.findViewCached(R.id.rvAvailableAssets)).setAdapter(this.availableAdapter);
   }

   // Asset IDs of the given assets, separated by ", ".
   private final String joinAssetIds(List<AssetInfo> assets) {
      // An empty list yields "", which onSaveClick and onDialogSaveClick treat as "no asset
      // attached"; IDs 7 and 9 give "7, 9".
      StringBuilder builder = new StringBuilder();
      for(int i = 0; i < assets.size(); ++i) {
         if (i > 0) {
            builder.append(", ");
         }

         builder.append(assets.get(i).assetID);
      }

      return builder.toString();
   }

   /**
    * Posts the fence with the fixed "CLIENT" value and the account ID from preferences. The
    * progress dialog is shown before the call and dismissed in both callbacks. A status code of
    * 1001 shows the server message and closes the screen; any other code shows the message and
    * keeps the drawing so the user can retry.
    */
   private final void saveAreafence(String areafenceName, String address, String points, String deviceRouteID, String deviceIDs) {
      this.progressDialog.show();
      RestService restService = GlobalApp.getRestService();
      restService.setAreafence(areafenceName, "CLIENT", this.sessionPrefs.getString("accountID"), address, points, deviceRouteID, deviceIDs, new Callback<SetAreafenceResponse>() {
         @Override
         public void success(SetAreafenceResponse pojoSetAreafenceH, Response response) {
            AreafencePolyline.this.progressDialog.dismiss();
            if (pojoSetAreafenceH.getStatusCode() == 1001) {
               // Concatenating with "" prints a null message as "null" instead of throwing.
               Toast.makeText(AreafencePolyline.this.activity, "" + pojoSetAreafenceH.getMessage(), Toast.LENGTH_SHORT).show();
               AreafencePolyline.this.finish();
            } else {
               Toast.makeText(AreafencePolyline.this.activity, "" + pojoSetAreafenceH.getMessage(), Toast.LENGTH_SHORT).show();
            }

         }

         @Override
         public void failure(RetrofitError error) {
            AreafencePolyline.this.progressDialog.dismiss();
            Toast.makeText(AreafencePolyline.this.activity, "" + AppUtils.getLocalizedString("TXT_INTERNET_CONNECTION_ERROR"), Toast.LENGTH_SHORT).show();
         }
      });
   }

   /**
    * The heading includes the current waypoint count. In update mode the name field is pre-filled
    * with the stored route name; otherwise it only shows a hint. The save button is wired after
    * show(), and onDialogSaveClick decides whether the dialog closes.
    */
   private final void showSaveDialog() {
      AlertDialog.Builder builder = new AlertDialog.Builder(this.activity);
      View dialogView = View.inflate(this.activity, R.layout.dialog_areafence, null);
      builder.setView(dialogView);
      TView saveButton = (TView)dialogView.findViewById(R.id.save);
      ((TView)dialogView.findViewById(R.id.headingdialog)).setText(AppUtils.getLocalizedString("YOU_ARE_SAVING_AREAFENCE_HAVING") + this.waypoints.size() + AppUtils.getLocalizedString("POINTS_GIVE_IT_A_NAME_TO_CONTINUE"));
      EView nameInput = (EView)dialogView.findViewById(R.id.etAreafencename);
      if (this.isForUpdate) {
         nameInput.setText(this.getAreafenceName());
      } else {
         nameInput.setHint(AppUtils.getLocalizedString("AREAFENCE_NAME"));
      }

      saveButton.setText(AppUtils.getLocalizedString("TXT_SAVE"));
      AlertDialog alertDialog = builder.create();
      alertDialog.show();
      saveButton.setOnClickListener(view -> this.onDialogSaveClick(nameInput, alertDialog));
      builder.setCancelable(false);
   }

   /**
    * Checks, in order, that points were serialized, that tvAddress holds a usable address, that
    * the name is not empty and that at least one asset is selected; the first failing check picks
    * the message key shown in the toast. The name is not trimmed, so a name made only of spaces
    * passes the length check.
    */
   private final void onDialogSaveClick(EView nameInput, AlertDialog alertDialog) {
      Editable text = nameInput.getText();
      String name = text.toString();
      AppCompatTextView addressView = (TView)this.findViewCached(R.id.tvAddress);
      String addressText = addressView.getText().toString();
      this.address = addressText;
      String messageKey;
      if (this.pointsJson != null) {
         if (addressText != null) {
            // A tvAddress text that StringsKt.equals matches against "Address not available" is refused
            // with ADDRESS_NOT_FOUND.
            if (!StringsKt.equals(addressText, "Address not available", true)) {
               if (name.length() > 0) {
                  String deviceIDs = this.joinAssetIds(this.selectedAssets);
                  if (deviceIDs.length() == 0) {
                     Toast.makeText(this.activity, "Attach atleast 1 asset", Toast.LENGTH_SHORT).show();
                     return;
                  }

                  // The dialog is dismissed only on the path that sends the request; every refusal
                  // leaves it open so the user can correct the input.
                  alertDialog.dismiss();
                  this.saveAreafence(name, this.address, this.pointsJson, this.deviceRouteId, deviceIDs);
                  return;
               }

               messageKey = "ENTER_VALID_NAME";
            } else {
               messageKey = "ADDRESS_NOT_FOUND";
            }
         } else {
            messageKey = "ADDRESS_NOT_FOUND";
         }
      } else {
         messageKey = "POINTS_NOT_FOUND";
      }

      Toast.makeText(this.activity, AppUtils.getLocalizedString(messageKey), Toast.LENGTH_SHORT).show();
   }

   /**
    * Confirmation shown for the first point of a fence: the tapped position is reverse geocoded
    * into the dialog, and cancel dismisses it without adding anything.
    */
   private final void showAddWaypointDialog(LatLng latLngOfTap) {
      AlertDialog.Builder builder = new AlertDialog.Builder(this.activity);
      View dialogView = View.inflate(this.activity, R.layout.dialog_addwaypoint, null);
      builder.setView(dialogView);
      TView addressView = (TView)dialogView.findViewById(R.id.address);
      TView addButton = (TView)dialogView.findViewById(R.id.addwaypoint);
      addButton.setText(AppUtils.getLocalizedString("ADD_POINT"));
      TView cancelButton = (TView)dialogView.findViewById(R.id.addstep);
      addButton.setText(AppUtils.getLocalizedString("ADD_POINT"));
      cancelButton.setText(AppUtils.getLocalizedString("TXT_CANCEL"));
      AlertDialog alertDialog = builder.create();
      alertDialog.show();
      AppUtils.reverseGeocodeToText(latLngOfTap, this.activity, new AppUtils.TextResultHandler(addressView));
      cancelButton.setOnClickListener(view -> alertDialog.dismiss());
      addButton.setOnClickListener(view -> this.onAddPointClick(latLngOfTap, alertDialog));
      alertDialog.setCancelable(false);
   }

   /**
    * A polyline exists once anything has been drawn; clearing the map and removing it lets
    * addWaypoint redraw from a blank map.
    */
   private final void onAddPointClick(LatLng latLng, AlertDialog alertDialog) {
      if (this.polylineDrawn) {
         this.googleMap.clear();
         this.polyline.remove();
      }

      this.addWaypoint(latLng);
      alertDialog.dismiss();
   }

   /**
    * Update mode: fetches the fence's points and attached assets. On status 1001 it marks attached
    * assets "1", partitions and rebuilds the asset lists, copies the points into waypoints, and
    * moves the camera to the first point. Drawing happens here only if the map is already ready;
    * otherwise onMapReady draws from the filled waypoints. Any other status or a network failure
    * hides the asset header and shows a message.
    */
   private final void loadAreafencePoints(String id) {
      this.progressDialog.show();
      RestService restService = GlobalApp.getRestService();
      restService.getAreafencePoints("CLIENT", this.sessionPrefs.getString("accountID"), id, new Callback<GetAreafencePointsResponse>() {
         @Override
         public void success(GetAreafencePointsResponse pojoGetAreafencePointsH, Response response) {
            AreafencePolyline.this.progressDialog.dismiss();
            if (pojoGetAreafencePointsH.getStatusCode() == 1001) {
               ((RelativeLayout)AreafencePolyline.this.findViewCached(R.id.rlAssetHeader)).setVisibility(View.VISIBLE);
               List<AreafencePoint> listArray = pojoGetAreafencePointsH.getPoints();
               int pointCount = listArray.size();
               List<AreafenceAsset> listOfAssets = pojoGetAreafencePointsH.getAssets();
               int assetCount = listOfAssets.size();
               AreafencePolyline.this.allAssets.addAll(AreafencePolyline.this.assetStore.getActiveAssets());
               int allCount = AreafencePolyline.this.allAssets.size();

               // For each asset, the inner loop sets "1" and stops on the first fence asset with
               // the same ID, and otherwise sets "0" after each mismatch. Example: fence assets
               // [B] and cached assets A, B give A="0" and B="1". When the response lists no
               // assets the inner loop never runs, and each asset keeps whatever selectedState it
               // already had.
               for(int i = 0; i < allCount; ++i) {
                  for(int j = 0; j < assetCount; ++j) {
                     AssetInfo asset = AreafencePolyline.this.allAssets.get(i);
                     if (Objects.equals(asset.assetID, listOfAssets.get(j).getAssetID())) {
                        asset.selectedState = "1";
                        break;
                     }

                     asset.selectedState = "0";
                  }
               }

               ArrayList<AssetInfo> selected = new ArrayList<>();
               for(AssetInfo asset : AreafencePolyline.this.allAssets) {
                  if (!Objects.equals(asset.selectedState, "0")) {
                     selected.add(asset);
                  }
               }

               AreafencePolyline.this.selectedAssets = selected;
               ArrayList<AssetInfo> unselected = new ArrayList<>();
               for(AssetInfo asset : AreafencePolyline.this.allAssets) {
                  if (!Objects.equals(asset.selectedState, "1")) {
                     unselected.add(asset);
                  }
               }

               AreafencePolyline.this.unselectedAssets = unselected;
               AreafencePolyline.this.rebuildAssetLists();

               for(int i = 0; i < pointCount; ++i) {
                  AreafencePolyline.this.setListWaypoints(new AreafencePoint());
                  AreafencePolyline.this.getListWaypoints().setLatitude(listArray.get(i).getLatitude());
                  AreafencePolyline.this.getListWaypoints().setLongitude(listArray.get(i).getLongitude());
                  // Double.parseDouble throws NumberFormatException if a returned coordinate
                  // string is not a number.
                  AreafencePolyline.this.getListWaypoints().position = new LatLng(Double.parseDouble(listArray.get(i).getLatitude()), Double.parseDouble(listArray.get(i).getLongitude()));
                  AreafencePolyline.this.getWaypoints().add(AreafencePolyline.this.getListWaypoints());
               }

               AreafencePolyline.this.getPolylinePoints().clear();
               int waypointCount = AreafencePolyline.this.getWaypoints().size();
               // With no points the address label falls back to the UPDATE_AREAFENCE text and the
               // clear button stays hidden.
               if (waypointCount > 0) {
                  View clearButton = AreafencePolyline.this.findViewCached(R.id.tvClearAreafence);
                  clearButton.setVisibility(View.VISIBLE);
                  LatLng firstPoint = AreafencePolyline.this.getWaypoints().get(0).position;
                  AreafencePolyline.this.moveCamera(AreafencePolyline.this.zoomLevel, firstPoint);
                  AppUtils.reverseGeocodeToText(firstPoint, AreafencePolyline.this.activity, new AppUtils.TextResultHandler((TView)AreafencePolyline.this.findViewCached(R.id.tvAddress)));
               } else {
                  ((TView)AreafencePolyline.this.findViewCached(R.id.tvAddress)).setText(AppUtils.getLocalizedString("UPDATE_AREAFENCE"));
               }

               // The googleMap check stops the loop when the map is not ready yet; polylinePoints
               // then stays empty, and onMapReady rebuilds it. Like addWaypoint, this redraws
               // after each entry, with the closing point added on the last pass.
               for(int i = 0; AreafencePolyline.this.googleMap != null && i < waypointCount; ++i) {
                  AreafencePolyline.this.getPolylinePoints().add(AreafencePolyline.this.getWaypoints().get(i).position);
                  if (i == waypointCount - 1) {
                     AreafencePolyline.this.getPolylinePoints().add(AreafencePolyline.this.getWaypoints().get(0).position);
                  }

                  AreafencePolyline.this.drawWaypointMarkers(AreafencePolyline.this.getPolylinePoints());
               }
            } else {
               TextView addressView = (TView)AreafencePolyline.this.findViewCached(R.id.tvAddress);
               addressView.setText(AppUtils.getLocalizedString("UPDATE_AREAFENCE"));
               ((RelativeLayout)AreafencePolyline.this.findViewCached(R.id.rlAssetHeader)).setVisibility(View.GONE);
               Toast.makeText(AreafencePolyline.this.activity, "" + pojoGetAreafencePointsH.getMessage(), Toast.LENGTH_SHORT).show();
            }

         }

         @Override
         public void failure(RetrofitError error) {
            AreafencePolyline.this.progressDialog.dismiss();
            TextView addressView = (TView)AreafencePolyline.this.findViewCached(R.id.tvAddress);
            addressView.setText(AppUtils.getLocalizedString("UPDATE_AREAFENCE"));
            ((RelativeLayout)AreafencePolyline.this.findViewCached(R.id.rlAssetHeader)).setVisibility(View.GONE);
            Toast.makeText(AreafencePolyline.this.activity, "" + AppUtils.getLocalizedString("TXT_INTERNET_CONNECTION_ERROR"), Toast.LENGTH_SHORT).show();
         }
      });
   }

   /**
    * Initial label texts; tvAddress shows the TXT_AREAFENCE text until a point's address replaces
    * it.
    */
   private final void applyLocalizedTexts() {
      ((TView)this.findViewCached(R.id.tvClearAreafence)).setText(AppUtils.getLocalizedString("CLEAR_AREAFENCE"));
      ((TView)this.findViewCached(R.id.tvAddress)).setText(AppUtils.getLocalizedString("TXT_AREAFENCE"));
      ((TView)this.findViewCached(R.id.tvSave)).setText(AppUtils.getLocalizedString("TXT_SAVE"));
   }

   @Override
   public void onMapReady(GoogleMap map) {
      this.googleMap = map;
      this.zoomLevel = 15.0F;
      this.startLatLng = this.sourceLatLng;
      if (!this.isForUpdate) {
         this.moveCamera(this.zoomLevel, this.sourceLatLng);
         MarkerOptions sourceMarker = (new MarkerOptions()).position(this.sourceLatLng);
         this.googleMap.addMarker(sourceMarker.title(this.vehicleData.assetName).icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_source_icon)).draggable(true));
      } else if (this.waypoints.size() > 0) {
         this.moveCamera(this.zoomLevel, this.waypoints.get(0).position);
         this.polylinePoints.clear();
         for(int i = 0; i < this.waypoints.size(); ++i) {
            this.polylinePoints.add(this.waypoints.get(i).position);
         }

         this.polylinePoints.add(this.waypoints.get(0).position);
         this.drawWaypointMarkers(this.polylinePoints);
      }

      this.googleMap.setOnMapClickListener(latLng -> this.onMapClick(latLng));
      this.googleMap.setOnInfoWindowClickListener(this);
   }

   /**
    * The first point of a fence goes through the confirmation dialog; later taps are added at once
    * after the map is wiped.
    */
   private final void onMapClick(LatLng latLng) {
      if (!this.addressResolved) {
         this.showAddWaypointDialog(latLng);
      } else {
         if (this.polylineDrawn) {
            this.googleMap.clear();
            this.polyline.remove();
         }

         this.addWaypoint(latLng);
      }
   }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(R.layout.activity_areafence_polyline);
      ButterKnife.bind(this);
      this.activity = this;
      this.sessionPrefs = new PrefsManager(this);
      this.progressDialog = ProgressDialogHelper.create(this.activity);
      this.assetStore = AssetCache.getInstance(this.activity);
      this.vehicleData = (AssetInfo)this.getIntent().getSerializableExtra("data");
      this.areafenceData = (AreafenceData)this.getIntent().getSerializableExtra("areaFdata");
      this.isForUpdate = this.getIntent().getBooleanExtra("ISFORUPDATE", false);
      if (this.isForUpdate) {
         String routeId = this.areafenceData.getDeviceRouteID();
         this.deviceRouteId = routeId;
         this.loadAreafencePoints(routeId);
         this.setAreafenceName(this.areafenceData.getRouteName());
      } else {
         // The only place sourceLatLng is assigned, so the source marker exists in create mode
         // alone.
         this.sourceLatLng = AppUtils.parseLatLng(this.vehicleData.latitude, this.vehicleData.longitude);
         this.loadAssets();
      }

      SupportMapFragment mapFragment = (SupportMapFragment)this.getSupportFragmentManager().findFragmentById(R.id.areafence_map);
      mapFragment.getMapAsync(this);
      this.polylineOptions = (new PolylineOptions()).width(7.0F).color(this.getResources().getColor(R.color.textsecondry));
      this.applyLocalizedTexts();
      this.setupClickListeners();
   }

   /**
    * Wires each control to its handler; call it only after setContentView, because the views are
    * looked up through findViewCached.
    */
   public final void setupClickListeners() {
      // consumes clicks on this layout
      ((RelativeLayout)this.findViewCached(R.id.rlContainer)).setOnClickListener(view -> { });
      ((AppCompatImageView)this.findViewCached(R.id.ivBack)).setOnClickListener(view -> this.finish());
      ((RelativeLayout)this.findViewCached(R.id.rlAssetHeader)).setOnClickListener(view -> this.toggleAssetPanel());
      ((TView)this.findViewCached(R.id.tvSave)).setOnClickListener(view -> this.onSaveClick());
      View searchButton = this.findViewCached(R.id.ivSearch);
      searchButton.setOnClickListener(view -> this.openPlacePicker());
      ((TView)this.findViewCached(R.id.tvClearAreafence)).setOnClickListener(view -> this.clearAreafence());
      ((TView)this.findViewCached(R.id.tvRemoveAll)).setOnClickListener(view -> this.deselectAllAssets());
      ((TView)this.findViewCached(R.id.tvSelectAll)).setOnClickListener(view -> this.selectAllAssets());
   }

   /**
    * The arrow shows down while the panel is open and up while it is closed; onBackPressed uses
    * the same arrow to close the panel.
    */
   private final void toggleAssetPanel() {
      RelativeLayout assetPanel = (RelativeLayout)this.findViewCached(R.id.rlAssetPanel);
      int arrowIcon;
      if (assetPanel.isShown()) {
         assetPanel.setVisibility(View.GONE);
         arrowIcon = R.drawable.ic_up;
      } else {
         AppUtils.showAndAnimateUp(this.activity, assetPanel);
         assetPanel.setVisibility(View.VISIBLE);
         arrowIcon = R.drawable.ic_down;
      }

      ((AppCompatImageView)this.findViewCached(R.id.ivPanelArrow)).setImageDrawable(ContextCompat.getDrawable(this, arrowIcon));
   }

   private final void onSaveClick() {
      // Fewer than three points cannot form an area, so the JSON is built only from three or more.
      if (this.waypoints.size() >= 3) {
         // points as a JSON array of latitude/longitude objects
         StringBuilder builder = new StringBuilder();
         builder.append("[");
         int size = this.waypoints.size();

         for(int i = 0; i < size; ++i) {
            // The stored coordinate strings are inserted without quotes, so two points give
            // [{"latitude":12.5,"longitude":77.1},{"latitude":12.6,"longitude":77.2}].
            builder.append("{\"latitude\":" + this.waypoints.get(i).getLatitude() + ",\"longitude\":" + this.waypoints.get(i).getLongitude() + "}");
            if (i != size - 1) {
               builder.append(",");
            }
         }

         this.pointsJson = builder.append("]").toString();
         // pointsJson has already been assigned when this asset check fails; it is rebuilt on the
         // next tap.
         if (this.joinAssetIds(this.selectedAssets).length() == 0) {
            AppUtils.showLocalizedMessage(this.activity, "Attach atleast 1 asset");
            return;
         }

         this.showSaveDialog();
      } else {
         AppUtils.showLocalizedMessage(this.activity, AppUtils.getLocalizedString("SELECT_ATLEAST_3_POINTS_TO_MAKE_AN_AREAFENCE"));
      }
   }

   /**
    * Removes every marker and line and empties the points, but leaves the asset selection alone.
    * addressResolved is reset so the next tap asks for confirmation again and its address is
    * looked up. The source marker comes back, not draggable, only in create mode.
    */
   private final void clearAreafence() {
      this.googleMap.clear();
      if (this.polyline != null) {
         this.polyline.remove();
      }

      this.waypoints.clear();
      ((TView)this.findViewCached(R.id.tvClearAreafence)).setVisibility(View.GONE);
      this.addressResolved = false;
      this.polylinePoints.clear();
      if (this.sourceLatLng != null) {
         MarkerOptions sourceMarker = (new MarkerOptions()).position(this.sourceLatLng);
         this.googleMap.addMarker(sourceMarker.title(this.vehicleData.assetName).icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_source_icon)).draggable(false));
      }

      TextView addressView = (TView)this.findViewCached(R.id.tvAddress);
      addressView.setText("");
   }

   /**
    * Refills the same list objects in place, then rebuilds the adapters; every asset in allAssets
    * ends up available with flag "0".
    */
   private final void deselectAllAssets() {
      this.selectedAssets.clear();
      this.unselectedAssets.clear();
      this.unselectedAssets.addAll(this.allAssets);
      for(AssetInfo asset : this.unselectedAssets) {
         asset.selectedState = "0";
      }

      this.rebuildAssetLists();
   }

   /**
    * The mirror of deselectAllAssets: every asset in allAssets becomes selected with flag "1".
    */
   private final void selectAllAssets() {
      this.unselectedAssets.clear();
      this.selectedAssets.clear();
      this.selectedAssets.addAll(this.allAssets);
      for(AssetInfo asset : this.selectedAssets) {
         asset.selectedState = "1";
      }

      this.rebuildAssetLists();
   }

   /**
    * Opens the overlay place search; its result arrives in onActivityResult under
    * this.requestCode. If Play services cannot open the picker, the exception is swallowed.
    */
   private final void openPlacePicker() {
      try {
         this.startActivityForResult(new PlaceAutocomplete.IntentBuilder(PlaceAutocomplete.MODE_OVERLAY).build(this), this.requestCode);
      } catch (GooglePlayServicesRepairableException | GooglePlayServicesNotAvailableException e) {
         // the picker cannot be opened; the screen stays as it is
      }
   }

   @Override
   protected void onActivityResult(int requestCode, int resultCode, Intent data) {
      super.onActivityResult(requestCode, resultCode, data);
      if (requestCode == this.requestCode) {
         // Any code other than RESULT_OK leaves the waypoints untouched.
         if (resultCode != Activity.RESULT_OK) {
            if (resultCode == 2) {
               Toast.makeText(this, PlaceAutocomplete.getStatus(this, data).getStatusMessage(), Toast.LENGTH_SHORT).show();
            }
         } else {
            LatLng pickedLocation = PlaceAutocomplete.getPlace(this, data).getLatLng();
            this.moveCamera(this.zoomLevel, pickedLocation);
            this.googleMap.clear();
            if (this.polyline != null) {
               this.polyline.remove();
            }

            this.waypoints.clear();
            this.polylinePoints.clear();
            TextView addressView = (TView)this.findViewCached(R.id.tvAddress);
            addressView.setText("");
            // Reset before addWaypoint so the picked place is reverse geocoded into tvAddress as
            // the new first point.
            this.addressResolved = false;
            this.addWaypoint(pickedLocation);
            if (this.sourceLatLng != null) {
               MarkerOptions sourceMarker = (new MarkerOptions()).position(this.sourceLatLng);
               this.googleMap.addMarker(sourceMarker.title(this.vehicleData.assetName).icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_source_icon)).draggable(false));
            }
         }
      }

   }

   @Override
   public void onCameraIdle() {
   }

   @Override
   public void onBackPressed() {
      if (((RelativeLayout)this.findViewCached(R.id.rlAssetPanel)).isShown()) {
         ((RelativeLayout)this.findViewCached(R.id.rlAssetPanel)).setVisibility(View.GONE);
         ((AppCompatImageView)this.findViewCached(R.id.ivPanelArrow)).setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_up));
      } else {
         AppUtils.confirmExitSimple(this.activity);
      }

   }

   @Override
   public void onInfoWindowClick(Marker marker) {
      if (marker.getTag() == null) {
         return;
      }

      // The index comes from String.valueOf(marker.getTag()). A value that is not a whole number throws
      // NumberFormatException. One outside 0..size-1 makes remove throw IndexOutOfBoundsException.
      int index = Integer.parseInt(String.valueOf(marker.getTag()));
      this.waypoints.remove(index);
      this.googleMap.clear();
      this.polyline.remove();
      this.polylinePoints.clear();
      if (this.sourceLatLng != null) {
         MarkerOptions sourceMarker = (new MarkerOptions()).position(this.sourceLatLng);
         this.googleMap.addMarker(sourceMarker.title(this.vehicleData.assetName).icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_source_icon)).draggable(true));
      }

      // Removing the last waypoint resets the screen to its empty state, so the next tap needs
      // confirmation again.
      if (this.waypoints.size() == 0) {
         TextView addressView = (TView)this.findViewCached(R.id.tvAddress);
         addressView.setText("");
         this.addressResolved = false;
         View clearButton = this.findViewCached(R.id.tvClearAreafence);
         clearButton.setVisibility(View.GONE);
      }

      int size = this.waypoints.size();

      for(int i = 0; i < size; ++i) {
         this.polylinePoints.add(this.waypoints.get(i).position);
         // The ring is closed only when more than two points remain; removing one of three leaves
         // an open line between the other two.
         if (this.waypoints.size() > 2 && i == this.waypoints.size() - 1) {
            this.polylinePoints.add(this.waypoints.get(0).position);
         }

         Log.e("MSG ", " %%%%%%%%%%% " + this.waypoints.get(i).position);
         this.drawWaypointMarkers(this.polylinePoints);
      }

   }

   public final String getAreafenceName() {
      return this.areafenceName;
   }

   public final void setAreafenceName(String areafenceName) {
      this.areafenceName = areafenceName;
   }

   /**
    * Returns the live list; the fetch callback appends to it through this getter.
    */
   public final List<AreafencePoint> getWaypoints() {
      return this.waypoints;
   }

   public final List<LatLng> getPolylinePoints() {
      return this.polylinePoints;
   }

   public final AreafencePoint getListWaypoints() {
      return this.listWaypoints;
   }

   public final void setListWaypoints(AreafencePoint listWaypoints) {
      this.listWaypoints = listWaypoints;
   }

   /**
    * Memoizes findViewById by ID. A null result is not cached, so a missing view is looked up
    * again on every call.
    */
   public View findViewCached(int id) {
      Map<Integer, View> cache = this.viewCache;
      View view = cache.get(id);
      if (view == null) {
         view = this.findViewById(id);
         if (view != null) {
            cache.put(id, view);
         }
      }

      return view;
   }

   /**
    * Sets the empty starting state. deviceRouteId starts as "", and that value is what create mode
    * sends as the route ID when saving.
    */
   public AreafencePolyline() {
      this.viewCache = new LinkedHashMap<>();
      this.waypoints = new ArrayList<>();
      this.deviceRouteId = "";
      this.polylinePoints = new ArrayList<>();
      this.requestCode = 1;
      this.allAssets = new ArrayList<>();
      this.selectedAssets = new ArrayList<>();
      this.unselectedAssets = new ArrayList<>();
   }
}
