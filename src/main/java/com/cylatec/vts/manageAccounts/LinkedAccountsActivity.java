/*
 * Screen that lists the accounts linked to the logged-in user and lets the user link another one.
 * onCreate sets the layout, then initViews finds the views and starts the first fetch, then
 * bindListeners attaches clicks and scrolling. Fetches go through loadProfiles, both on start and
 * on pull-to-refresh, and each successful list replaces the RecyclerView's adapter. Linking
 * validates a dialog's fields, calls the link service, and on success reopens this activity to
 * reload the list.
 */
package com.cylatec.vts.manageAccounts;

import app.common.PrefsManager;
import app.util.AppUtils;
import app.response.BaseResponse;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cylatec.vts.GlobalApp;
import com.cylatec.vts.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Random;
import java.util.regex.Pattern;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class LinkedAccountsActivity extends AppCompatActivity implements View.OnClickListener,
		SwipeRefreshLayout.OnRefreshListener {
	RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
		@Override
		public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
			// Show the add button when scrolling stops, hide it while the list is dragged.
			if (newState == 0) {
				addProfileButton.show();
			} else if (newState == 1) {
				addProfileButton.hide();
			}
			super.onScrollStateChanged(recyclerView, newState);
		}
	};
	private Activity activity;
	private RecyclerView recyclerView;
	private TextView noDataText;
	private SwipeRefreshLayout refreshLayout;
	private PrefsManager prefs;
	private ArrayList<AccountsResponse.Account> accounts;
	private ImageView imageBack;
	private FloatingActionButton addProfileButton;
	
	/**
	 * Results arrive asynchronously. Code 2001 shows the empty message and clears the list, and
	 * 1001 installs a new adapter. Any other code only stops the refresh spinner.
	 */
	private void loadProfiles(String accountId, String userId, String profileId) {
		GlobalApp.getRestService().getProfileAccountList(accountId, userId, profileId, new Callback<AccountsResponse>() {
			@Override
			public void success(AccountsResponse accountsResponse, Response response) {
				refreshLayout.setRefreshing(false);
				if (accountsResponse.getCode() == 2001) {
					noDataText.setVisibility(View.VISIBLE);
					recyclerView.setAdapter(null);
				} else if (accountsResponse.getCode() == 1001) {
					accounts = new ArrayList<>();
					accounts = accountsResponse.getData();
					noDataText.setVisibility(View.GONE);
					recyclerView.setLayoutManager(new GridLayoutManager(LinkedAccountsActivity.this, 1));
					// false selects the menu mode of AccountListAdapter, with no outer dialog, so
					// its rows offer switch and remove through the popup menu.
					AccountListAdapter adapter = new AccountListAdapter(accounts, activity, false);
					recyclerView.setAdapter(adapter);
				}
			}
			
			@Override
			public void failure(RetrofitError error) {
				refreshLayout.setRefreshing(false);
				Toast.makeText(LinkedAccountsActivity.this, error.getMessage(), Toast.LENGTH_SHORT).show();
			}
		});
	}
	
	private void bindListeners() {
		imageBack.setOnClickListener(this);
		addProfileButton.setOnClickListener(this);
		recyclerView.addOnScrollListener(scrollListener);
	}
	
	private void initViews() {
		activity = this;
		prefs = PrefsManager.getInstance(this);
		recyclerView = findViewById(R.id.recyclerViewProfile);
		noDataText = findViewById(R.id.textViewNoDataFound);
		refreshLayout = findViewById(R.id.swipeRefreshLinkedAccount);
		refreshLayout.setOnRefreshListener(this);
		refreshLayout.setColorSchemeColors(randomColor());
		imageBack = findViewById(R.id.imageViewBack);
		addProfileButton = findViewById(R.id.floatingActionButtonAddProfile);
		// The first fetch starts here, before bindListeners runs, with identifiers read from
		// preferences. The same call is repeated in onRefresh.
		loadProfiles(prefs.getStringOrNa("xssecure_userid"), prefs.getStringOrNa("accountID"), prefs.getStringOrNa("profileID"));
	}
	
	public static boolean isValidEmail(String email) {
		Pattern pattern = Pattern.compile("^[a-zA-Z0-9_+&*-]+(?:\\.[a-zA-Z0-9_+&*-]+)*@(?:[a-zA-Z0-9-]+\\.)+[a-zA-Z]{2,7}$");
		
		if (email == null) {
			return false;
		} else {
			return pattern.matcher(email).matches();
		}
	}
	
	/**
	 * All three fields must be non-empty after trimming, and the user name must look like an
	 * email. Only then is the link request sent, with no toast. Otherwise a toast explains the
	 * problem and the dialog stays open.
	 */
	private void validateAndLink(EditText editTextUserName, EditText editTextProfileName, EditText editTextPassword, Dialog dialog, View view) {
		String message;
		if (editTextUserName.getText().toString().trim().length() == 0 || editTextProfileName.getText().toString().trim().length() == 0 || editTextPassword.getText().toString().trim().length() == 0) {
			message = "Please Enter Profile Name, Mail/Password";
		} else if (isValidEmail(editTextUserName.getText().toString().trim())) {
			linkProfile2(editTextProfileName.getText().toString().trim(),
					editTextUserName.getText().toString().trim(),
					editTextPassword.getText().toString().trim(),
					dialog
			);
			return;
		} else {
			message = "Enter Valid User Mail ID";
		}
		Toast.makeText(LinkedAccountsActivity.this, message, Toast.LENGTH_SHORT).show();
	}
	
	private static void dismissDialog(Dialog dialog, View view) {
		dialog.dismiss();
	}

	/**
	 * Sends the current user's stored credentials along with the new account's name, user name and
	 * password.
	 */
	private void linkProfile2(String profileName,String userName,String password,Dialog dialog){
		GlobalApp.getRestService().linkProfile(
				prefs.getString("xssecure_userid"),
				prefs.getString("accountID"),
				profileName,
				prefs.getString("UserID"),
				prefs.getString("Password"),
				userName,
				password,
				prefs.getString("profileID"),
				new Callback<BaseResponse>() {
					@Override
					public void success(BaseResponse apiResponse, Response response) {
						// Only code 1001 closes the dialog and reloads the screen. The server
						// message is shown for every reply, and the dialog stays open for other
						// codes so the user can correct the input.
						if (apiResponse.getCode() != 2001 && apiResponse.getCode() == 1001) {
							dialog.dismiss();
							overridePendingTransition(0, 0);
							finish();
							AppUtils.navigateTo(activity, LinkedAccountsActivity.class, false);
						}
						Toast.makeText(LinkedAccountsActivity.this, apiResponse.getMessage(), Toast.LENGTH_SHORT).show();
					}
					
					@Override
					public void failure(RetrofitError error) {
						Toast.makeText(LinkedAccountsActivity.this, error.getMessage(), Toast.LENGTH_SHORT).show();
					}
				}
				);
	}
	/**
	 * Fully opaque colour with each channel in 0..255, used for the refresh spinner.
	 */
	private int randomColor() {
		Random rnd = new SecureRandom();
		int color = Color.argb(255, rnd.nextInt(256), rnd.nextInt(256), rnd.nextInt(256));
		return color;
	}
	
	@Override
	public void onRefresh() {
		loadProfiles(prefs.getStringOrNa("xssecure_userid"), prefs.getStringOrNa("accountID"), prefs.getStringOrNa("profileID"));
	}
	
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		finish();
	}
	
	@Override
	public void onClick(View view) {
		int viewId = view.getId();
		if (viewId == R.id.imageViewBack) {
			onBackPressed();
		} else if (viewId == R.id.floatingActionButtonAddProfile) {
			// The link dialog can't be cancelled by back or an outside touch. Only its two buttons
			// close it or act on it.
			Dialog dialog = new Dialog(this);
			dialog.setContentView(R.layout.dialog_link_account);
			dialog.setCancelable(false);
			dialog.setCanceledOnTouchOutside(false);
			Button buttonNo = dialog.findViewById(R.id.buttonCancel);
			Button buttonYes = dialog.findViewById(R.id.buttonLinkAccount);
			EditText editTextProfileName = dialog.findViewById(R.id.editTextProfileName);
			EditText editTextUserName = dialog.findViewById(R.id.editTextUserName);
			EditText editTextPassword = dialog.findViewById(R.id.editTextUserPassword);
			buttonYes.setOnClickListener(view1 -> validateAndLink(editTextUserName, editTextProfileName, editTextPassword, dialog, view1));
			buttonNo.setOnClickListener(view1 -> dismissDialog(dialog, view1));
			dialog.show();
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_linked_accounts);
		initViews();
		bindListeners();
	}
}
