/*
 * Shows a list of area fences, one row each with name, address, creation time and a status badge
 * coloured green for ACTIVE and red otherwise. From a row the user can change the fence's status,
 * delete it, or open the map screen for that fence. The badge and the delete icon both open one
 * confirmation dialog built by showStatusDialog. The adapter-wide deleteMode flag, set before the
 * call, picks which button that dialog offers. Confirming sends the chosen status through
 * updateAreafenceStatus to the REST service, and on success the owning ViewAreafences reloads the
 * list. The dialog and deleteMode fields are shared by all rows.
 */
package com.cylatec.vts.XSSecureReports.LiveTracking.Areafence;

import MYView.TView;

import app.common.DateUtils;
import app.common.PrefsManager;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cylatec.vts.GlobalApp;
import com.cylatec.vts.R;

import java.util.List;

import app.util.AppUtils;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

import app.response.BaseResponse;
import app.model.AreafenceData;

public class AdapterViewAreafence extends RecyclerView.Adapter<AdapterViewAreafence.ViewHolder> {

    /**
     * The caller's list is stored as given, so the adapter shows whatever that list holds when
     * rows are bound or counted.
     */
    private List<AreafenceData> areafences;
    private Activity activity;
    private LayoutInflater inflater;
    private PrefsManager prefs;
    /**
     * Holds the confirmation dialog most recently shown. The cancel button and both request
     * callbacks dismiss whatever dialog this field holds.
     */
    private Dialog dialog;
    /**
     * Chooses whether the dialog offers DELETE or a status toggle. The delete icon sets it;
     * cancel, a failed call or any server reply clears it.
     */
    private boolean deleteMode;
    /**
     * Holds the status text last sent to the server: ACTIVE, INACTIVE or DELETED.
     */
    private String selectedStatus;
    /**
     * The owning screen: it is asked to reload after a successful change, and its areafenceData is
     * forwarded to the map screen.
     */
    private ViewAreafences viewAreafences;

