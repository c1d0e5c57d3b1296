/*
 * Displays notification messages kept in the local AppDatabase as a list and keeps that list
 * current while the fragment is visible. onCreateView binds the views and opens the database and
 * preferences. onResume registers alertReceiver for the "alertmessage" broadcast, cancels pending
 * system notifications and loads the messages, and onStop unregisters it, so each broadcast in
 * between reloads the list. The stored "isgcm" flag, set by registerGcm once a push token is
 * obtained, decides whether the list with its delete and filter buttons is shown or the
 * registration prompt.
 */
package app.inbox;

import app.common.DeviceRegistrar;
import app.common.PrefsManager;

import android.app.Activity;
import android.app.NotificationManager;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cylatec.vts.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.iid.FirebaseInstanceId;

import app.address.InboxAdapter;
import app.util.AppUtils;
import notification.AppDatabase;
import notification.NotificationEntity;

import java.util.ArrayList;
import java.util.List;

public class InboxFragment extends Fragment implements View.OnClickListener
{
	private CoordinatorLayout coordinatorLayout;
	public AppDatabase inboxStore;
	private RelativeLayout backInboxLayout;
	private RecyclerView inboxRecycler;
	private AppCompatButton registerGcmButton;
	private FloatingActionButton deleteButton,filterButton;
	private LinearLayout noMessageLayout,noGcmLayout;
	private ProgressDialog progressDialog;
	private List<String> filterOptions;
	private PrefsManager prefs;
	private AppCompatTextView totalMessagesText,noAlertsText;
	/**
	 * Filter code set by showFilterDialog to "ALL", "ADMIN" or "SYSTEM"; it starts as "ALL".
	 */
	private String filterType="ALL";
	private Activity activity;
	/**
	 * True between registerReceiver in onResume and unregisterReceiver in onStop or onDestroy, so
	 * onDestroy unregisters only a receiver that is still registered.
	 */
	private boolean receiverRegistered;

	/**
	 * Looks up every view in the inflated layout and routes clicks to this fragment; activity must
	 * already be set, because the layout manager is built from it.
	 */
	private void bindViews(View v) {

		coordinatorLayout=(CoordinatorLayout)v.findViewById(R.id.coordinate_inbox);
		backInboxLayout=(RelativeLayout)v.findViewById(R.id.lay_backinbox);
		inboxRecycler=(RecyclerView)v.findViewById(R.id.recycle_inbox);
		noMessageLayout=(LinearLayout)v.findViewById(R.id.lay_nomessage);
		noGcmLayout=(LinearLayout)v.findViewById(R.id.lay_nogcm);
		registerGcmButton=(AppCompatButton)v.findViewById(R.id.register_gcm);
		deleteButton=(FloatingActionButton)v.findViewById(R.id.btn_deletemesages);
		filterButton=(FloatingActionButton)v.findViewById(R.id.btn_filtermessages);
		totalMessagesText=(AppCompatTextView)v.findViewById(R.id.txt_totalmessages);
		noAlertsText=(AppCompatTextView)v.findViewById(R.id.txtnoalaerts);


		LinearLayoutManager llm = new LinearLayoutManager(activity);
		llm.setOrientation(LinearLayoutManager.VERTICAL);
		inboxRecycler.setLayoutManager(llm);
		inboxRecycler.setHasFixedSize(true);

		backInboxLayout.setOnClickListener(this);
		registerGcmButton.setOnClickListener(this);
		deleteButton.setOnClickListener(this);
		filterButton.setOnClickListener(this);

		noAlertsText.setText(AppUtils.getLocalizedString("NO_ALERTS_YET"));

	}

	/**
	 * Runs entirely on the calling thread: it shows a blocking progress dialog, reads the current
	 * Firebase token and dismisses the dialog before returning. A null token stores nothing and
	 * leaves "isgcm" unset, so updateViewVisibility keeps showing the registration prompt.
	 */
	private void registerGcm() {
		showProgress();
		String refreshedToken=FirebaseInstanceId.getInstance().getToken();
		AppUtils.logError(refreshedToken);
		if(refreshedToken!=null){
			// The token and flag are saved before the registrar is built, so isGcmRegistered
			// already returns true when updateViewVisibility runs below.
			prefs.storeString("gcmid", refreshedToken);
			prefs.putBooleanFlag("isgcm", true);
			// Built only for what its constructor does with the token, the stored UserID and
			// Password, and the "android" label; no reference is kept.
			new DeviceRegistrar(activity,refreshedToken,prefs.getStringOrNa("UserID"),prefs.getStringOrNa("Password"), "android");

		}
		progressDialog.dismiss();
		updateViewVisibility();
	}

