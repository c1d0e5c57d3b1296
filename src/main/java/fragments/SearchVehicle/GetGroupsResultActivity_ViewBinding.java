/*
 * Connects the activity's annotated fields to the views in its layout, and sends taps on the back
 * view to the activity's onClick; unbind undoes both. The one-argument constructor searches the
 * window's decor view, and the two-argument one accepts any root view. Every lookup is required,
 * so a layout that lacks one of these ids fails when binding rather than leaving a null field to
 * fail later.
 */
package fragments.SearchVehicle;

import MYView.EView;
import MYView.TView;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cylatec.vts.R;

/**
 * This is GetGroupsResultActivity_ViewBinding child class to GetGroupsResultActivity for finding the widgets and textViews.
 */
public class GetGroupsResultActivity_ViewBinding implements Unbinder {
    private GetGroupsResultActivity target;

    private View viewBack;

    public GetGroupsResultActivity_ViewBinding(GetGroupsResultActivity target) {
        // The decor view is the window's top root, so setContentView must already have run when
        // this binding is created.
        this(target, target.getWindow().getDecorView());
    }

    public GetGroupsResultActivity_ViewBinding(final GetGroupsResultActivity target, View source) {
        this.target = target;

        View view;
        target.edtSearchVehicle = Utils.findRequiredViewAsType(source, R.id.edtSearchVehicle, "field 'edtSearchVehicle'", EView.class);
        target.cardSearch = Utils.findRequiredViewAsType(source, R.id.cardSearch, "field 'cardSearch'", CardView.class);
        target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
        target.errorMessage = Utils.findRequiredViewAsType(source, R.id.errorMessage, "field 'errorMessage'", TView.class);
        target.errorTryAgain = Utils.findRequiredViewAsType(source, R.id.errorTryAgain, "field 'errorTryAgain'", TView.class);
        target.errorExit = Utils.findRequiredViewAsType(source, R.id.errorExit, "field 'errorExit'", TView.class);
        target.errorLayout = Utils.findRequiredViewAsType(source, R.id.errorLayout, "field 'errorLayout'", CardView.class);
        target.sort = Utils.findRequiredViewAsType(source, R.id.sort, "field 'sort'", ImageView.class);
        // The back view is not stored on the activity; it is kept here only so unbind can remove
        // its listener.
        view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
        viewBack = view;
        // The debouncing listener ignores further taps until the current one has been handled, so
        // a quick double tap calls onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        GetGroupsResultActivity target = this.target;
        // A second unbind throws, because the first call cleared the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.edtSearchVehicle = null;
        target.cardSearch = null;
        target.recycleView = null;
        target.errorMessage = null;
        target.errorTryAgain = null;
        target.errorExit = null;
        target.errorLayout = null;
        target.sort = null;

        // Removing the listener drops the view's reference to this binding and, through it, to the
        // activity.
        viewBack.setOnClickListener(null);
        viewBack = null;
    }
}
