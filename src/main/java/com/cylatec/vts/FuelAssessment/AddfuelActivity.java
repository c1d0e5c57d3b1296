/*
 * Collects a fuel refill entry (vehicle, refill date and time, litres, price per litre, payment
 * mode, receipt number, meter reading and comment) and sends it to the REST service through
 * addFuel. When started with ISUPDATE true, it first loads an existing entry through
 * getFuelDetals, shows the approval rows, and on submit also sends the fuel id, approval status,
 * approver and approved amount. Three choices come from in-screen list dialogs, the vehicle from
 * SearchVehicleActivity's result and the date from the picker callback. Each choice is kept in a
 * field that submitFuel checks later. The amount only exists after the user taps the amount
 * heading, and any edit to litre or price clears it again.
 */
package com.cylatec.vts.FuelAssessment;

import MYView.EView;
import MYView.TView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import app.adapter.GroupNameAdapter;
import app.adapter.StringListAdapter;
import app.asset.AssetGroup;
import app.asset.AssetInfo;
import app.common.DateTimePickerDialog;
import app.common.DateUtils;
import app.common.PickerCallback;
import app.common.PrefsManager;
import app.db.AssetCache;
import response.AddFuelResponse;
import response.FuelDetailsResponse;
import fuelmodel.FuelModel;
import app.util.AppUtils;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cylatec.vts.GlobalApp;
import com.cylatec.vts.R;
import com.cylatec.vts.MyAccountPack.RecyclerItemClickListener;

