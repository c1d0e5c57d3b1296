/*
 * Connects the activity's annotated fields to the views in its layout, and sends taps on the sort
 * and back views to the activity's single onClick, which tells them apart by view id. unbind
 * clears the fields and removes both listeners. Every lookup is required, so a missing id fails
 * when binding.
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
 * This is SearchVehicleActivity_ViewBinding child class for SearchVehicleActivity inorder to find the widgets and UiViews.
 */
public class SearchVehicleActivity_ViewBinding implements Unbinder {
    private SearchVehicleActivity target;

    private View viewSort;
    private View viewBack;

    public SearchVehicleActivity_ViewBinding(SearchVehicleActivity target) {
        // The decor view is the window root, so the layout must already be set, as onCreate does
        // before binding.
        this(target, target.getWindow().getDecorView());
    }

    public SearchVehicleActivity_ViewBinding(final SearchVehicleActivity target, View source) {
        this.target = target;

        View view;
        target.edtSearchVehicle = Utils.findRequiredViewAsType(source, R.id.edtSearchVehicle, "field 'edtSearchVehicle'", EView.class);
        target.cardSearch = Utils.findRequiredViewAsType(source, R.id.cardSearch, "field 'cardSearch'", CardView.class);
        target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
        target.errorMessage = Utils.findRequiredViewAsType(source, R.id.errorMessage, "field 'errorMessage'", TView.class);
        target.errorTryAgain = Utils.findRequiredViewAsType(source, R.id.errorTryAgain, "field 'errorTryAgain'", TView.class);
        target.errorExit = Utils.findRequiredViewAsType(source, R.id.errorExit, "field 'errorExit'", TView.class);
        target.errorLayout = Utils.findRequiredViewAsType(source, R.id.errorLayout, "field 'errorLayout'", CardView.class);
        // The sort view is both a field and a click source, so it is found once, cast to ImageView
        // for the field, and kept in viewSort for unbind.
        view = Utils.findRequiredView(source, R.id.sort, "field 'sort' and method 'onClick'");
        target.sort = Utils.castView(view, R.id.sort, "field 'sort'", ImageView.class);
        viewSort = view;
        // The debouncing listener ignores further taps until the current one has been handled, so
        // a quick double tap does not run onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        SearchVehicleActivity target = this.target;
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

        // Removing both listeners drops the views' references to this binding and, through it, to
        // the activity.
        viewSort.setOnClickListener(null);
        viewSort = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
    }
}
