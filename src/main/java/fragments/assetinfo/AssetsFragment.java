/*
 * Lists the account's assets under their group names in an expandable list, with a floating menu
 * and two text links that open the driver list, the driver association list or the barcode scanner
 * for adding a device. onCreate binds views, sets localized labels and sets the toolbar title.
 * onResume rebuilds the list from the local asset cache each time the screen returns, so changes
 * made in the screens it opened show up.
 */
package fragments.assetinfo;

import app.common.PrefsManager;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.asset.AssetGroup;
import app.asset.AssetInfo;
import app.db.AssetCache;
import app.util.AppUtils;
import asset.list.AssetGroupAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cylatec.vts.AddDevice.ScanBarCodeActivity;
import com.cylatec.vts.R;
import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;

import fragments.assetinfo.driver.associate.AssociatedDriverListActivity;
import fragments.assetinfo.driver.manage.DriverListActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AssetsFragment extends AppCompatActivity {
	private ExpandableListView assetList;
	/**
	 * Maps a group name to that group's assets and is rebuilt on each populateAssetList call. Keys
	 * are names, so two groups with the same name share one entry, and the later group's assets
	 * win.
	 */
	private HashMap<String, List<AssetInfo>> assetChildren;
	private AssetCache assetRepository;
	private Activity activity;
	private RelativeLayout alertLayout;
	private PrefsManager localizer;
	private LinearLayout manageDriverLayout;

	@BindView( R.id.fab_managedriver )
	FloatingActionButton fabManagedriver;

	@BindView(R.id.menu)
	FloatingActionMenu menu;

	@BindView( R.id.fab_assodriver )
	FloatingActionButton fabAssodriver;

	@BindView( R.id.fab_adddevice )
	FloatingActionButton fabAdddevice;
	private TextView manageDriverView;
	private TextView associateDriverView;

	/**
	 * Reads the groups in cache order and then queries assets per group id, pairing ids with names
	 * by index in the two parallel lists. When the cache has no groups, no adapter is set, so the
	 * list keeps any adapter from an earlier call.
	 */
	private void populateAssetList() {
		assetChildren = new HashMap<>();
		List<String> parentGroups = new ArrayList<>();
		List<String> groupId = new ArrayList<>();
		List<AssetGroup> assetGroups = assetRepository.getGroups();
		int len = assetGroups.size();
		if(len>0){
			for (int i = 0; i < len; i++) {
				AssetGroup assetGroup = assetGroups.get(i);
				groupId.add(assetGroup.assetGroupID);
				parentGroups.add(assetGroup.groupname);
			}
			for (int i = 0; i < groupId.size(); i++) {
				List<AssetInfo> assetInfos = assetRepository.getAssetsByGroup(groupId.get(i));
				assetChildren.put(parentGroups.get(i), assetInfos);
			}
			// A new adapter on each call replaces the old one, so the list matches the current
			// cache contents.
			assetList.setAdapter(new AssetGroupAdapter(activity, parentGroups, assetChildren, assetList));
		}
	}


	/**
	 * Must run after activity is assigned, since alertLayout and the link intents use it, and
	 * after ButterKnife.bind, since the link listeners close the bound menu.
	 */
	private void initViews() {
		assetList = findViewById(R.id.asset_list);
		manageDriverView = findViewById(R.id.manageDriver);
		manageDriverView.setText(AppUtils.getLocalizedString("MANAGE_DRIVER"));
		associateDriverView = findViewById(R.id.associateDriver);
		associateDriverView.setText(AppUtils.getLocalizedString("ASSOCIATE_DRIVER"));
		alertLayout = activity.findViewById(R.id.lay_mainalert);
		// Removes the default expand arrow from group rows.
		assetList.setGroupIndicator(null);
		assetRepository = AssetCache.getInstance(this);

		manageDriverView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				menu.close(true);
				Intent in = new Intent(activity, DriverListActivity.class);
				startActivity(in);
			}
		});

		associateDriverView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				menu.close(true);
				Intent in = new Intent(activity, AssociatedDriverListActivity.class);
				startActivity(in);
			}
		});
	}

	/**
	 * The add-device case returns early because it navigates through AppUtils.navigateTo rather
	 * than startActivity. The other two cases break to the shared startActivity call, and the
	 * default return keeps a null intent from reaching it.
	 */
	@OnClick( { R.id.fab_adddevice, R.id.fab_assodriver, R.id.fab_managedriver } )
	public void onClick( View view ) {
		Intent intent = null;
		switch( view.getId() ) {
			case R.id.fab_adddevice:
				menu.close( true );
				AppUtils.navigateTo( activity, ScanBarCodeActivity.class, false );
				return;

			case R.id.fab_assodriver:
				menu.close( true );
				intent = new Intent( activity, AssociatedDriverListActivity.class );
				break;

			case R.id.fab_managedriver:
				menu.close( true );
				intent = new Intent( activity, DriverListActivity.class );
				break;

			default:
				return;
		}
		startActivity( intent );

	}

	@Override
	protected void onCreate( Bundle savedInstanceState ) {
		super.onCreate( savedInstanceState );
		setContentView( R.layout.fragment_assets );
		ButterKnife.bind( this );
		activity = this;
		initViews();
		localizer = new PrefsManager( this );

		// The topmost view of the window that holds the content layout, so lookups from it reach
		// any view in the window.
		View rootView = findViewById(android.R.id.content).getRootView();

		manageDriverLayout = rootView.findViewById(R.id.lbManageDriver);

		String mAssetTitle = localizer.getStringOrNa( "TXT_MY_ASSETS" );
		localizer.setupToolbar( mAssetTitle.toUpperCase(), rootView );

		fabManagedriver.setLabelText(AppUtils.getLocalizedString("MANAGE_DRIVER"));
		fabAssodriver.setLabelText(AppUtils.getLocalizedString("ASSOCIATE_DRIVER"));
		fabAdddevice.setLabelText(AppUtils.getLocalizedString("ADD_DEVICE"));
	}

	@Override
	protected void onResume() {
		super.onResume();
		populateAssetList();
	}
}