	/**
	 * Replaces progressDialog with a new non-cancelable dialog on each call; registerGcm dismisses
	 * it through this field.
	 */
	private void showProgress() {
		progressDialog=new ProgressDialog(activity);
		progressDialog.setMessage(AppUtils.getLocalizedString("PLEASE_WAIT"));
		progressDialog.setCancelable(false);
		progressDialog.setIndeterminateDrawable(getResources().getDrawable(R.drawable.rotate));
		progressDialog.show();
	}


	/**
	 * Rebuilds the three labels on each call and shows them in a list dialog. Picking one maps it
	 * case-insensitively to filterType (Admin to ADMIN, Alerts to SYSTEM, All to ALL) and closes
	 * the dialog.
	 */
	private void showFilterDialog(){
		filterOptions =new ArrayList<>();
		filterOptions.add("All");
		filterOptions.add("Admin");
		filterOptions.add("Alerts");
		final AlertDialog.Builder builder = new AlertDialog.Builder(activity);
		LayoutInflater inflater = (LayoutInflater) activity
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View view2 = inflater.inflate(R.layout.dialog_filter, null);
		builder.setTitle(AppUtils.getLocalizedString("APPLY_FILTER"));
		builder.setView(view2);
		final AlertDialog alertDialog = builder.show();

		// The list is filled after builder.show(), which works because view2 is the same view
		// object the shown dialog holds.
		ListView listView=(ListView)view2.findViewById(R.id.listfilter);
		listView.setAdapter(new ArrayAdapter(activity,R.layout.layout_text,R.id.spintext, filterOptions));
		listView.setTextFilterEnabled(true);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> av, View v, int i, long l) {
				String filterValue=filterOptions.get(i);
				if(filterValue.equalsIgnoreCase("Admin")){
					filterType="ADMIN";
				}else if(filterValue.equalsIgnoreCase("Alerts")){
					filterType="SYSTEM";
				}else if(filterValue.equalsIgnoreCase("All")){
					filterType="ALL";
				}
				if (alertDialog != null) {
					alertDialog.dismiss();
				}
			}
		});
	}




	private boolean isGcmRegistered(){
		return prefs.getFlag("isgcm");
	}

	/**
	 * Cancels every notification this app has posted and resets the stored "notification" counter
	 * to 0; it is called from onResume.
	 */
	private void clearNotifications(){
		NotificationManager notificationManager=(NotificationManager)activity.getSystemService(Context.NOTIFICATION_SERVICE);
		notificationManager.cancelAll();
		prefs.saveInt("notification",0);
	}

	/**
	 * Asks before wiping; back press or an outside touch cannot dismiss the dialog, only Clear or
	 * Cancel can.
	 */
	private void confirmClearInbox(){

		AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(activity,R.style.MyAlertDialogStyle);
		alertDialogBuilder.setCancelable(false);
		alertDialogBuilder.setMessage(AppUtils.getLocalizedString("DO_YOU_WANT_TO_CLEAR_INBOX")+"?");
		alertDialogBuilder.setPositiveButton(AppUtils.getLocalizedString("TXT_CLEAR"), new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int id) {


				// Empties the database, detaches the adapter and switches to the empty layout with
				// both buttons hidden, without reloading from the store.
				inboxStore.clearAll();
				inboxRecycler.setAdapter(null);
				noMessageLayout.setVisibility(View.VISIBLE);
				deleteButton.setVisibility(View.GONE);
				filterButton.setVisibility(View.GONE);

			}
		});
		alertDialogBuilder.setNegativeButton(AppUtils.getLocalizedString("TXT_CANCEL"), new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int id) {
				dialog.dismiss();
			}
		});
		alertDialogBuilder.show();
	}





	/**
	 * On each "alertmessage" broadcast, refreshes the registered-state visibility, then rebuilds
	 * the adapter from the full message list, or shows the empty layout when no messages remain.
	 */
	BroadcastReceiver alertReceiver=new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			if(isGcmRegistered())
				updateViewVisibility();
			List<NotificationEntity> alertModelList = loadMessages();
			if(alertModelList.size()>0){
				InboxAdapter inboxAdapter=new InboxAdapter(activity,alertModelList, coordinatorLayout, InboxFragment.this);
				inboxRecycler.setAdapter(inboxAdapter);
				noMessageLayout.setVisibility(View.GONE);
			}else{
				noMessageLayout.setVisibility(View.VISIBLE);
				deleteButton.setVisibility(View.GONE);
				inboxRecycler.setAdapter(null);
			}
		}
	};

	/**
	 * Fetches all stored messages. The count label, the TXT_INBOX text followed by " (3)" for
	 * three messages, is set only when at least one message exists, so with an empty store it
	 * keeps its previous text.
	 */
	private List<NotificationEntity> loadMessages() {
		List<NotificationEntity> alertModelList=inboxStore.getAllMessages();
		if(alertModelList.size()>0)
			totalMessagesText.setText(AppUtils.getLocalizedString("TXT_INBOX")+" ("+alertModelList.size()+")");
		return alertModelList;
	}
	/**
	 * When registered, shows the list and both buttons. Otherwise it hides the list and the delete
	 * button and shows the registration prompt, leaving the filter and register buttons as they
	 * were.
	 */
	void updateViewVisibility(){
		if(isGcmRegistered()){
			inboxRecycler.setVisibility(View.VISIBLE);
			registerGcmButton.setVisibility(View.GONE);
			noGcmLayout.setVisibility(View.GONE);
			filterButton.setVisibility(View.VISIBLE);
			deleteButton.setVisibility(View.VISIBLE);
		}else{
			inboxRecycler.setVisibility(View.GONE);
			deleteButton.setVisibility(View.GONE);
			noGcmLayout.setVisibility(View.VISIBLE);
		}
	}
	/**
	 * Assigns activity before bindViews, which needs it, and creates prefs so that onResume and
	 * the click handlers can read the "isgcm" flag.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.fragment_inbox, container, false);
		activity=getActivity();
		inboxStore = AppDatabase.getInstance(activity);
		bindViews(rootView);
		prefs=new PrefsManager(activity);
		return rootView;
	}



	@Override
	public void onDestroy() {
		super.onDestroy();
		try{
			if(isGcmRegistered()){
				// Unregistered only while still registered, since onStop normally unregisters first;
				// any exception here is swallowed.
				if(alertReceiver!=null && receiverRegistered) {
					activity.unregisterReceiver(alertReceiver);
					receiverRegistered=false;
					// With the field nulled, later null checks such as the one in onStop skip
					// unregistering.
					alertReceiver=null;
				}
			}
		}catch (Exception e){}
	}

	@Override
	public void onResume() {
		super.onResume();

		// From API 33 the receiver is registered with RECEIVER_NOT_EXPORTED, so only broadcasts
		// sent from within this app reach it.
		if (Build.VERSION.SDK_INT >= 33)
			activity.registerReceiver(alertReceiver, new IntentFilter("alertmessage"), Context.RECEIVER_NOT_EXPORTED);
		else
			activity.registerReceiver(alertReceiver, new IntentFilter("alertmessage"));
		receiverRegistered=true;
		clearNotifications();
		List<NotificationEntity> alertModelList = loadMessages();
		if(alertModelList.size()>0){
			InboxAdapter inboxAdapter=new InboxAdapter(activity,alertModelList, coordinatorLayout, InboxFragment.this);
			inboxRecycler.setAdapter(inboxAdapter);
			noMessageLayout.setVisibility(View.GONE);
			// With messages present, the delete and filter buttons appear only for a registered
			// device.
			if(isGcmRegistered()){
				deleteButton.setVisibility(View.VISIBLE);
				filterButton.setVisibility(View.VISIBLE);
			}
		}else{
			// With no messages, the delete button is hidden and the adapter detached whatever the
			// registration state.
			noMessageLayout.setVisibility(View.VISIBLE);
			deleteButton.setVisibility(View.GONE);
			inboxRecycler.setAdapter(null);
		}
	}

	@Override
	public void onStop() {
		super.onStop();
		if(alertReceiver!=null) {
			activity.unregisterReceiver(alertReceiver);
			receiverRegistered=false;
		}
	}

	@Override
	public void onClick(View view) {
		// Dispatches by view id; only the register, delete and filter buttons have actions.
		switch (view.getId()){
			case R.id.register_gcm:
				registerGcm();
				break;
			case R.id.btn_deletemesages:
				confirmClearInbox();
				break;
			case R.id.btn_filtermessages:
				showFilterDialog();
				break;
		}
	}
}
