/*
 * Lists vehicles from the asset cache with a search box that filters them by name as the user
 * types, and a sort button that narrows the list to one group picked from a popup. Choosing a
 * group puts its name in the box, locks the box and sets sortApplied, which stops the text watcher
 * from filtering. Tapping the button again reloads the active vehicles and unlocks the box. Each
 * load builds a new adapter, and the watcher always uses the current one.
 */
package fragments.SearchVehicle;

import MYView.EView;
import MYView.TView;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.PopupMenu;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cylatec.vts.R;

import java.util.List;

import app.asset.AssetGroup;
import app.asset.AssetInfo;
import app.db.AssetCache;
import app.util.AppUtils;

/**
 * A class that initialize SearchVehicle component.
 */
public class SearchVehicleActivity extends AppCompatActivity {

    @BindView(R.id.edtSearchVehicle)
    EView edtSearchVehicle;
    @BindView(R.id.cardSearch)
    CardView cardSearch;
    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    @BindView(R.id.errorMessage)
    TView errorMessage;
    @BindView(R.id.errorTryAgain)
    TView errorTryAgain;
    @BindView(R.id.errorExit)
    TView errorExit;
    @BindView(R.id.errorLayout)
    CardView errorLayout;

    @BindView(R.id.sort)
    ImageView sort;

    /**
     * Public because the adapter reads it on each row tap; it stays false unless the launching
     * intent sets "forResult" to true.
     */
    public boolean forResult = false;

    private AssetCache dataManager;
    private Activity activity;
    private SearchVehicleAdapter adapter;
    /**
     * While true, the box holds a group name and is locked, so text changes must not filter.
     */
    private boolean sortApplied;

    /**
     * Loads the vehicles, limited to the given group when one is given.
     */
    private void loadVehicles(String groupId) {
        // When AppUtils.isNonEmpty accepts groupId, only that group's assets load; otherwise the
        // active assets load. onCreate and the reset path pass null.
        List<AssetInfo> vehicleList = AppUtils.isNonEmpty(groupId)?dataManager.getAssetsByGroup(groupId):dataManager.getActiveAssets();
        recycleView.setLayoutManager(new LinearLayoutManager(activity));
        // A new adapter starts unfiltered, so any filter applied to the old one is dropped.
        adapter = new SearchVehicleAdapter(activity, vehicleList);
        recycleView.setAdapter(adapter);
    }

    /**
     * To perform process of sort.
     */
    private void showSortMenu(View anchor) {
        PopupMenu  popupMenu = new PopupMenu(activity, anchor);
        List<AssetGroup> groups = dataManager.getGroups();
        for (int i=0; i<groups.size(); i++){
            // Items carry only a title, so the click handler maps back through the name, and two
            // groups with the same name lead to the same lookup.
            popupMenu.getMenu().add(groups.get(i).groupname);
        }

        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                String name = item.getTitle().toString();

                sort.setImageResource(R.drawable.ic_cross_dark);
                // sortApplied is set before setText so that the text change it fires is ignored by
                // the watcher instead of filtering vehicles by the group name.
                sortApplied = true;
                edtSearchVehicle.setText(name);
                edtSearchVehicle.setEnabled(false);
                // The value the cache returns for the group name is passed to loadVehicles as the
                // group id.
                loadVehicles(dataManager.getAssetSubName(name));
                return false;
            }
        });
        popupMenu.show();
    }

    /**
     * This method is to hide the error.
     */
    public void hideError() {
        errorLayout.setVisibility(View.GONE);
    }

    /**
     * This method is to show the error.
     */
    public void showError(String message) {
        errorLayout.setVisibility(View.VISIBLE);
        errorMessage.setText(AppUtils.getLocalizedString("ASSET_NOT_FOUND_WITH_NAME") + " " + message);
    }

    /**
     * This method is to click function calls by targeting in the widget.
     *
     */
    @OnClick({R.id.back, R.id.sort})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.sort:
                // The same button toggles: it opens the group menu when no group is chosen and
                // clears the choice when one is.
                if(!sortApplied)
                  showSortMenu(sort);
                else{
                    // The order matters: reload, clear the flag, then clear the text. setText("")
                    // then fires the watcher with the flag off and filters the new adapter by "",
                    // which matches every vehicle and hides any error card.
                    loadVehicles(null);
                    sort.setImageResource(R.drawable.vc_sortsearch);
                    sortApplied = false;
                    edtSearchVehicle.setText("");
                    edtSearchVehicle.setEnabled(true);
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_vehicle);
        ButterKnife.bind(this);

        activity = this;
        dataManager = AssetCache.getInstance(this);

        forResult = getIntent().getBooleanExtra("forResult",false);

        loadVehicles(null);
        AppUtils.animateSlideDown(activity, cardSearch);

        errorExit.setVisibility(View.GONE);
        errorTryAgain.setVisibility(View.GONE);
        edtSearchVehicle.setHint(AppUtils.getLocalizedString("TXT_SEARCH"));
        edtSearchVehicle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if(!sortApplied)
                    adapter.getFilter().filter(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // The screen starts with no group chosen and the button showing the sort icon.
        sortApplied = false;
        sort.setImageResource(R.drawable.vc_sortsearch);

        edtSearchVehicle.setEnabled(true);
    }
}
