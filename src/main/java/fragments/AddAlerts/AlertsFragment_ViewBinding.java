/*
 * Connects AlertsFragment's bound fields to views found under a root view and routes clicks on the
 * back and add views to onViewClicked. unbind reverses every step, clearing the fields and
 * removing both click listeners.
 */
package fragments.AddAlerts;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cylatec.vts.R;

public class AlertsFragment_ViewBinding implements Unbinder {
    private AlertsFragment target;

    private View backView;

    private View addAlertView;

    public AlertsFragment_ViewBinding(AlertsFragment target) {
        // Uses the activity window's decor view as the root for all lookups.
        this(target, target.getWindow().getDecorView());
    }

    public AlertsFragment_ViewBinding(final AlertsFragment target, View source) {
        this.target = target;

        View view;
        // Each lookup is required; the quoted description names the field in the error raised when
        // the view is missing.
        target.recycleAlerts = Utils.findRequiredViewAsType(source, R.id.recycle_alerts, "field 'recycleAlerts'", RecyclerView.class);
        target.txtNoAlert = Utils.findRequiredViewAsType(source, R.id.txt_noalerts, "field 'txtNoAlert'", AppCompatTextView.class);
        target.layAlertRoot = Utils.findRequiredViewAsType(source, R.id.lay_alertroot, "field 'layAlertRoot'", CoordinatorLayout.class);
        target.Ttitle = Utils.findRequiredViewAsType(source, R.id.Ttitle, "field 'Ttitle'", AppCompatTextView.class);
        view = Utils.findRequiredView(source, R.id.Tback, "method 'onViewClicked'");
        // Kept so unbind can later remove this listener.
        backView = view;
        // Clicks arriving in quick succession are dropped, so a double tap cannot open two add
        // dialogs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.addalert, "method 'onViewClicked'");
        addAlertView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Clearing target first makes a second call throw instead of clearing the fields twice.
        AlertsFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recycleAlerts = null;
        target.txtNoAlert = null;
        target.layAlertRoot = null;
        target.Ttitle = null;

        backView.setOnClickListener(null);
        backView = null;
        addAlertView.setOnClickListener(null);
        addAlertView = null;
    }
}
