/*
 * Shows a list of DMyUnit entries in a RecyclerView, one row per unit with localized labels for
 * voucher code, mobile number and status, plus an info icon that opens a note dialog.
 * onCreateViewHolder inflates each row and saves the parent's context, which showMessage later
 * uses to build the AlertDialog. A dialog can therefore only open once at least one holder exists,
 * which is always true when an icon is tapped. ButterKnife fills the holder's fields when it is
 * constructed, so onBindViewHolder can use them directly.
 */
package com.cylatec.vts.MyAccountPack.ManageOrder;

import AldeRia.DMyUnit;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cylatec.vts.R;

import java.util.List;

import app.util.AppUtils;

class MyUnitAadpter extends RecyclerView.Adapter<MyUnitAadpter.ViewH> {

    List<DMyUnit> units;
    private Context context;

    public MyUnitAadpter(List<DMyUnit> units) {
        this.units = units;
    }

    @Override
    public void onBindViewHolder(final MyUnitAadpter.ViewH holder, int position) {
        DMyUnit unit = units.get(position);
        holder.text1.setText(AppUtils.getLocalizedString("TXT_VOUCHER_CODE") + " : " + unit.getVoucherCode());

        // An empty or missing mobile number is shown as N/A so the row still has a value after the
        // label.
        if (AppUtils.isNonEmpty(unit.getMobileNumber())) {
            holder.text2.setText(AppUtils.getLocalizedString("TXT_MOBILE") + " : " + unit.getMobileNumber());
        } else {
            holder.text2.setText(AppUtils.getLocalizedString("TXT_MOBILE") + " : N/A");
        }
        holder.text3.setText(AppUtils.getLocalizedString("TXT_STATUS") + " : " + unit.getStatus());


        // A new listener is set on every bind and replaces the one left from the row's previous
        // item; the note it shows is the same for every unit.
        holder.info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showMessage(AppUtils.getLocalizedString("TXT_ADD_NEW_DEVICE_NOTE"));
            }
        });

    }

    private void showMessage(String m) {
        // context is the value saved in onCreateViewHolder, the RecyclerView's own context.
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


    @Override
    public ViewH onCreateViewHolder(ViewGroup parent, int viewType) {
        // This is the only place the adapter receives a Context, and showMessage depends on it
        // being set.
        context = parent.getContext();
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        return new ViewH((layoutInflater.inflate(R.layout.item_layout_myunit, parent, false)));
    }

    @Override
    public int getItemCount() {
        // The size is read from the shared list on each call, so changes to that list show only
        // after the adapter is notified.
        return units.size();
    }


    class ViewH extends RecyclerView.ViewHolder {

        @BindView(R.id.text1)
        TextView text1;
        @BindView(R.id.text2)
        TextView text2;
        @BindView(R.id.text3)
        TextView text3;
        @BindView(R.id.text4)
        TextView text4;
        @BindView(R.id.info)
        ImageView info;

        /**
         * ButterKnife.bind must run here, before any bind call reads text1 to info, or those
         * fields would still be null.
         */
        ViewH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


}
