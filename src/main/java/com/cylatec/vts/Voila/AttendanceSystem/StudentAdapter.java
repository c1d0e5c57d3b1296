/*
 * Fills RecyclerView rows from a list of JobTable entries, keeping the caller's list by reference.
 * onCreateViewHolder inflates layout_job_item and wraps it in a ViewStudent, whose constructor
 * binds the row widgets through ButterKnife and installs a tap handler. onBindViewHolder copies
 * one entry's fields into those widgets and starts loading its photo. Since the list is not
 * copied, later changes to it show only once the adapter is notified.
 */
package com.cylatec.vts.Voila.AttendanceSystem;

import app.common.PrefsManager;
import com.cylatec.vts.Voila.JobRoomDatabase.JobTable;
import app.image.ImageLoader;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cylatec.vts.R;
import com.cylatec.vts._HubTracking.BaseSpeechActivity;
import com.mikhaellopez.circularimageview.CircularImageView;

import java.util.List;

/**
 * Shows one row per JobTable; tapping a row opens that entry's profile dialog in the hosting
 * activity.
 */
public class StudentAdapter extends RecyclerView.Adapter<StudentAdapter.ViewStudent> {
    //List of students to display
    private List<JobTable> students;
    //Get the layout inflater from the constructor
    private LayoutInflater inflater;

    /**
     * Serves as the image loader's context and, on a tap, is cast to BaseSpeechActivity. A tap in
     * an activity of any other type throws ClassCastException.
     */
    private Activity activity;
    /**
     * Supplies the "hostname" value that prefixes every photo URL.
     */
    private PrefsManager prefs;

    public StudentAdapter(Activity activity, List<JobTable> students) {
        this.activity = activity;
        this.students = students;
        inflater = LayoutInflater.from(activity);
        prefs = PrefsManager.getInstance(activity);
    }


    /**
     * Not static, so each holder can reach the adapter's students list and activity from its click
     * handler.
     */
    class ViewStudent extends RecyclerView.ViewHolder {

        @BindView(R.id.jobProfilePic)
        CircularImageView jobProfilePic;
        @BindView(R.id.txtNameStudent)
        TextView txtNameStudent;
        @BindView(R.id.txtStoppage)
        TextView txtStoppage;
        @BindView(R.id.txtClassStu)
        TextView txtClassStu;
        @BindView(R.id.txtPhoneStu)
        TextView txtPhoneStu;
        @BindView(R.id.txtRollStu)
        TextView txtRollStu;
        @BindView(R.id.jobStatus)
        TextView jobStatus;

        ViewStudent(View itemView) {
            super(itemView);
            // Fills the @BindView fields from itemView, which must happen before onBindViewHolder
            // touches them.
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is read at tap time, not captured at bind time, so the entry
                    // stays correct after rows move.
                    int position = getAdapterPosition();
                    // NO_POSITION appears while a row is being removed or a layout is pending.
                    // Returning here avoids an out-of-range get on the list.
                    if (position == RecyclerView.NO_POSITION) return;
                    ((BaseSpeechActivity) activity).showStudentProfileDialog(students.get(position));
                }
            });
        }
    }

    @Override
    public void onBindViewHolder(ViewStudent holder, int position) {
        JobTable studentObject = students.get(position);
        holder.txtPhoneStu.setText(studentObject.tagKey);
        holder.txtNameStudent.setText(studentObject.getName());
        holder.txtClassStu.setText(studentObject.getCategoryName());
        holder.jobStatus.setText(studentObject.getStatus());
        holder.txtStoppage.setText(studentObject.stoppageName);
        // The URL is hostname + "/images/" + photo: hostname "H" and photo "p.png" give
        // "H/images/p.png". ic_malepro is shown until the image arrives.
        ImageLoader.with(activity).load(prefs.getString("hostname")+"/images/"+studentObject.photo).applyDefaults().applyOptions().placeholder(R.drawable.ic_malepro).into(holder.jobProfilePic);
    }


    //Is called when RecyclerView needs a new ViewHolder of the given type to represent an item
    @Override
    public ViewStudent onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches rows itself. Passing parent still
        // lets the item layout's own layout params apply.
        View view = inflater.inflate(R.layout.layout_job_item, parent, false);
        return new ViewStudent(view);
    }

    @Override
    public int getItemCount() {
        // Reads the size on every call, so the count follows the shared list.
        return students.size();
    }

}