    public AdapterViewAreafence(Activity activity, List<AreafenceData> areafences, ViewAreafences viewAreafences) {
        this.activity = activity;
        this.areafences = areafences;
        this.viewAreafences = viewAreafences;
        inflater = LayoutInflater.from(activity);
        prefs = PrefsManager.getInstance(activity);

    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.areafencename)
        TView areafencename;
        @BindView(R.id.layStatus)
        LinearLayout layStatus;
        @BindView(R.id.createdat)
        TView createdat;
        @BindView(R.id.tvaddress)
        TView tvaddress;
        @BindView(R.id.tvstatus)
        TView tvstatus;
        @BindView(R.id.deleteAreafence)
        ImageView deleteAreafence;
        @BindView(R.id.vwshowareafence)
        View vwshowareafence;


        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }

    /**
     * Sends "CLIENT", the stored accountID, the fence id at position and the new status. Both
     * outcomes dismiss the dialog and clear deleteMode, so the next dialog opens in status mode.
     */
    private void updateAreafenceStatus(final int position, String status) {
        GlobalApp.getRestService().changeAreafenceStatus("CLIENT", prefs.getString("accountID"),
                areafences.get(position).getId(), status, new Callback<BaseResponse>() {
                    @Override
                    public void success(BaseResponse status, Response response) {
                        dialog.dismiss();
                        // Only code 1001 counts as success and triggers a full reload. Any other
                        // code just shows the server's message, and the list stays unchanged.
                        if (status.getCode() == 1001) {
                            deleteMode = false;
                            viewAreafences.loadAreafences();
                            // Concatenating with "" turns a null message into the text null
                            // instead of throwing.
                            Toast.makeText(activity, "" + status.getMessage(), Toast.LENGTH_SHORT).show();
                        } else {
                            deleteMode = false;
                            Toast.makeText(activity, "" + status.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        deleteMode = false;
                        dialog.dismiss();
                        Toast.makeText(activity, AppUtils.getLocalizedString("TXT_INTERNET_CONNECTION_ERROR"), Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * The confirm button's label is both what the user sees and the status value sent. Deciding
     * the label here therefore decides the request.
     */
    private void showStatusDialog(final int position) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        View view = View.inflate(activity, R.layout.dialog_areafencestatus, null);
        builder.setView(view);

        TView heading = (TView) view.findViewById(R.id.heading);
        final TView button = (TView) view.findViewById(R.id.btn);
        TView buttonCancel = (TView) view.findViewById(R.id.btncancel);
        buttonCancel.setText(AppUtils.getLocalizedString("TXT_CANCEL"));

        Drawable drawable;
        if (deleteMode) {
            heading.setText("Do you want to delete?");
            button.setText("DELETE");
            drawable = activity.getResources().getDrawable(R.drawable.rect_red);
        } else {
            heading.setText("Do you want to change status?");
            // The label offers the opposite of the current status, compared case-insensitively.
            // For example, "Active" gives a red INACTIVE button, while "INACTIVE" or any other
            // text gives a green ACTIVE button.
            if (!areafences.get(position).getStatus().equalsIgnoreCase("ACTIVE")) {
                button.setText("ACTIVE");
                drawable = activity.getResources().getDrawable(R.drawable.rect_green);
            } else {
                button.setText("INACTIVE");
                drawable = activity.getResources().getDrawable(R.drawable.rect_red);
            }
        }


        button.setBackground(drawable);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectedStatus = button.getText().toString();
                // The DELETE label is mapped to the status DELETED. ACTIVE and INACTIVE are sent
                // exactly as shown.
                if (selectedStatus.equalsIgnoreCase("DELETE")) {
                    selectedStatus = "DELETED";
                }
                updateAreafenceStatus(position, selectedStatus);
            }
        });

        // The cancel listener below reads the dialog field when clicked. By then the field holds
        // this dialog, because it is assigned here first.
        dialog = builder.create();
        dialog.show();

        buttonCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteMode = false;
                dialog.dismiss();
            }
        });

        // With back press and outside touches disabled, the dialog closes only through cancel or a
        // server reply. Each of those resets deleteMode.
        dialog.setCancelable(false);


    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Captured so the map click below passes this row's fence.
        final AreafenceData areafence = areafences.get(position);
        holder.areafencename.setText(areafence.getName());
        holder.tvaddress.setText(areafence.getAddress());

        holder.createdat.setText(DateUtils.formatDateTimeAmPm(areafence.getCreatedAt()));
        holder.tvstatus.setText(areafence.getStatus());
        // Uses the same case-insensitive ACTIVE test as the dialog, so the badge colour and the
        // offered action always agree.
        if (areafence.getStatus().equalsIgnoreCase("ACTIVE")) {
            holder.layStatus.setBackground(activity.getResources().getDrawable(R.drawable.rect_green));
        } else {
            holder.layStatus.setBackground(activity.getResources().getDrawable(R.drawable.rect_red));
        }

        holder.layStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showStatusDialog(position);
            }
        });


        holder.deleteAreafence.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The flag must be set before the dialog is built, because showStatusDialog reads
                // it while choosing the heading and button.
                deleteMode = true;
                showStatusDialog(position);
            }
        });

        holder.vwshowareafence.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(activity, AreafencePolyline.class);
                intent.putExtra("areaFdata", areafence);
                intent.putExtra("data" , viewAreafences.areafenceData);
                // Passes the row's fence, the owner's areafenceData, and an ISFORUPDATE flag set
                // to true on this path.
                intent.putExtra("ISFORUPDATE", true);
                activity.startActivity(intent);
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches row views itself. The parent is
        // still passed so the layout params are resolved.
        return new ViewHolder(inflater.inflate(R.layout.item_viewareafence, parent, false));
    }

    @Override
    public int getItemCount() {
        return areafences.size();
    }
}
