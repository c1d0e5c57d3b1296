/*
 * Shows a user's GPS service orders in a RecyclerView. Each row gets order name, package, unit
 * count and expiry, plus an expired badge when the expiry date has passed. Three per-row actions
 * are wired up: more opens a dialog with full order details, manage opens MyAssetActivity with the
 * order object, and renew starts GetPackageActivity in renew mode for that order ID. The context
 * stored in onCreateViewHolder is shared by the detail dialog and the manage action. The type
 * given to the constructor is forwarded unchanged to the renew screen.
 */
package com.cylatec.vts.MyAccountPack;

import MYView.TView;

import AldeRia.DMyGpsOfferService;

import app.common.DateUtils;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cylatec.vts.MyAccountPack.MyPackage.GetPackageActivity;
import com.cylatec.vts.R;

import java.util.List;

import app.util.AppUtils;

public class GpsAdapter extends RecyclerView.Adapter<GpsAdapter.ViewHolders> {

    private List<DMyGpsOfferService> services;
    private Activity activity;
    private Context context;
    /**
     * Not read for display; it travels only as the "type" extra of the renew intent.
     */
    private String type;

    GpsAdapter(List<DMyGpsOfferService> list, Activity alc, String type) {
        this.services = list;
        this.activity = alc;
        this.type = type;
    }

    /**
     * Uses the constructor's Activity rather than the row context; the receiving screen reads
     * isRenew, orderID and type to tell a renewal from a new purchase.
     */
    private void renewService(String orderId) {
        Intent intent = new Intent(activity, GetPackageActivity.class);
        intent.putExtra("isRenew", true);
        intent.putExtra("orderID", orderId);
        intent.putExtra("type", type);
        activity.startActivity(intent);
    }

    private void showDialog(String msg) {
        // context comes from onCreateViewHolder, so this works once at least one row has been
        // created, which is always true when a row's more action is clicked.
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage(msg);
        builder.setTitle(AppUtils.getLocalizedString("TXT_MESAGE"));

        builder.setPositiveButton(AppUtils.getLocalizedString("TXT_OK"),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int arg) {
                        dialog.dismiss();
                    }
                });
        builder.show();
    }

    /**
     * Builds HTML with <br> separators and passes it through Html.fromHtml and toString. The
     * dialog therefore gets plain text where each <br> became a line break and the markup is gone.
     * Only the last-received time falls back to "--" when absent; the other dates are handed to
     * DateUtils as they are.
     */
    private void showDetails(DMyGpsOfferService service) {
        String received = "--";
        if (service.getLastReceiveOn() != null)
            received = DateUtils.formatDateTimeAmPm(service.getLastReceiveOn());

        showDialog(Html.fromHtml("<html>" +
                " <br> " + AppUtils.getLocalizedString("TXT_ORDER_NAME") + " : " + service.getNickName() +
                " <br><br> " + AppUtils.getLocalizedString("TXT_PACKAGE_NAME") + " : " + service.getPackageName() +
                "<br><br> " + AppUtils.getLocalizedString("TXT_AMOUNT") + "(" + AppUtils.getLocalizedString("EXCLUDING_TAX") + ") : " + service.getAmount() +
                "<br><br> " + AppUtils.getLocalizedString("TXT_DISCOUNT") + " : " + service.getDiscount() +
                "<br><br> " + AppUtils.getLocalizedString("TXT_ORDER_NO") + " : " + service.getOrderID() +
                "<br><br>  " + AppUtils.getLocalizedString("TXT_DURATION_DAY") + " : " + service.getDurationDays() +
                "<br><br>  " + AppUtils.getLocalizedString("TXT_EXPIRED_ON") + " : " + DateUtils.formatDateTimeAmPm(service.getExpiryOn()) +
                "<br><br>  " + AppUtils.getLocalizedString("TXT_LAST_RECEIVED_ON") + " : " + received +
                "<br><br>  " + AppUtils.getLocalizedString("TXT_ASSET_LIMIT") + " : " + service.getAssetLimit() +
                "<br><br>  " + AppUtils.getLocalizedString("TXT_OVER_DUE_DATE") + " : " + DateUtils.formatDayMonthYear(service.getOverDueDate()) +
                "<br><br>  " + AppUtils.getLocalizedString("TXT_NEXT_INVOICE_DATE") + " : " + DateUtils.formatDayMonthYear(service.getNextInvoiceDate()) +
                " </html>").toString());
    }

    @Override
    public ViewHolders onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stored for showDialog and the manage click, which both need a Context but are not given
        // one.
        context = parent.getContext();
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        return new ViewHolders(layoutInflater.inflate(R.layout.item_layout_service, parent, false));
    }

    @Override
    public int getItemCount() {
        return services.size();
    }

    @Override
    public void onBindViewHolder(ViewHolders holder, int position) {

        // Text is rebuilt from the entry on every bind, so a recycled holder never keeps the
        // previous row's lines.
        final DMyGpsOfferService service = services.get(position);
        holder.text1.setText(AppUtils.getLocalizedString("TXT_ORDER_NAME") + " : " + service.getNickName());
        holder.text2.setText(AppUtils.getLocalizedString("TXT_PACKAGE_NAME") + " : " + service.getPackageName());
        holder.text3.setText(AppUtils.getLocalizedString("TXT_NO_OF_UNITS") + " : " + service.getAssetLimit());

        holder.text4.setText(AppUtils.getLocalizedString("TXT_EXPIRED_ON") + " : " + DateUtils.formatDateTimeAmPm(service.getExpiryOn()));

        // Holders are reused across positions, so the badge visibility is reset on every bind
        // before the expiry check decides it.
        String expiredOn = service.getExpiryOn();
        // With no expiry set, the badge stays hidden.
        holder.txtExpired.setVisibility(View.GONE);
        if (expiredOn != null) {
            // only the date part of the expiry timestamp is compared
            if (DateUtils.isTodayOrLater(expiredOn.split(" ")[0])) {
                holder.txtExpired.setVisibility(View.GONE);
            } else {
                // Only an expiry date before today reaches this branch and shows the localized
                // expired label.
                holder.txtExpired.setVisibility(View.VISIBLE);
                holder.txtExpired.setText(AppUtils.getLocalizedString("TXT_EXPIRED"));
            }
        }

        // Listeners are replaced on each bind, and each captures this position's service, so a
        // click acts on the row currently shown.
        holder.more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDetails(service);

            }
        });

        holder.manage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, MyAssetActivity.class);
                // The whole order object is passed as the "pojo" extra, which putExtra accepts
                // only for Serializable or Parcelable types.
                intent.putExtra("pojo", service);
                context.startActivity(intent);
            }
        });

        holder.renew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes only the order ID; the type comes from the adapter field.
                renewService(service.getOrderID());
            }
        });

    }

    class ViewHolders extends RecyclerView.ViewHolder {

        @BindView(R.id.text1)
        TView text1;
        @BindView(R.id.text2)
        TView text2;
        @BindView(R.id.text3)
        TView text3;
        @BindView(R.id.text4)
        TView text4;
        @BindView(R.id.more)
        TView more;
        @BindView(R.id.manage)
        TView manage;
        @BindView(R.id.renew)
        TView renew;
        @BindView(R.id.txtExpired)
        TView txtExpired;

        public ViewHolders(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The action labels do not depend on the row, so they are set once per holder here
            // instead of on every bind.
            manage.setText(AppUtils.getLocalizedString("TXT_MANAGE"));
            more.setText(AppUtils.getLocalizedString("TXT_MORE"));
            renew.setText(AppUtils.getLocalizedString("TXT_RENEW"));
        }
    }
}