import fragments.SearchVehicle.SearchVehicleActivity;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class AddfuelActivity extends AppCompatActivity implements PickerCallback {
	Activity activity;
	List<AssetGroup> groups;
	/**
	 * One dialog reference is shared by the status, group and payment dialogs. Each show method
	 * overwrites it, and the item click dismisses whichever dialog was created last.
	 */
	AlertDialog dialog;

	/**
	 * Set by the group dialog or by the vehicle search result. It is not among the values that
	 * submitFuel sends.
	 */
	String assetGroupId;
	/**
	 * Required by submitFuel. It is set to null when a group is picked, so a vehicle must be
	 * chosen again after changing the group.
	 */
	String vehicleId;
	/**
	 * Filled by the picker callback with id 700 or by loadFuelDetails. It is sent exactly as
	 * received, and only the on-screen copy is reformatted through formatDateTimeAmPm.
	 */
	String refillDate;
	String paymentMode;
	String litre;
	String price;
	/**
	 * An empty or null value means the amount has not been calculated. Only calculateAmount sets
	 * it, and amountWatcher clears it.
	 */
	String amount;
	String comment;
	String manualMeterReading;
	String receiptNumber;
	/**
	 * Set once in onCreate and sent with every submit, so it holds the time the screen was opened.
	 */
	String currentDateTime;
	/**
	 * Holds "1" or "0" from the status dialog. loadFuelDetails does not fill it, so in update mode
	 * a status must be picked before submitting.
	 */
	String approveStatus;
	private String approvedByUserId;
	String approvedAmount;
	private PrefsManager sessionManager;
	private boolean isUpdate;
	String intentFuelId;
	/**
	 * Starts as a copy of the FUELID extra. It is checked only in update mode.
	 */
	String fuelId;
	String intentAccountId;
	/**
	 * Set to null after each dismissal so that the callbacks dismiss a dialog only once.
	 */
	private ProgressDialog progressDialog;

	@BindView(R.id.Ttitle)
	TView Ttitle;
	@BindView(R.id.tvsubmit)
	TView tvsubmit;
	@BindView(R.id.headingasset)
	TView headingasset;
	@BindView(R.id.headingrefilldatetime)
	TView headingrefilldatetime;
	@BindView(R.id.headingassetgroup)
	TView headingassetgroup;
	@BindView(R.id.headinglitre)
	TView headinglitre;
	@BindView(R.id.headingpayment)
	TView headingpayment;
	@BindView(R.id.headingAmount)
	TView headingAmount;
	@BindView(R.id.headingcomment)
	TView headingcomment;
	@BindView(R.id.headingreceipt)
	TView headingreceipt;
	@BindView(R.id.headingmeter)
	TView headingmeter;
	@BindView(R.id.valueassetgroup)
	TView valueassetgroup;
	@BindView(R.id.valuepayment)
	TView valuepayment;
	@BindView(R.id.valuerefilldatetime)
	TView valuerefilldatetime;
	@BindView(R.id.etComment)
	EView etComment;
	@BindView(R.id.etlitre)
	EView etlitre;
	@BindView(R.id.etprice)
	EView etprice;
	@BindView(R.id.etManualMeterReadin)
	EView etManualMeterReadin;
	@BindView(R.id.etreceiptnumber)
	EView etreceiptnumber;
	@BindView(R.id.valueAmount)
	TView valueAmount;
	@BindView(R.id.valueasset)
	TView valueasset;
	@BindView(R.id.rl8)
	RelativeLayout rlMeterReading;
	@BindView(R.id.rl9)
	RelativeLayout rlApprovedAmount;
	@BindView(R.id.rl10)
	RelativeLayout rlApprovedStatus;
	@BindView(R.id.etApprovedamount)
	EView etApprovedamount;
	@BindView(R.id.valueApprovedStatus)
	TView valueApprovedStatus;

	/**
	 * Clears the calculated amount on any change to litre or price, including setText calls made
	 * by loadFuelDetails. A loaded entry therefore needs a fresh calculation before it can be
	 * resubmitted.
	 */
	private TextWatcher amountWatcher = new TextWatcher() {
		@Override
		public void afterTextChanged(Editable s) {

		}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {

		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before,
				int count) {
			valueAmount.setText("");
			amount = "";
		}
	};

	/**
	 * Shows the blocking progress dialog, then posts every value in one call. Status code 1001
	 * counts as success: the server message is shown and the screen closes. Any other code shows
	 * the message and keeps the screen open with its inputs intact. A transport failure shows the
	 * localized connection error instead. Create mode passes empty strings for the last four
	 * arguments.
	 */
	private void saveFuel(String accountId, String assetId, String currentDate, String refillDate, String litre, String price, String amount,
						  String receiptNumber, String comment, String manualMeterReading, String paymentMode, String fuelId,
						  String approveStatus, String approvedByUserId, String approvedAmount){

		showProgressDialog();

		GlobalApp.getRestService().addFuel(accountId, assetId, currentDate, refillDate, litre, price, amount, receiptNumber, comment,
				manualMeterReading, paymentMode, fuelId, approveStatus, approvedByUserId, approvedAmount, new Callback<AddFuelResponse>() {
					@Override
					public void success(AddFuelResponse response, Response response2) {
						if(progressDialog != null){
							progressDialog.dismiss();
							progressDialog = null;
						}
						if (response.getStatusCode() == 1001) {
							// Concatenating with "" turns a null message into the text "null"
							// rather than passing null to the toast.
							Toast.makeText(activity, "" + response.getMessage(), Toast.LENGTH_SHORT).show();
							finish();
						}
						else {
							Toast.makeText(activity, "" + response.getMessage(), Toast.LENGTH_SHORT).show();
						}
					}

					@Override
					public void failure(RetrofitError error) {
						if(progressDialog != null){
							progressDialog.dismiss();
							progressDialog = null;
						}
						AppUtils.showLocalizedMessage(activity, AppUtils.getLocalizedString("TXT_INTERNET_CONNECTION_ERROR"));
					}
				});
	}

	/**
	 * Runs only when both fields are non-empty and parse as doubles. For example, litre 12.5 and
	 * price 100 give 1250.0, which is shown and stored. It also rewrites the litre and price
	 * fields in Double form, so 12 becomes 12.0, although submitFuel overwrites both from the raw
	 * text later.
	 */
	private void calculateAmount(){
		if(etlitre.getText().toString().length()!=0) {
			if(etprice.getText().toString().length()!=0) {
				Double litre;
				Double price;
				try {
					litre = Double.valueOf(etlitre.getText().toString());
					price = Double.valueOf(etprice.getText().toString());
				} catch (NumberFormatException e) {
					Toast.makeText(activity, "Enter valid litre and price", Toast.LENGTH_SHORT).show();
					return;
				}

				this.litre = String.valueOf(litre);
				this.price = String.valueOf(price);

				double amount = litre * price;

				valueAmount.setText(String.valueOf(amount));

				// The stored amount is read back from the view, so the submitted string matches
				// what is displayed.
				this.amount = valueAmount.getText().toString();
			}
			else {
				Toast.makeText(activity, "Enter price", Toast.LENGTH_SHORT).show();
			}
		}else {
			Toast.makeText(activity, "Enter litre", Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * The status dialog compares the tapped text with "Approved" to decide the status code.
	 * Renaming these entries changes which code is sent.
	 */
	private List<String> getApprovalStatuses() {
		List<String> paymentMode = new ArrayList<String>();
		paymentMode.add("Approved");
		paymentMode.add("Not Approved");
		return paymentMode;
	}

	/**
	 * On status 1001, fills the vehicle, date, payment mode, comment, meter, litre, price and
	 * receipt fields from the returned model. It does not fill the group, amount, approval status
	 * or approved amount, so those must still be entered before submitting.
	 */
	private void loadFuelDetails(String fuelId, String accountId){
		showProgressDialog();
		GlobalApp.getRestService().getFuelDetals(fuelId, accountId, new Callback<FuelDetailsResponse>() {
			@Override
			public void success(FuelDetailsResponse response, Response response2) {
				if(progressDialog != null){
					progressDialog.dismiss();
					progressDialog = null;
				}
				if (response.getStatusCode() == 1001) {
					FuelModel data = response.getData();
					valueasset.setText(data.getVehicleNumber());
					vehicleId = data.getAssetID();
					refillDate = data.getDate();
					valuerefilldatetime.setText(DateUtils.formatDateTimeAmPm(refillDate));
					// The payment mode is taken from the model's getCash value. It is both shown
					// and kept for resubmission.
					paymentMode = data.getCash();
					valuepayment.setText(paymentMode);
					etComment.setText(data.getComment());
					etManualMeterReadin.setText(data.getManualMetreReading());
					etlitre.setText(data.getLitre());
					etprice.setText(data.getPricePerLitre());
					etreceiptnumber.setText(data.getReceiptNo());
				}
				else {
					Toast.makeText(activity, response.getMessage(), Toast.LENGTH_SHORT).show();
				}
			}

			@Override
			public void failure(RetrofitError error) {
				if(progressDialog != null){
					progressDialog.dismiss();
					progressDialog = null;
				}
				AppUtils.showLocalizedMessage(activity, AppUtils.getLocalizedString("TXT_INTERNET_CONNECTION_ERROR"));
			}
		});
	}

	private List<String> getPaymentModes() {
		List<String> paymentMode = new ArrayList<String>();
		paymentMode.add("Cash");
		paymentMode.add("Credit");
		paymentMode.add("Net Banking");
		paymentMode.add("NEFT");
		paymentMode.add("In House Source");
		paymentMode.add("Outsourcing");
		return paymentMode;
	}

	private String getTrimmedText(EView editText) {
		return editText.getText().toString().trim();
	}

	/**
	 * The title key is ADD_FUEL in both create and update modes.
	 */
	private void setLabels() {

		tvsubmit.setText(AppUtils.getLocalizedString("TXT_SUBMIT"));
		Ttitle.setText(AppUtils.getLocalizedString("ADD_FUEL"));
		headingasset.setText(AppUtils.getLocalizedString("TXT_SELECT_ASSET"));
		headingrefilldatetime.setText(AppUtils.getLocalizedString("REFILL_DATE_TIME"));
		headinglitre.setText(AppUtils.getLocalizedString("TXT_LITRE"));
		headingpayment.setText(AppUtils.getLocalizedString("PAYMENT_MODE"));
		headingAmount.setText(AppUtils.getLocalizedString("CALCULATE_AMOUNT"));
		headingcomment.setText(AppUtils.getLocalizedString("TXT_COMMENT"));
		headingreceipt.setText(AppUtils.getLocalizedString("RECP_NO"));
		headingmeter.setText(AppUtils.getLocalizedString("MANUAL_METER_READING"));
		etlitre.setHint(AppUtils.getLocalizedString("ENTER_LITRE"));
		etprice.setHint(AppUtils.getLocalizedString("TXT_PRICE"));
	}

	private void showToast(String message) {
		Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
	}

	/**
	 * Creates a new non-cancelable dialog on each call and replaces the reference, so the user
	 * waits until a callback dismisses it.
	 */
	private void showProgressDialog(){
		progressDialog = new ProgressDialog(activity);
		progressDialog.setMessage(AppUtils.getLocalizedString("WAIT"));
		progressDialog.setCancelable(false);
		progressDialog.setIndeterminateDrawable(getResources().getDrawable(R.drawable.rotate));
		progressDialog.show();
	}

	/**
	 * Rereads the text fields, then checks the required values in a fixed order and shows only the
	 * first problem found. For example, with a vehicle chosen but no refill date, the toast says
	 * "Select refill date". Create mode sends empty approval values. Update mode additionally
	 * needs the fuel id, an approval status and an approved amount.
	 */
	private void submitFuel() {
		String errorMessage = "";

		comment = getTrimmedText(etComment);
		manualMeterReading = getTrimmedText(etManualMeterReadin);
		receiptNumber = getTrimmedText(etreceiptnumber);
		// Litre and price are replaced by the trimmed raw text, while the amount stays the product
		// computed earlier.
		litre = getTrimmedText(etlitre);
		price = getTrimmedText(etprice);

		if (!AppUtils.isNonEmpty(vehicleId)) {
			errorMessage = "Select vehicle";
		} else if (!AppUtils.isNonEmpty(refillDate)) {
			errorMessage = "Select refill date";
		} else if (!AppUtils.isNonEmpty(litre)) {
			errorMessage = "Select litre";
		} else if (!AppUtils.isNonEmpty(paymentMode)) {
			errorMessage = "Select payment mode";
		} else if (!AppUtils.isNonEmpty(price)) {
			errorMessage = "Enter price";
		} else if (!AppUtils.isNonEmpty(amount)) {
			errorMessage = "Calculate amount";
		} else if (!AppUtils.isNonEmpty(comment)) {
			errorMessage = "Enter valid comment";
		} else if (!AppUtils.isNonEmpty(receiptNumber)) {
			errorMessage = "Enter valid receipt number";
		} else if (!AppUtils.isNonEmpty(manualMeterReading)) {
			errorMessage = "Enter valid manual meter reading";
		} else if (!AppUtils.isNonEmpty(currentDateTime)) {
			errorMessage = "Unable to get current date time of your device";
		} else {
			if(!isUpdate){
				saveFuel(sessionManager.getString("accountID"), vehicleId, currentDateTime, refillDate, litre,
						price, amount, receiptNumber, comment, manualMeterReading, paymentMode, "", "", "", "");
				return;
			} else {
				if (!AppUtils.isNonEmpty(fuelId)) {
					errorMessage = "Unable to get fuel id";
				}else if (!AppUtils.isNonEmpty(approveStatus)) {
					errorMessage = "Unable to get approve status";
				}else if (!AppUtils.isNonEmpty(approvedAmount = getTrimmedText(etApprovedamount))) {
					errorMessage = "Unable to get approved amount";
				}else {
					saveFuel(sessionManager.getString("accountID"), vehicleId, currentDateTime, refillDate, litre, price,
							amount, receiptNumber, comment, manualMeterReading, paymentMode,
							fuelId, approveStatus, approvedByUserId, approvedAmount);
					return;
				}
			}

		}
		// Reached only when a check failed, because both send paths return first.
		showToast(errorMessage);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_addfuel);
		// Views must be bound before any later step touches them, including the labels and the
		// watchers.
		ButterKnife.bind(this);
		activity = this;
		sessionManager = PrefsManager.getInstance(this);
		// Groups are read once from the local cache, and the group dialog lists this snapshot.
		groups = AssetCache.getInstance(activity).getGroups();

		// The device time is captured once when the screen opens, not at submit. It is formatted
		// as the day-first slash form that DateUtils.convertSlashToDateTime parses.
		Calendar c = Calendar.getInstance();
		Date currentLocalTime = c.getTime();
		DateFormat date = new java.text.SimpleDateFormat("dd/MM/yyyy HH:mm:ss", java.util.Locale.US);
		currentDateTime = date.format(currentLocalTime);

		// The slash form built above is converted into the format that is sent as the current
		// date.
		currentDateTime = DateUtils.convertSlashToDateTime(String.valueOf(currentDateTime));

		// The watchers are attached before loading details, so the loaded litre and price also
		// clear the amount.
		etprice.addTextChangedListener(amountWatcher);
		etlitre.addTextChangedListener(amountWatcher);

		Intent intent = getIntent();
		intentFuelId =  intent.getStringExtra("FUELID");
		fuelId = intentFuelId;
		intentAccountId =  intent.getStringExtra("ACCOUNTID");
		// A missing extra means create mode, which hides the approval rows and skips loading.
		isUpdate = intent.getBooleanExtra("ISUPDATE", false);

		setLabels();

		if(isUpdate){
			rlApprovedAmount.setVisibility(View.VISIBLE);
			rlApprovedStatus.setVisibility(View.VISIBLE);
			loadFuelDetails(intentFuelId, intentAccountId);
		} else {
			rlApprovedAmount.setVisibility(View.GONE);
			rlApprovedStatus.setVisibility(View.GONE);
		}
	}

	/**
	 * Id 700 matches the request made from the refill date row. Callbacks with other ids are
	 * ignored.
	 */
	@Override
	public void onPicked(String date, int id) {
		if (id == 700) {
			refillDate = date;
			valuerefilldatetime.setText(DateUtils.formatDateTimeAmPm(date));
		}
	}

	/**
	 * Choosing "Approved" sets status "1" and takes the approver id from the UserID preference.
	 * Any other choice sets "0" with an empty approver.
	 */
	public void showApprovedStatusDialog() {

		AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(activity);

		// inflate the dialog layout.
		View dialogView = LayoutInflater.from(activity).inflate(R.layout.dialog_groups, null);

		// set the dialog layout to the dialog builder
		alertDialogBuilder.setView(dialogView);

		// initialize the dialog.
		dialog = alertDialogBuilder.create();

		// initialize the RecyclerView and set the properties.
		RecyclerView rV_groupNames = (RecyclerView) dialogView.findViewById(R.id.groups_rv);
		TextView heading_tv = (TView) dialogView.findViewById(R.id.heading_groups);
		TView tvNoData = (TView) dialogView.findViewById(R.id.tvnodata);
		heading_tv.setText(AppUtils.getLocalizedString("TXT_STATUS"));
		rV_groupNames.setLayoutManager(new LinearLayoutManager(this));
		rV_groupNames.setHasFixedSize(true);

		// fill the RecyclerView.

		final List<String> items = getApprovalStatuses();

		StringListAdapter stringListAdapter = new StringListAdapter(activity, items);
		rV_groupNames.setAdapter(stringListAdapter);

		// handle the RecyclerView Item Touch event.
		rV_groupNames.addOnItemTouchListener(new RecyclerItemClickListener(activity,
				new RecyclerItemClickListener.OnItemClickListener() {
					@Override
					public void onItemClick(View view, int position) {

						valueApprovedStatus.setText(items.get(position));
						if(items.get(position).equalsIgnoreCase("Approved")) {
							approveStatus = "1";
							approvedByUserId = sessionManager.getString("UserID");
						} else {
							approveStatus = "0";
							approvedByUserId = "";
						}
						// dismiss the dialog.
						dialog.dismiss();
					}
				}));

		// show the dialog.
		dialog.show();
	}

	/**
	 * When the cached group list is empty, the list is hidden and "No Group Found" is shown
	 * instead.
	 */
	public void showAssetGroupDialog() {

		AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(activity);

		// inflate the dialog layout.
		View dialogView = LayoutInflater.from(activity).inflate(R.layout.dialog_groups, null);

		// set the dialog layout to the dialog builder
		alertDialogBuilder.setView(dialogView);

		// initialize the dialog.
		dialog = alertDialogBuilder.create();

		// initialize RecyclerView of Group Names and set the properties.
		RecyclerView rV_groupNames = (RecyclerView) dialogView.findViewById(R.id.groups_rv);
		TextView heading_tv = (TView) dialogView.findViewById(R.id.heading_groups);
		TView tvNoData = (TView) dialogView.findViewById(R.id.tvnodata);
		heading_tv.setText(AppUtils.getLocalizedString("SELECT_ASSET_GROUP"));
		rV_groupNames.setLayoutManager(new LinearLayoutManager(this));
		rV_groupNames.setHasFixedSize(true);

		// fill the RecyclerView of Group Name List.
		if (groups.size() > 0) {
			rV_groupNames.setVisibility(View.VISIBLE);
			tvNoData.setVisibility(View.GONE);

			GroupNameAdapter groupNameAdapter = new GroupNameAdapter(activity, groups);
			rV_groupNames.setAdapter(groupNameAdapter);
		} else {
			rV_groupNames.setVisibility(View.GONE);
			tvNoData.setText("No Group Found");
			tvNoData.setVisibility(View.VISIBLE);
		}

		// handle the RecyclerView Item Touch event.
		rV_groupNames.addOnItemTouchListener(new RecyclerItemClickListener(activity,
				new RecyclerItemClickListener.OnItemClickListener() {
					@Override
					public void onItemClick(View view, int position) {


						// The tapped position indexes the same list that the adapter displays.
						AssetGroup clickedGroup = groups.get(position);

						assetGroupId = clickedGroup.assetGroupID;
						valueassetgroup.setText(clickedGroup.groupname);

						// Clearing the vehicle makes submitFuel reject the entry until a vehicle
						// is searched again.
						vehicleId = null;
						valueasset.setText("---");
						// dismiss the dialog.
						dialog.dismiss();
					}
				}));

		// show the dialog.
		dialog.show();
	}

	/**
	 * The picked text is stored as the payment mode and sent exactly as listed.
	 */
	public void showPaymentModeDialog() {

		AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(activity);

		// inflate the dialog layout.
		View dialogView = LayoutInflater.from(activity).inflate(R.layout.dialog_groups, null);

		// set the dialog layout to the dialog builder
		alertDialogBuilder.setView(dialogView);

		// initialize the dialog.
		dialog = alertDialogBuilder.create();

		// initialize the RecyclerView and set the properties.
		RecyclerView rV_groupNames = (RecyclerView) dialogView.findViewById(R.id.groups_rv);
		TextView heading_tv = (TView) dialogView.findViewById(R.id.heading_groups);
		TView tvNoData = (TView) dialogView.findViewById(R.id.tvnodata);
		heading_tv.setText(AppUtils.getLocalizedString("PAYMENT_MODE"));
		rV_groupNames.setLayoutManager(new LinearLayoutManager(this));
		rV_groupNames.setHasFixedSize(true);

		// fill the RecyclerView.

		final List<String> items = getPaymentModes();

		StringListAdapter stringListAdapter = new StringListAdapter(activity, items);
		rV_groupNames.setAdapter(stringListAdapter);

		// handle the RecyclerView Item Touch event.
		rV_groupNames.addOnItemTouchListener(new RecyclerItemClickListener(activity,
				new RecyclerItemClickListener.OnItemClickListener() {
					@Override
					public void onItemClick(View view, int position) {

						paymentMode = items.get(position);
						valuepayment.setText(paymentMode);
						// dismiss the dialog.
						dialog.dismiss();
					}
				}));

		// show the dialog.
		dialog.show();
	}

	// Selected asset from the vehicle search
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Request code 0 is the one used by the asset row. The result carries an AssetInfo under
		// the key "data", and it supplies the vehicle id, group id and displayed name.
		if (requestCode == 0 && resultCode == RESULT_OK) {
			AssetInfo ai = (AssetInfo) data.getSerializableExtra("data");
			vehicleId = ai.assetID;
			assetGroupId = ai.groupId;
			valueasset.setText(ai.assetName);
		}
	}

	/**
	 * The approved amount is typed directly into its field, so its row has no click handler here.
	 */
	@OnClick({R.id.Tback, R.id.headingAmount, R.id.rl1, R.id.rl2, R.id.rl3,
			R.id.rl5, R.id.tvsubmit, R.id.rl10})
	public void onClick(View vi) {
		switch (vi.getId()) {
			case R.id.Tback:
				finish();
				break;
			case R.id.rl1://Select Asset Group
				showAssetGroupDialog();
				break;
			case R.id.rl2://Select Asset
				Intent intent = new Intent(activity, SearchVehicleActivity.class);
				intent.putExtra("forResult", true);
				startActivityForResult(intent, 0);
				break;
			case R.id.rl3://Refill Date
				// The request id 700 passed here is the one onPicked checks for.
				DateTimePickerDialog.showDateTimePicker(activity, AppUtils.getDisplayName("FROM_DATE"), 700, this);
				break;
			case R.id.rl5://Payment Mode
				showPaymentModeDialog();
				break;
			case R.id.headingAmount://Calculate Amount
				calculateAmount();
				break;
			case R.id.rl10://Approved Status
				showApprovedStatusDialog();
				break;
			case R.id.tvsubmit://Submit
				submitFuel();
				break;

		}
	}


}
