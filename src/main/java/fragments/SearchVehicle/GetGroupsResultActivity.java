/*
 * Shows every asset group from the asset cache in a list with a search box, filters the list by
 * name as the user types, and closes with the tapped group as its result. onCreate binds the
 * views, builds the adapter through setupList, then adds a text watcher that passes each change to
 * the adapter's filter. The filter calls back hideError or showError on this activity, and a row
 * tap sets the result and finishes it. setupList must run before any typing, because the watcher
 * reaches the list through the adapter field.
 */
package fragments.SearchVehicle;

import MYView.EView;
import MYView.TView;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cylatec.vts.R;

import java.util.List;

import app.asset.AssetGroup;
import app.db.AssetCache;
import app.util.AppUtils;

/**
 * Lets the user search for an asset group and returns the chosen one.
 */
public class GetGroupsResultActivity extends AppCompatActivity {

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

    private AssetCache dataManager;
    private Activity activity;
    private SearchGroupsAdapter adapter;

    /**
     * initialize data to display group data in it.
     */
    private void setupList() {
        // The adapter keeps this list as its full source and filters against it, so groups are
        // read once each time the activity is created.
        List<AssetGroup> results = dataManager.getGroups();
        recycleView.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new SearchGroupsAdapter(activity,results);
        recycleView.setAdapter(adapter);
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
        // The adapter passes the lower-cased query that matched nothing, so typing "Xy" shows the
        // localized prefix followed by "xy".
        errorMessage.setText(AppUtils.getLocalizedString("ASSET_NOT_FOUND_WITH_NAME") + " " + message);
    }

    /**
     * This method is to click function calls by targeting in the widget.
     *
     */
    @OnClick({R.id.back})
    public void onClick(View view) {
        // Only the back control is bound to this handler, so a click closes the screen without
        // setting a result.
        finish();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_vehicle);
        // Binding must follow setContentView because the views are looked up in the content just
        // set, and every line below uses the bound fields.
        ButterKnife.bind(this);

        activity = this;
        dataManager = AssetCache.getInstance(this);
        setupList();
        AppUtils.animateSlideDown(activity, cardSearch);

        // This screen has no use for the try-again and exit actions of the error card, so only the
        // message is shown.
        errorExit.setVisibility(View.GONE);
        errorTryAgain.setVisibility(View.GONE);
        edtSearchVehicle.setHint(AppUtils.getLocalizedString("TXT_SEARCH"));
        edtSearchVehicle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each change runs the filter again over the full group list with the whole
                // current text, not just the typed character.
                adapter.getFilter().filter(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        sort.setImageResource(R.drawable.vc_sortsearch);
        // This screen has no group narrowing, so the sort button is hidden.
        sort.setVisibility(View.GONE);

        edtSearchVehicle.setEnabled(true);
    }
}
