/*
 * Shows a list of drivers in a RecyclerView, one row per entry, with photo, name, contact, code,
 * salary date and a document link. Rows are inflated from activity_viewdriver, and the holder
 * binds their views through ButterKnife. onBindViewHolder fills each row from the driver at that
 * position and wires the document link to open the license image full screen.
 */
package fragments.assetinfo.driver.manage;

import MYView.TView;

import AldeRia.PdViewDriver;

import app.common.DateUtils;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cylatec.vts.FullSnapActivity;
import com.cylatec.vts.R;
import com.mikhaellopez.circularimageview.CircularImageView;

import java.util.List;

import app.util.AppUtils;

import com.bumptech.glide.Glide;

public class AddedDriverAdapter extends RecyclerView.Adapter<AddedDriverAdapter.ViewHolder> {

    private Context context;
    private List<PdViewDriver> drivers;
    /**
     * Overwritten on every bind, so it only holds whichever driver was bound last. Per-row data
     * has to come from a captured local instead.
     */
    private PdViewDriver selectedDriver;


    public AddedDriverAdapter(Context context, List<PdViewDriver> driverList) {
        this.context = context;
        this.drivers = driverList;
    }

    @Override
    public AddedDriverAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row the parent's layout params while
        // leaving attachment to the RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_viewdriver, parent, false);
        return new AddedDriverAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        if (drivers.size() > 0) {
            selectedDriver = drivers.get(position);
            if (selectedDriver != null) {
                holder.txtName.setText(selectedDriver.getDriverName());
                holder.txtContact.setText(selectedDriver.getContactNumber());
                // Glide loads the photo asynchronously and shows my_ic_user until it arrives.
                // Glide.with(context) ties the request to that context's lifecycle.
                Glide.with(context)
                        .load(selectedDriver.getDriverImage())
                        .placeholder(R.drawable.my_ic_user)
                        .into(holder.imgDriver);
                // Joins the localized label and the code with a dash, so a label of "Code" and a
                // code of 17 would read "Code - 17".
                holder.txtCode.setText(AppUtils.getLocalizedString("DRIVER_CODE") + " - " + selectedDriver.getDriverCode());

                try {
                    holder.txtSalaryDate.setText(DateUtils.formatDateLong(selectedDriver.getSalaryIssueDate()));
                } catch (Exception e) {
                    // leave the salary date empty when it cannot be formatted
                    holder.txtSalaryDate.setText("");
                }


                holder.layoutDoc.setText(AppUtils.getLocalizedString("TXT_DOCUMENT"));
                // The listener captures this final copy so each row opens its own driver's
                // license. Reading selectedDriver at click time would give the last-bound driver
                // instead.
                final PdViewDriver clickedDriver = selectedDriver;
                holder.layoutDoc.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, FullSnapActivity.class);
                        intent.putExtra("image", clickedDriver.getDriverLicenseImage());
                        intent.putExtra("title", "License");
                        context.startActivity(intent);
                    }
                });

            }
        }

    }

    @Override
    public int getItemCount() {
        return drivers.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.imgDriver)
        CircularImageView imgDriver;
        @BindView(R.id.txtName)
        TView txtName;
        @BindView(R.id.txtContact)
        TView txtContact;
        @BindView(R.id.txtCode)
        TView txtCode;
        @BindView(R.id.txtSalaryDate)
        TView txtSalaryDate;
        @BindView(R.id.txtDocument)
        TView layoutDoc;

        public ViewHolder(View itemView) {
            super(itemView);
            // ButterKnife fills the annotated fields, which is why they are not private. A missing
            // id in the row layout fails here, when the holder is created.
            ButterKnife.bind(this, itemView);
        }
    }
}
