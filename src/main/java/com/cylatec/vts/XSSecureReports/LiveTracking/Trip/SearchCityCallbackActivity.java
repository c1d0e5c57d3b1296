/*
 * Lets the user search cities by typing and returns the tapped city to the caller. Each text
 * change past two characters calls loadCities. loadCities fetches matches from the REST service,
 * refills the shared cities list in place and installs a fresh AdapterSearchCity. A row tap reads
 * the same list by position and returns the name and id through setResult. The latestRequest
 * counter makes only the newest search update the screen. Views are reached through
 * findCachedView, which remembers each findViewById result.
 */
package com.cylatec.vts.XSSecureReports.LiveTracking.Trip;

import MYView.TView;

import AldeRia.DCity;
import AldeRia.HCity;

import app.common.ErrorMessages;
import com.cylatec.vts.BaseActivity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cylatec.vts.GlobalApp;
import com.cylatec.vts.MyAccountPack.RecyclerItemClickListener;
import com.cylatec.vts.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public final class SearchCityCallbackActivity extends BaseActivity  {
    /**
     * Keyed by view id; only found views are stored, so an id missing from the layout is looked up
     * again on every call.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    /**
     * Shared by the adapter and the click handler, so the position clicked in the list indexes the
     * same city here.
     */
    public ArrayList<DCity> cities;

    /**
     * Incremented once per search; callbacks compare their own number to it to tell whether a
     * newer search has started.
     */
    private int latestRequest;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_city);

        // Starts with an empty list so getCities never returns null before the first search.
        setCities(new ArrayList<>());

        ((RecyclerView) findCachedView(R.id.cityList)).setLayoutManager(new LinearLayoutManager(activity));

        ((AppCompatEditText) findCachedView(R.id.searchInput)).addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            public void afterTextChanged(Editable editable) {
            }

            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                // Three or more characters trigger a search, so "Lo" sends nothing and "Lon" sends
                // a request. The text is read again from the input field.
                if (charSequence.length() > 2) {
                    SearchCityCallbackActivity.searchCities(SearchCityCallbackActivity.this, String.valueOf(((AppCompatEditText) findCachedView(R.id.searchInput)).getText()));
                }
            }
        });

        ((RecyclerView) findCachedView(R.id.cityList)).addOnItemTouchListener(new RecyclerItemClickListener(activity, (view, i) -> returnSelectedCity(this, view, i)));
    }

    /**
     * Static entry point used by the text watcher; it only forwards to loadCities.
     */
    public static final void searchCities(SearchCityCallbackActivity searchCityCallbackActivity, String str) {
        searchCityCallbackActivity.loadCities(str);
    }


    private final void loadCities(String str) {
        ((ProgressBar) findCachedView(R.id.progressBar)).setVisibility(View.VISIBLE);
        // Each search captures its own number. For example, typing "Lon" then "Lond" sends
        // requests 1 and 2. If request 1 answers after request 2, then 1 != latestRequest and it
        // is ignored, and the spinner stays on until request 2 answers.
        final int request = ++latestRequest;
        // The query text is sent with "101" and two empty strings.
        GlobalApp.getRestService().getCities("101", "", "", str, new Callback<HCity>() {

            public void success(HCity alderia, Response response) {
                if (request != latestRequest) {
                    return;
                }
                ((ProgressBar) findCachedView(R.id.progressBar)).setVisibility(View.GONE);
                // Code 1001 means matches were returned; any other code hides the list and shows
                // the server's message instead.
                if (alderia.getCode() == 1001) {
                    ((RecyclerView) findCachedView(R.id.cityList)).setVisibility(View.VISIBLE);
                    ((TView) findCachedView(R.id.emptyText)).setVisibility(View.GONE);
                    // Clearing and refilling the same list object keeps returnSelectedCity reading
                    // exactly the cities on screen.
                    getCities().clear();
                    getCities().addAll(alderia.getData());
                    AdapterSearchCity cityAdapter = new AdapterSearchCity(getCities());
                    ((RecyclerView) findCachedView(R.id.cityList)).setAdapter(cityAdapter);
                    return;
                }
                ((RecyclerView) findCachedView(R.id.cityList)).setVisibility(View.GONE);
                ((TView) findCachedView(R.id.emptyText)).setVisibility(View.VISIBLE);
                ((TView) findCachedView(R.id.emptyText)).setText(alderia.getMessage());
            }

            // A stale failure is ignored just like a stale success, so an old error cannot
            // overwrite newer results.
            public void failure(RetrofitError retrofitError) {
                if (request != latestRequest) {
                    return;
                }
                ((ProgressBar) findCachedView(R.id.progressBar)).setVisibility(View.GONE);
                ((RecyclerView) findCachedView(R.id.cityList)).setVisibility(View.GONE);
                ((TView) findCachedView(R.id.emptyText)).setVisibility(View.VISIBLE);
                ((TView) findCachedView(R.id.emptyText)).setText(ErrorMessages.connectionErrorMessage);
            }
        });
    }

    /**
     * The index i is the clicked adapter position into cities. The extras are DESTINATION and
     * DESTINATIONID.
     */
    private static final void returnSelectedCity(SearchCityCallbackActivity searchCityCallbackActivity, View view, int i) {
        Intent intent = new Intent();
        String cityName = searchCityCallbackActivity.getCities().get(i).getCityName();
        // A space is inserted before each "(", so a name such as "Pune(MH)" is returned as "Pune
        // (MH)".
        String replace = cityName.replace("(", " (");
        intent.putExtra("DESTINATION", replace);
        intent.putExtra("DESTINATIONID", searchCityCallbackActivity.getCities().get(i).getCityID());
        // The caller receives RESULT_OK with both extras, and this screen closes.
        searchCityCallbackActivity.setResult(RESULT_OK, intent);
        searchCityCallbackActivity.finish();
    }

    /**
     * Returns the cached view when present; otherwise it calls findViewById, caches a non-null
     * result and returns it, or returns null when the id is not in the layout.
     */
    public View findCachedView(int i) {
        Map<Integer, View> map = this.viewCache;
        View view = map.get(i);
        if (view == null) {
            view = findViewById(i);
            if (view != null) {
                map.put(i, view);
            } else {
                view = null;
            }
        }
        return view;
    }

    public final ArrayList<DCity> getCities() {
        return cities;
    }

    public final void setCities(ArrayList<DCity> arrayList) {
        cities = arrayList;
    }
}
