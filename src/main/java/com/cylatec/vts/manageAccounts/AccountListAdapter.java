/*
 * Shows each linked account as a row and lets the user switch to it or unlink it. Each row's text
 * views are filled from an AccountsResponse.Account in onBindViewHolder, and the holder's click
 * handlers later read those same views back to get the name, email, secret code and relation ID.
 * In the current-user list, tapping a row opens a switch confirmation. Otherwise, a popup menu
 * offers switch or remove. Switching calls the login service, rewrites the stored session and
 * restarts MainActivity. Removing calls the unlink service and reopens LinkedAccountsActivity so
 * the list is fetched again.
 */
package com.cylatec.vts.manageAccounts;

import AldeRia.LoginResponse;
import AldeRia.LoginXSGTResponse;

import app.common.DeviceRegistrar;
import app.common.ErrorMessages;
import app.common.PrefsManager;
import app.util.AppUtils;
import app.response.BaseResponse;
import app.common.ProgressDialogHelper;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.PopupMenu;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.cylatec.vts.GlobalApp;
import com.cylatec.vts.MainActivity;
import com.cylatec.vts.R;
import com.google.firebase.iid.FirebaseInstanceId;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Random;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class AccountListAdapter extends RecyclerView.Adapter<AccountListAdapter.AccountViewHolder> {
	/**
	 * Outer dialog that holds this list when it is shown inside one; the three-argument
	 * constructor leaves it null, which showSwitchDialog checks before dismissing it.
	 */
	Dialog dialog;
	ArrayList<AccountsResponse.Account> accounts;
	Activity activity;
	boolean isCurrentUserList;
	/**
	 * Read for the logged-in "UserID" so the current account's row can be marked and its menu
	 * hidden.
	 */
	private final PrefsManager prefs;
	
	public AccountListAdapter(Dialog dialog, ArrayList<AccountsResponse.Account> accounts, Activity activity, boolean isCurrentUserList) {
		this.accounts = accounts;
		this.activity = activity;
		this.isCurrentUserList = isCurrentUserList;
		this.dialog = dialog;
		prefs = PrefsManager.getInstance(activity);
	}
	
	public AccountListAdapter(ArrayList<AccountsResponse.Account> accounts, Activity activity, boolean isCurrentUserList) {
		this.accounts = accounts;
		this.activity = activity;
		this.isCurrentUserList = isCurrentUserList;
		prefs = PrefsManager.getInstance(activity);
	}

	/**
	 * Capitalises the first letter of each space-separated word and lowercases the rest, keeping
	 * runs of spaces as they are: "jOHN  doe" gives "John  Doe". An empty string, or one that
	 * starts with a space, has an empty first element, so the result is an empty string.
	 */
	private String toTitleCase(String str) {
		
		String[] words = str.split(" ");
		StringBuilder ret = new StringBuilder();
		if (words[0].length() > 0) {
			ret.append(Character.toUpperCase(words[0].charAt(0)) + words[0].subSequence(1, words[0].length()).toString().toLowerCase());
			for (int i = 1; i < words.length; i++) {
				ret.append(" ");
				if (words[i].length() > 0) {
					ret.append(Character.toUpperCase(words[i].charAt(0)) + words[i].subSequence(1, words[i].length()).toString().toLowerCase());
				}
			}
		}
		return ret.toString();
	}
	
	@Override
	public void onBindViewHolder(final AccountViewHolder holder, int i) {
		// The circle shows the upper-cased first character of the profile name.
		holder.initialsText.setText(accounts.get(i).getProfileName().substring(0, 1).toUpperCase());
		holder.nameText.setText(toTitleCase(accounts.get(i).getProfileName()));
		holder.emailText.setText(accounts.get(i).getUserName());
		// The secret code is stored in passwordText, and showSwitchDialog sends that text as the
		// password to the login call.
		holder.passwordText.setText(accounts.get(i).getSecretCode());
		holder.relationText.setText(accounts.get(i).getRelationId());
		
		// Marks the first entry; its remove option is hidden in the popup menu.
		if (i == 0) {
			// The popup menu reads this text back and hides "remove" when it is "0", so the first
			// account in the list can never be removed.
			holder.positionText.setText("0");
		} else {
			holder.positionText.setText(String.valueOf(i));
		}
		
		// Rows are recycled, so the menu visibility is set on every bind. The logged-in account
		// loses its menu. In the current-user list, other rows keep the GONE set by the holder's
		// constructor.
		if (prefs.getStringOrNa("UserID").equalsIgnoreCase(accounts.get(i).getUserName())) {
			holder.menuLayout.setVisibility(View.GONE);
		} else if (!isCurrentUserList) {
			holder.menuLayout.setVisibility(View.VISIBLE);
		}
		if (isCurrentUserList && prefs.getStringOrNa("UserID").trim().equalsIgnoreCase(holder.emailText.getText().toString().trim())) {
			holder.currentProfileText.setVisibility(View.VISIBLE);
		} else {
			holder.currentProfileText.setVisibility(View.GONE);
		}
	}
	
	@Override
	public AccountViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
		View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_linked_account, viewGroup, false);
        // The holder's behaviour depends on isCurrentUserList and dialog at creation time, so
        // every row of one adapter behaves the same way.
        return new AccountViewHolder(v, activity, isCurrentUserList, dialog);
	}
	
	@Override
	public int getItemCount() {
		return accounts.size();
	}
	
	@Override
	public long getItemId(int position) {
		return super.getItemId(position);
	}
	
	@Override
	public int getItemViewType(int position) {
		return super.getItemViewType(position);
	}
	
	public static class AccountViewHolder extends RecyclerView.ViewHolder {
		private final TextView initialsText;
		TextView currentProfileText;
		RelativeLayout mainLayout;
		ImageView menuImage;
		RelativeLayout menuLayout;
		TextView passwordText;
		private final TextView emailText;
		final TextView nameText;
		private final RelativeLayout circleLayout;
		TextView relationText, positionText;
		Activity activity;
		PrefsManager prefs;
        /**
         * Progress dialog shown while the login request for a switch is in flight.
         */
        private final ProgressDialogHelper loader;

		public AccountViewHolder(View v, Activity activity, boolean isCurrentUserList, Dialog dialog) {
			super(v);
			this.activity = activity;
			prefs = PrefsManager.getInstance(activity);
			loader = ProgressDialogHelper.create(activity);
			initialsText = v.findViewById(R.id.textViewLabel);
			currentProfileText = v.findViewById(R.id.textViewCurrentProfile);
			mainLayout = v.findViewById(R.id.relativeLayoutMain);
			menuImage = v.findViewById(R.id.imageViewMenu);
			menuLayout = v.findViewById(R.id.relativeLayoutMenu);
			passwordText = v.findViewById(R.id.textViewAccountPassword);
			emailText = v.findViewById(R.id.textViewEmailIDs);
			nameText = v.findViewById(R.id.textViewAccountHolder);
			circleLayout = v.findViewById(R.id.relativeLayoutCircle);
			relationText = v.findViewById(R.id.textViewRelationID);
			positionText = v.findViewById(R.id.textViewPosition);
			// The current-user list is switch-only: a row tap switches accounts and the menu is
			// hidden. Other lists use the menu instead and clear any row click listener.
			if (isCurrentUserList) {
				menuLayout.setVisibility(View.GONE);
				mainLayout.setOnClickListener(view -> {
					// The email text is trimmed here but the stored "UserID" is not, so a stored
					// value with surrounding spaces never matches.
					if (prefs.getStringOrNa("UserID").equalsIgnoreCase(emailText.getText().toString().trim())) {
						Toast.makeText(activity, "You are already login with the same account", Toast.LENGTH_SHORT).show();
					} else {
						showSwitchDialog(dialog, nameText.getText().toString().trim());
					}
				});
			} else {
				currentProfileText.setVisibility(View.GONE);
				menuLayout.setVisibility(View.VISIBLE);
				mainLayout.setOnClickListener(null);
			}
			// mutate() gives this row its own copy of the circle drawable, so setting its colour
			// does not tint every other row that uses the same resource.
			GradientDrawable d = (GradientDrawable) ContextCompat.getDrawable(activity, R.drawable.accent_circule).mutate();
			// The colour is picked once per holder, not per bind, so a recycled row keeps its
			// colour when it shows a different account.
			int randomColor = randomTint();
			d.setColor(randomColor);
			initialsText.setTextColor(Color.WHITE);
			circleLayout.setBackground(d);
			menuLayout.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View o) {
					PopupMenu popup = new PopupMenu(activity, menuImage);
					popup.inflate(R.menu.accounts_menu);
					Menu menu = popup.getMenu();
					// positionText is set to the adapter position in onBindViewHolder, so only
					// position 0 hides the remove item.
					menu.findItem(R.id.removeAccount).setVisible(!positionText.getText().toString().equalsIgnoreCase("0"));
					popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
						@Override
						public boolean onMenuItemClick(MenuItem item) {
							int id = item.getItemId();
							if (id == R.id.switchAccount) {
								showSwitchDialog(dialog, nameText.getText().toString().trim());
								return true;
							}
							if (id == R.id.removeAccount) {
								showRemoveDialog(nameText.getText().toString().trim());
								return true;
							}
							return false;
						}

						private void showRemoveDialog(String mailID) {
							Dialog dialog = new Dialog(activity);
							dialog.setContentView(R.layout.dialog_remove_account);
							dialog.setCancelable(false);
							dialog.setCanceledOnTouchOutside(false);
							Button buttonNo = dialog.findViewById(R.id.buttonCancel);
							TextView textViewWarningMessage = dialog.findViewById(R.id.textViewMailID);
							// Despite the parameter name, this is the profile name taken from
							// nameText.
							textViewWarningMessage.setText("\n" + mailID + "\n");
							Button buttonYes = dialog.findViewById(R.id.buttonRemoveAccount);
							buttonNo.setOnClickListener(new View.OnClickListener() {
								@Override
								public void onClick(View view) {
									dialog.dismiss();
								}
							});
							buttonYes.setOnClickListener(new View.OnClickListener() {
								@Override
								public void onClick(View view) {
									// The relation ID is read from the hidden text view that
									// onBindViewHolder filled. This dialog is passed on so
									// removeProfile can close it when the request finishes.
									removeProfile(relationText.getText().toString().trim(), dialog);
								}
							});
							dialog.show();
						}
					});
					popup.show();
				}
			});
		}
		
		/**
		 * Writes the credentials of the account switched to. "selected_group" is reset to "0" for
		 * the new session.
		 */
		private void saveSession(String mailID, String password, String secretCode) {
			prefs.putBooleanFlag("IsLoggedIn", true);
			prefs.storeString("UserID", mailID);
			prefs.storeString("Password", password);
			prefs.storeString("xssecure_userid", secretCode);
			prefs.storeString("selected_group", "0");
		}
		
		private void performLogin(Dialog dialog, Activity activity, String mailID, String password) {
			// The confirmation dialog is closed at once, and the loader stays up until either
			// callback runs.
			loader.show();
			dialog.dismiss();
			GlobalApp.getRestService().login(mailID, password, prefs.getString("PARENT_ID"), new Callback<LoginResponse>() {
				@Override
				public void success(LoginResponse loginResponse, Response response) {
					loader.dismiss();
					// A code of 1001 is the only one treated as a successful login. Any other code
					// shows the server's message and leaves the current session unchanged.
					if (loginResponse.getSuccess() == 1001) {
						// The new session values are written only after AppUtils.resetSession has
						// run.
						AppUtils.resetSession(activity);
						prefs.putBooleanFlag("IsSkip", true);
						prefs.putBooleanFlag("isloggedin", true);
						prefs.putBooleanFlag("wifi", true);
						prefs.putBooleanFlag("mobiledata", true);
						// Takes the first entry of getXsgts() as the account that is now logged
						// in.
						LoginXSGTResponse loginXSGTResponse = loginResponse.getXsgts().get(0);
						String secretCode = loginXSGTResponse.getUserID();
						String accountId = loginXSGTResponse.getAccountID();
						String viewAdMob = loginXSGTResponse.getViewAdMob();
						prefs.storeString("KEY_ACCOUNTNAME", loginXSGTResponse.getAccountName());
						saveSession(mailID, password, secretCode);
						prefs.putString("slat", loginXSGTResponse.getLatitude());
						prefs.putString("slng", loginXSGTResponse.getLongitude());
						prefs.putString("KEY_FIRSTNAME", loginXSGTResponse.getFirstName());
						prefs.putString("KEY_LASTNAME", loginXSGTResponse.getLastName());
						prefs.storeString("phoneN_um", loginXSGTResponse.getMobile());
						prefs.storeString("accountID", accountId);
						prefs.storeString("updatetime", null);
						prefs.storeString("accountUpdateStatus", "on");
						prefs.putBooleanFlag("AUTO_REFRESH", true);
						prefs.storeString("IS_ADSHOW", viewAdMob);
						prefs.saveInt("refreshduration", 10);
						prefs.putBooleanFlag("shownotifications", true);
						prefs.putBoolean("AI_ON", Boolean.TRUE);
						// Registers this device for the new account with the current Firebase
						// token before leaving the screen.
						new DeviceRegistrar(activity, FirebaseInstanceId.getInstance().getToken(), mailID, password, "android");
						Intent intent = new Intent(activity, MainActivity.class);
						activity.startActivity(intent);
						// finishAffinity closes every activity in the task, so MainActivity starts
						// fresh under the new account.
						activity.finishAffinity();
					} else {
						AppUtils.showLocalizedMessage(activity, loginResponse.getMessage());
					}
				}
				
				@Override
				public void failure(RetrofitError error) {
					AppUtils.showLocalizedMessage(activity, ErrorMessages.slowConnectionMessage);
					loader.dismiss();
				}
			});
		}
		
		private int randomTint() {
			Random rnd = new SecureRandom();
			// Alpha is 127 (about half opaque) and each channel is 0..126, so circles are dark,
			// semi-transparent colours, e.g. argb(127, 40, 100, 12).
			return Color.argb(127, rnd.nextInt(127), rnd.nextInt(127), rnd.nextInt(127));
		}
		
		/**
		 * Reuses the remove-account layout and rewrites its title, message and button text for a
		 * switch. The message shows the stored account name and the given profile name.
		 */
		final void showSwitchDialog(Dialog dialog, String mailID) {
			Dialog newDialog = new Dialog(activity);
			newDialog.setContentView(R.layout.dialog_remove_account);
			newDialog.setCancelable(false);
			newDialog.setCanceledOnTouchOutside(false);
			Button buttonNo = newDialog.findViewById(R.id.buttonCancel);
			TextView textViewDialogTitle = newDialog.findViewById(R.id.textViewTitle);
			TextView textViewWarningMessage = newDialog.findViewById(R.id.textViewMailID);
			TextView textViewWarningTalk = newDialog.findViewById(R.id.textViewHeading);
			textViewWarningMessage.setText("Account Will Switch From :-\n" + prefs.getStringOrNa("KEY_ACCOUNTNAME").trim() + "\n" + "TO" + "\n" + mailID + "\n");
			textViewWarningTalk.setText("Are You Sure ?");
			textViewDialogTitle.setText("Switch Account");
			Button buttonYes = newDialog.findViewById(R.id.buttonRemoveAccount);
			buttonYes.setText("Switch");
			buttonNo.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					newDialog.dismiss();
				}
			});
			buttonYes.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					// The outer list dialog is closed only when one was supplied to the adapter.
					if (dialog != null) {
						dialog.dismiss();
					}
					performLogin(newDialog, activity, emailText.getText().toString().trim(), passwordText.getText().toString().trim());
				}
			});
			newDialog.show();
		}
		
		/**
		 * Unlinks the account with the given relation ID, sending the stored user, account and
		 * profile identifiers.
		 */
		public void removeProfile(String relationID, Dialog dialog) {
			GlobalApp.getRestService().removeProfileAccount(
					prefs.getString("xssecure_userid"),
					prefs.getString("accountID"),
					prefs.getString("profileID"),
					relationID,
					new Callback<BaseResponse>() {
				@Override
				public void success(BaseResponse apiResponse, Response response) {
					dialog.dismiss();
					// The activity is finished with no transition and opened again, so the list
					// reloads from the server.
					activity.overridePendingTransition(0, 0);
					activity.finish();
					AppUtils.navigateTo(activity, LinkedAccountsActivity.class, false);
				}
				
				@Override
				public void failure(RetrofitError error) {
					// On failure the dialog is closed with no message, and the list is left as it
					// was.
					dialog.dismiss();
				}
			});
		}
	}
}
