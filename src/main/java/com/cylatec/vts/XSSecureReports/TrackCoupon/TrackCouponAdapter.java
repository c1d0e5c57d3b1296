/*
 * Shows a tracked asset's coupons as a RecyclerView list and lets the user act on one. Each row's
 * holder fills four text views from a CouponDetailResponse. Tapping a row opens a dialog that can
 * either deactivate the coupon through the REST service or open EditCouponActivity with the coupon
 * and the asset id. After a deactivation the server confirms, the adapter asks the hosting
 * TrackCouponActivity to reload its data.
 */
package com.cylatec.vts.XSSecureReports.TrackCoupon;

import MYView.TView;

import AldeRia.SetAlertResponse;
import AldeRia.CouponDetailResponse;

import app.common.DateUtils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cylatec.vts.GlobalApp;
import com.cylatec.vts.R;

import java.util.ArrayList;
import java.util.List;

import app.util.AppUtils;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class TrackCouponAdapter extends RecyclerView.Adapter<TrackCouponAdapter.CouponView> {

  private final LayoutInflater inflater;
  private final Activity activity;
  private final String assetId;
  /**
   * Holds the caller's list itself, not a copy. setCoupons replaces it wholesale, and row clicks
   * read it at tap time.
   */
  private List<CouponDetailResponse> coupons;

  public TrackCouponAdapter(Activity activity, List<CouponDetailResponse> coupons, String asIt) {
    this.activity = activity;
    assetId = asIt;
    this.coupons = coupons;
    inflater = LayoutInflater.from(activity);
  }

  /**
   * Builds a new three-button dialog on each tap. The listeners capture this coupon, so a button
   * press acts on the row that was tapped.
   */
  private void showOptionsDialog(final CouponDetailResponse coupon) {

    AlertDialog.Builder builder = new AlertDialog.Builder(activity);

    builder.setMessage("Do you want to inactive coupon " + coupon.getCouponcode() + " (" +
        coupon.getMobilenumber() + ") ?");

    builder.setPositiveButton("INACTIVE", new DialogInterface.OnClickListener() {
      public void onClick(DialogInterface dialog, int id) {
        inactivateCoupon(coupon, assetId);
        dialog.dismiss();
      }
    });

    builder.setNegativeButton("EDIT", new DialogInterface.OnClickListener() {
      public void onClick(DialogInterface dialog, int id) {
        dialog.dismiss();
        // Passes the coupon object itself as the editData extra and the asset id as assetID.
        Intent intent = new Intent(activity, EditCouponActivity.class);
        intent.putExtra("editData", coupon);
        intent.putExtra("assetID", assetId);
        activity.startActivity(intent);

      }
    });

    builder.setNeutralButton("CANCEL", new DialogInterface.OnClickListener() {
      @Override
      public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
      }
    });
    builder.show();
  }

  /**
   * Sends status INACTIVE with the coupon's id, account and device under the given asset. Every
   * non-null response shows the server's message, but only code 1001 triggers a reload.
   */
  private void inactivateCoupon(CouponDetailResponse coupon, String assetId) {

    GlobalApp.getRestService().updateStatusOfCoupon(coupon.getCouponID(), assetId,
        coupon.getAccountID(), coupon.getDeviceID(),
        "INACTIVE", new Callback<SetAlertResponse>() {
          @Override
          public void success(SetAlertResponse addAssetHeader, Response response) {

            if (addAssetHeader != null) {
              // 1001 marks success. The cast on the next line requires the adapter to be hosted by
              // a TrackCouponActivity, and any other Activity throws ClassCastException.
              if (addAssetHeader.getSuccess() == 1001) {
                ((TrackCouponActivity) activity).loadData();
              }
              AppUtils.showLocalizedMessage(activity, addAssetHeader.getMessage());

            } else {
              // A null body is reported with the same no-internet text as a network failure.
              AppUtils.showLocalizedMessage(activity, activity.getResources().getString(R.string.there_is_no_internet));
            }

          }

          @Override
          public void failure(RetrofitError error) {
            AppUtils.showLocalizedMessage(activity, activity.getResources().getString(R.string.there_is_no_internet));

          }
        });
  }

  /**
   * Swaps the backing list and redraws every row, with no item-level change tracking.
   */
  public void setCoupons(ArrayList<CouponDetailResponse> coupons) {
    this.coupons = coupons;
    notifyDataSetChanged();
  }

  @Override
  public void onBindViewHolder(CouponView holder, int position) {
    CouponDetailResponse coupon = coupons.get(position);
    holder.cpCouponCode.setText(coupon.getCouponcode());
    holder.cpPhoneNumber.setText(coupon.getMobilenumber());
    // The validtill value is formatted by DateUtils and prefixed, giving "expire on " followed by
    // the short time and date.
    holder.cpExpireOn.setText("expire on " + DateUtils.formatTimeDateShort(coupon.getValidtill()));
    holder.cpStatus.setText(coupon.getStatus());
  }

  @Override
  public CouponView onCreateViewHolder(ViewGroup parent, int viewType) {
    return new CouponView(inflater.inflate(R.layout.item_coupon_adapter, parent, false));
  }

  @Override
  public int getItemCount() {
    return coupons.size();
  }

  class CouponView extends RecyclerView.ViewHolder {
    @BindView(R.id.cpCouponCode)
    TView cpCouponCode;
    @BindView(R.id.cpPhoneNumber)
    TView cpPhoneNumber;
    @BindView(R.id.cpStatus)
    TView cpStatus;
    @BindView(R.id.cpExpireOn)
    TView cpExpireOn;

    public CouponView(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
      // Each holder gets one listener, created once. It reads the current position on each tap
      // instead of capturing one, because a recycled holder shows different rows over time.
      itemView.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          int position = getAdapterPosition();
          // NO_POSITION occurs when the row was removed or the data changed before layout ran
          // again, and the tap is ignored then.
          if (position == RecyclerView.NO_POSITION) {
            return;
          }
          showOptionsDialog(coupons.get(position));
        }
      });
    }
  }
}
