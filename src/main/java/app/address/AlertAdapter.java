/*
 * Shows a user's alert subscriptions in a RecyclerView and lets a tap remove one after
 * confirmation. A tap reads the row's current adapter position and opens a dialog that cannot be
 * cancelled by back or outside taps. On Remove, a request goes out with the stored user id and
 * access token plus the alert's device, rule and notification-type ids. The server reply decides
 * the outcome: on success the alert leaves the shared list and the RecyclerView is notified, and
 * every result is reported through a Snackbar on the given CoordinatorLayout.
 */
package app.address;

import MYView.TView;

import AldeRia.SetAlertResponse;
import AldeRia.GetAlertResponse;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.cylatec.vts.GlobalApp;
import com.cylatec.vts.R;
import com.google.android.material.snackbar.Snackbar;

import java.util.List;

import app.common.ErrorMessages;
import app.util.AppUtils;
import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class AlertAdapter extends RecyclerView.Adapter<AlertAdapter.AlertHolder> {

    private final List<GetAlertResponse> alerts;
    private final String userId;
    private final String accessToken;
    private final Context context;
    /**
     * Overwritten on each bind with the row bound last; click handling reads the list by position
     * instead, so this value need not match the tapped row.
     */
    private GetAlertResponse currentAlert;
    private final CoordinatorLayout layout;

    public AlertAdapter(Context context, List<GetAlertResponse> alerts, String userId, String accessToken, CoordinatorLayout layout) {
        this.alerts = alerts;
        this.userId = userId;
        this.accessToken = accessToken;
        this.context = context;
        this.layout = layout;
    }


    @Override
    public void onBindViewHolder(@NonNull AlertHolder holder, int position) {
        // Binding is skipped when the list is empty. Text is cased with the default locale, so an
        // asset named "truck 7" shows as "TRUCK 7".
        if (alerts.size() > 0) {
            currentAlert = alerts.get(position);
            holder.assetName.setText(currentAlert.getAssetName().toUpperCase());
            holder.ruleName.setText(currentAlert.getAlertRuleName().toLowerCase());
            holder.notificationType.setText(currentAlert.getNotificationTypeName().toLowerCase());
        }
    }

    @NonNull
    @Override
    public AlertHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_all_alerts, parent, false);
        return new AlertHolder(view);
    }

    @Override
    public int getItemCount() {
        return alerts.size();
    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }


    public class AlertHolder extends RecyclerView.ViewHolder {

        private final TView assetName;
        private final TView ruleName;
        private final TView notificationType;

        public AlertHolder(@NonNull final View view) {
            super(view);
            assetName = view.findViewById(R.id.txt_alert_assetname);
            ruleName = view.findViewById(R.id.txt_rulename);
            notificationType = view.findViewById(R.id.txt_notificationtype);

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // ask before removing the alert
                    int position = getAdapterPosition();
                    // NO_POSITION means the row is being removed or is not laid out yet, so there
                    // is no alert to act on.
                    if (position == RecyclerView.NO_POSITION)
                        return;
                    confirmRemove(alerts.get(position), position);
                }
            });

        }
    }

    /**
     * Only the Remove button starts the request; Cancel just closes the dialog.
     */
    private void confirmRemove(final GetAlertResponse alert, final int position) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context, R.style.MyAlertDialogStyle);
        dialogBuilder.setCancelable(false);
        dialogBuilder.setMessage(AppUtils.getLocalizedString("REMOVE_ALERT") + " ?");
        dialogBuilder.setPositiveButton(AppUtils.getLocalizedString("TXT_REMOVE"), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                deleteAlert(alert, position);
            }
        });
        dialogBuilder.setNegativeButton(AppUtils.getLocalizedString("TXT_CANCEL"), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        dialogBuilder.show();

    }

    private void deleteAlert(final GetAlertResponse alert, final int position) {

        GlobalApp.getRestService().removeAlert(userId, accessToken, alert.getDeviceID(), alert.getRuleID(), alert.getNotificationTypeID(), new Callback<SetAlertResponse>() {
            @Override
            public void success(SetAlertResponse assetHeader, Response response) {

                // Only a success value of 1001 counts as removed; any other value leaves the list
                // unchanged.
                if (assetHeader.getSuccess() == 1001) {
                    // The alert is looked up again instead of using the tapped position, because
                    // rows removed while the request was in flight may have shifted it. If the
                    // alert is already gone, only the Snackbar shows. For a list of 3 where index
                    // 1 is removed, row 1 is reported removed and rows from 1 on are rebound.
                    int index = alerts.indexOf(alert);
                    if (index >= 0) {
                        alerts.remove(index);
                        AlertAdapter.this.notifyItemRemoved(index);
                        AlertAdapter.this.notifyItemRangeChanged(index, getItemCount());
                    }

                    Snackbar.make(layout, AppUtils.getLocalizedString("ALERT_REMOVED"), Snackbar.LENGTH_LONG).show();


                } else {
                    Snackbar.make(layout, AppUtils.getLocalizedString("UNABLE_TO_REMOVE"), Snackbar.LENGTH_LONG).show();
                }


            }

            @Override
            public void failure(RetrofitError error) {
                // Any transport or parse failure gives the same slow-connection message and leaves
                // the list as it was.
                Snackbar.make(layout, ErrorMessages.slowConnectionMessage, Snackbar.LENGTH_LONG).show();
            }
        });


    }
}
