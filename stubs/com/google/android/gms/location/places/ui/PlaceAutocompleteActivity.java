// Stand-in for the legacy Places API (com.google.android.gms.location.places, play-services-places),
// which no registry serves here.
package com.google.android.gms.location.places.ui;

import android.app.Activity;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The place search screen: the typed text is looked up with the device's Geocoder (a typed
 * "latitude, longitude" is taken as it is) and picking a result returns that place.
 */
public class PlaceAutocompleteActivity extends Activity {

    private static final int MAX_RESULTS = 5;

    private final List<Address> mResults = new ArrayList<>();
    private ArrayAdapter<String> mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        EditText query = new EditText(this);
        query.setHint("Search");
        query.setSingleLine(true);
        layout.addView(query, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        ListView list = new ListView(this);
        mAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<String>());
        list.setAdapter(mAdapter);
        list.setOnItemClickListener((parent, view, position, id) -> finishWith(mResults.get(position)));
        layout.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        setContentView(layout);

        query.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                search(s.toString().trim());
            }
        });
    }

    private void search(String text) {
        mResults.clear();
        if (!text.isEmpty()) {
            Address typed = parseLatLng(text);
            if (typed != null) {
                mResults.add(typed);
            } else if (Geocoder.isPresent()) {
                try {
                    // Results come from the device's Geocoder, at most five, looked up on the main
                    // thread at every text change, not from the Places service that the library
                    // queries.
                    List<Address> found = new Geocoder(this, Locale.getDefault()).getFromLocationName(text, MAX_RESULTS);
                    if (found != null) {
                        mResults.addAll(found);
                    }
                } catch (IOException | IllegalArgumentException e) {
                    finishWithError(e.getMessage());
                    return;
                }
            }
        }
        List<String> lines = new ArrayList<>();
        for (Address a : mResults) {
            lines.add(name(a) + "\n" + addressLine(a));
        }
        mAdapter.clear();
        mAdapter.addAll(lines);
        mAdapter.notifyDataSetChanged();
    }

    private Address parseLatLng(String text) {
        String[] parts = text.split(",");
        if (parts.length != 2) {
            return null;
        }
        try {
            double lat = Double.parseDouble(parts[0].trim());
            double lng = Double.parseDouble(parts[1].trim());
            if (Math.abs(lat) > 90 || Math.abs(lng) > 180) {
                return null;
            }
            Address a = new Address(Locale.getDefault());
            a.setLatitude(lat);
            a.setLongitude(lng);
            a.setFeatureName(text);
            a.setAddressLine(0, text);
            return a;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static String name(Address a) {
        return a.getFeatureName() != null ? a.getFeatureName() : addressLine(a);
    }

    private static String addressLine(Address a) {
        return a.getMaxAddressLineIndex() >= 0 ? a.getAddressLine(0) : "";
    }

    private void finishWith(Address a) {
        Intent data = new Intent();
        data.putExtra(PlaceAutocomplete.EXTRA_NAME, name(a));
        data.putExtra(PlaceAutocomplete.EXTRA_ADDRESS, addressLine(a));
        data.putExtra(PlaceAutocomplete.EXTRA_LATITUDE, a.getLatitude());
        data.putExtra(PlaceAutocomplete.EXTRA_LONGITUDE, a.getLongitude());
        setResult(RESULT_OK, data);
        finish();
    }

    private void finishWithError(String message) {
        Intent data = new Intent();
        data.putExtra(PlaceAutocomplete.EXTRA_STATUS_CODE, 7);
        data.putExtra(PlaceAutocomplete.EXTRA_STATUS_MESSAGE, message);
        setResult(PlaceAutocomplete.RESULT_ERROR, data);
        finish();
    }
}
