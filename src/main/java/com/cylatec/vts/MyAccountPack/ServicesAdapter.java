/*
 * Lists DMyGpsOfferService orders, each row showing nickname, package, unit limit, formatted
 * expiry and an Expired badge. Each row has three actions: More opens a details dialog, Manage
 * starts MyUnitActivity for the order, and Renew starts GetPackageActivity in renew mode with the
 * order type given to the constructor. Manage and the dialogs use the context saved in
 * onCreateViewHolder, while Renew starts from the activity passed to the constructor. Action
 * labels are set once per holder, and row text, badge visibility and listeners are reset on every
 * bind, since recycled holders keep the previous item's state.
 */
package com.cylatec.vts.MyAccountPack;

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
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cylatec.vts.MyAccountPack.ManageOrder.MyUnitActivity;
import com.cylatec.vts.MyAccountPack.MyPackage.GetPackageActivity;
import com.cylatec.vts.R;

import java.util.List;

import app.util.AppUtils;

class ServicesAdapter extends RecyclerView.Adapter<ServicesAdapter.ViewHolders> {
    private final List<DMyGpsOfferService> services;
    private final Activity activity;
    private final String orderType;
    private Context context;

    ServicesAdapter(List<DMyGpsOfferService> services, Activity activity, String orderType) {
        this.services = services;
        this.activity = activity;
        this.orderType = orderType;
    }

