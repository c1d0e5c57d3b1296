/*
 * Screen listing the drivers currently associated with assets for the stored account id, one page
 * per request. Each onResume clears the shared list, drops the adapter and loads page 1; scrolling
 * near the end loads the following pages, which are appended to the same list the adapter reads.
 * Tapping a row asks whether to remove that association and, on success, reloads from page 1. The
 * floating button opens the screen for adding a new association.
 */
package fragments.assetinfo.driver.associate;

import AldeRia.PdgetAssociatedDriver;
import AldeRia.PhgetAssociatedDriver;
import AldeRia.PojoRemoveAssociation;

import app.common.EndlessScrollListener;
import app.common.PrefsManager;
import app.common.ProgressDialogHelper;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.util.AppUtils;

import com.cylatec.vts.GlobalApp;
import com.cylatec.vts.MyAccountPack.RecyclerItemClickListener;
import com.cylatec.vts.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class AssociatedDriverListActivity extends AppCompatActivity {

	private Activity activity;
	/**
	 * Null means no adapter is attached yet, so loadDrivers creates one on the next successful
	 * page instead of notifying.
	 */
	AdapterGetAssocitedDriver adapter;
	@BindView(R.id.Tback)
	AppCompatImageView Tback;
	@BindView(R.id.Ttitle)
	AppCompatTextView Ttitle;
	@BindView(R.id.Tmenu1)
	AppCompatImageView Tmenu1;
	@BindView(R.id.noData)
	LinearLayout noData;
	@BindView(R.id.recycle_viewJobList)
	RecyclerView recycleViewJobList;
	private PrefsManager preferences;

	private void removeAssociation(String associationId) {
		progressLoader.show();
		GlobalApp.getRestService().removeDriverAssociation(associationId, preferences.getStringOrNa("accountID"), new Callback<PojoRemoveAssociation>() {
			@Override
			public void success(PojoRemoveAssociation s, Response response) {
				progressLoader.dismiss();
				if (s.getCode() == 1001) {
					// Clearing the list and nulling the adapter makes the reload start from page 1
					// and attach a fresh adapter.
					drivers.clear();
					if (adapter != null) {
						adapter.notifyDataSetChanged();
					}
					adapter = null;
					loadDrivers(1);
				} else {
					AppUtils.showCustomMessage((AppCompatActivity) activity, s.getMessage());
				}
			}

			@Override
			public void failure(RetrofitError error) {
				progressLoader.dismiss();
				AppUtils.showCustomMessage((AppCompatActivity) activity, AppUtils.getLocalizedString("TXT_INTERNET_CONNECTION_ERROR"));
			}
		});
	}

	private void confirmRemove(final PdgetAssociatedDriver driver) {
		AlertDialog.Builder builder = new AlertDialog.Builder(activity);
		builder.setTitle("Alert");
		// The prompt names the asset, while the request below uses the association's own id.
		builder.setMessage("Do you want to remove association with " + driver.getAssetName() + " ?");
		builder.setPositiveButton("REMOVE", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				removeAssociation(driver.getId());
				dialog.dismiss();
			}
		});
		builder.setNegativeButton("DISMISS", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
			}
		});
		builder.show();
	}

	/**
	 * Shared by reference with the adapter, so adding or clearing here and then calling
	 * notifyDataSetChanged updates the shown rows.
	 */
	List<PdgetAssociatedDriver> drivers = new ArrayList<>();

	public void loadDrivers(int page) {
		progressLoader.show();
		// Hidden before each request and shown again only when a request yields nothing and no
		// adapter exists.
		noData.setVisibility(View.GONE);
		GlobalApp.getRestService().getAssociatedDriverList(preferences.getStringOrNa("accountID"), String.valueOf(page), new Callback<PhgetAssociatedDriver>() {
			@Override
			public void success(PhgetAssociatedDriver s, Response response) {
				progressLoader.dismiss();
				if (s.getCode() == 1001) {
					// Appends this page's items; the existing adapter sees them through the shared
					// list.
					drivers.addAll(s.getData().getDetail());
					if (adapter != null) {
						adapter.notifyDataSetChanged();
					} else {
						adapter = new AdapterGetAssocitedDriver(AssociatedDriverListActivity.this, drivers);
						recycleViewJobList.setAdapter(adapter);
					}
				} else {
					// When an error code arrives and rows are already shown, they stay; when there
					// are none, the list is emptied and the no-data view appears.
					if (adapter == null) {
						recycleViewJobList.setAdapter(null);
						noData.setVisibility(View.VISIBLE);
					}
				}
			}

			@Override
			public void failure(RetrofitError error) {
				progressLoader.dismiss();
				// A failure shows the no-data view only when nothing was loaded before, and it
				// shows the connection message in every case.
				if (adapter == null) {
					noData.setVisibility(View.VISIBLE);
				}
				AppUtils.showCustomMessage((AppCompatActivity) activity, AppUtils.getLocalizedString("TXT_INTERNET_CONNECTION_ERROR"));
			}
		});
	}

	@BindView(R.id.btn_add_jobList)
	FloatingActionButton btnAddJobList;
	@OnClick({R.id.Tback, R.id.btn_add_jobList})
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.Tback:
				finish();
				break;
			case R.id.btn_add_jobList:
				startActivity(new Intent(activity, AssociateNewDriverActivity.class));
				break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.recycle_getjoblist);
		ButterKnife.bind(this);
		activity = this;
		// Obtained through getInstance here, while the other screens construct their own
		// PrefsManager.
		preferences = PrefsManager.getInstance(this);
		progressLoader = new ProgressDialogHelper(activity);
		Ttitle.setText(AppUtils.getLocalizedString("ASSOCIATE_DRIVER"));
		LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
		recycleViewJobList.setLayoutManager(layoutManager);
		recycleViewJobList.addOnItemTouchListener(new RecyclerItemClickListener(activity, new RecyclerItemClickListener.OnItemClickListener() {
			@Override
			public void onItemClick(View view, int position) {
				// Guards against taps while the list is empty, such as right after a clear and
				// before the reload returns.
				if (drivers.size() > 0) {
					confirmRemove(drivers.get(position));
				}
			}
		}));
		EndlessScrollListener endlessScrollListener = new EndlessScrollListener(layoutManager) {
			@Override
			public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
				// Example: when the listener reports page 1, page 2 is requested; onResume covers
				// page 1 itself.
				loadDrivers(page + 1);
			}
		};
		recycleViewJobList.addOnScrollListener(endlessScrollListener);
	}

	private ProgressDialogHelper progressLoader;

	@Override
	protected void onResume() {
		super.onResume();
		// Runs on first start as well as on each return, for example after an association is
		// added, so the list is reloaded from the server each time.
		drivers.clear();
		if (adapter != null) {
			adapter.notifyDataSetChanged();
		}
		adapter = null;
		loadDrivers(1);
	}

}