    @Override
    public void onBindViewHolder(ViewHolders holder, int position) {
        // It is final so the anonymous listeners below can capture it, and each bind captures the
        // current item, so a recycled row acts on its new service.
        final DMyGpsOfferService g = services.get(position);
        holder.text1.setText(AppUtils.getLocalizedString("TXT_ORDER_NAME") + " : " + g.getNickName());
        holder.text2.setText(AppUtils.getLocalizedString("TXT_PACKAGE_NAME") + " : " + g.getPackageName());
        holder.text3.setText(AppUtils.getLocalizedString("TXT_NO_OF_UNITS") + " : " + g.getAssetLimit());
        holder.text4.setText(AppUtils.getLocalizedString("TXT_EXPIRED_ON") + " : " + DateUtils.formatDateTimeAmPm(g.getExpiryOn()));


        String lastEJTime;
        String expiry = g.getExpiryOn();

        // A null expiry hides the badge.
        if (expiry != null) {
            // Only the text before the first space is checked, so a value "D T" tests just "D". A
            // value with no space is passed on whole.
            lastEJTime = expiry.split(" ")[0];
            // If DateUtils.isTodayOrLater accepts the day, the badge is hidden; otherwise it is
            // shown with the localized expired text.
            if (DateUtils.isTodayOrLater(lastEJTime)) {
                // Every branch sets visibility explicitly, because a recycled holder may still
                // show the badge from its previous item.
                holder.txtExpired.setVisibility(View.GONE);
            } else {
                holder.txtExpired.setVisibility(View.VISIBLE);
                holder.txtExpired.setText(AppUtils.getLocalizedString("TXT_EXPIRED"));
            }
        } else {
            holder.txtExpired.setVisibility(View.GONE);
        }

        holder.more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showServiceDetails(g);
            }
        });

        holder.manage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // context is the RecyclerView's context saved in onCreateViewHolder, not the
                // activity field used by startRenew.
                Intent intet = new Intent(context, MyUnitActivity.class);
                // The order id travels under the key orderID, the same key startRenew uses.
                intet.putExtra("orderID", g.getOrderID());
                context.startActivity(intet);
            }
        });

        holder.renew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startRenew(g.getOrderID());
            }
        });

    }


    /**
     * Starts the package screen from the constructor's activity with three extras: isRenew set to
     * true, the order id, and the order type fixed for this adapter.
     */
    private void startRenew(String id) {
        Intent intent = new Intent(activity, GetPackageActivity.class);
        intent.putExtra("isRenew", true);
        intent.putExtra("orderID", id);
        intent.putExtra("type", orderType);
        activity.startActivity(intent);
    }

    /**
     * Shows m in a simple dialog with a localized title and an OK button that just dismisses it.
     */
    private void showMessage(String m) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage(m);
        builder.setTitle(AppUtils.getLocalizedString("TXT_MESAGE"));
        builder.setPositiveButton(AppUtils.getLocalizedString("TXT_OK"), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        builder.show();

    }

    /**
     * Builds an HTML block of localized label and value pairs separated by line breaks, then
     * converts it to plain text for showMessage.
     */
    private void showServiceDetails(DMyGpsOfferService s) {
        String lre;

        // Only the last-receive time gets a "--" fallback when null; the other dates go straight
        // to the DateUtils formatters.
        if (s.getLastReceiveOn() != null) {
            lre = DateUtils.formatDateTimeAmPm(s.getLastReceiveOn());
        } else {
            lre = "--";
        }

        String message = "<html> <br> " +
                "" + AppUtils.getLocalizedString("TXT_ORDER_NAME") + " : " + s.getNickName() +
                " <br><br> " + AppUtils.getLocalizedString("TXT_PACKAGE_NAME") + " : " + s.getPackageName() +
                "<br><br> " + AppUtils.getLocalizedString("TXT_AMOUNT") + "(" + AppUtils.getLocalizedString("EXCLUDING_TAX") + ") : " + s.getAmount() +
                "<br><br> " + AppUtils.getLocalizedString("TXT_DISCOUNT") + " : " + s.getDiscount() +
                "<br><br> " + AppUtils.getLocalizedString("TXT_ORDER_NO") + " : " + s.getOrderID() +
                "<br><br>  " + AppUtils.getLocalizedString("TXT_DURATION_DAY") + " : " + s.getDurationDays() +
                "<br><br>  " + AppUtils.getLocalizedString("TXT_EXPIRED_ON") + " : " + DateUtils.formatDateTimeAmPm(s.getExpiryOn()) +
                "<br><br>  " + AppUtils.getLocalizedString("TXT_LAST_RECEIVED_ON") + " : " + lre +
                "<br><br>  " + AppUtils.getLocalizedString("TXT_ASSET_LIMIT") + " : " + s.getAssetLimit() +
                "<br><br>  " + AppUtils.getLocalizedString("TXT_OVER_DUE_DATE") + " : " + DateUtils.formatDayMonthYear(s.getOverDueDate()) +
                "<br><br>  " + AppUtils.getLocalizedString("TXT_NEXT_INVOICE_DATE") + " : " + DateUtils.formatDayMonthYear(s.getNextInvoiceDate()) +
                " </html>";

        // Html.fromHtml turns the br tags into line breaks, and toString drops the remaining
        // markup, so the dialog gets plain multi-line text.
        showMessage(Html.fromHtml(message).toString());

    }


    @Override
    public ViewHolders onCreateViewHolder(ViewGroup parent, int viewType) {
        // The context is saved here for the Manage intent and the dialogs, so it is always set
        // before any row can be tapped.
        context = parent.getContext();
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        return new ViewHolders((layoutInflater.inflate(R.layout.item_layout_service, parent, false)));
    }

    @Override
    public int getItemCount() {
        return services.size();
    }


    class ViewHolders extends RecyclerView.ViewHolder {

        @BindView(R.id.text1)
        TextView text1;
        @BindView(R.id.text2)
        TextView text2;
        @BindView(R.id.text3)
        TextView text3;
        @BindView(R.id.text4)
        TextView text4;
        @BindView(R.id.more)
        TextView more;
        @BindView(R.id.manage)
        TextView manage;
        @BindView(R.id.renew)
        TextView renew;

        @BindView(R.id.txtExpired)
        AppCompatTextView txtExpired;

        /**
         * Binding must come before the setText calls below; those labels do not depend on the
         * item, so they are set once per holder and not on every bind.
         */
        public ViewHolders(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            manage.setText(AppUtils.getLocalizedString("TXT_MANAGE"));
            more.setText(AppUtils.getLocalizedString("TXT_MORE"));
            renew.setText(AppUtils.getLocalizedString("TXT_RENEW"));


        }
    }


}
