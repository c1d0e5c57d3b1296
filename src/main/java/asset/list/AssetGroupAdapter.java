/*
 * Backs an expandable list in which each group name is a key into childItems, whose list of
 * AssetInfo holds that group's children. Group rows show the name. Child rows show the asset name,
 * a "valid till" date and an icon loaded through Glide, and tapping a child row opens
 * ChangeAssetIconActivity with a DAllAssetsValidTill built from that asset. Expanding a group
 * collapses all the others, or shows a toast if the group has no children. Every entry of
 * groupNames must be a key in childItems, because the lookups use the map result directly.
 */
package asset.list;

import MYView.TView;

import app.common.DateUtils;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.Toast;

import com.cylatec.vts.GlobalApp;
import com.cylatec.vts.R;

import fragments.assetinfo.ChangeAssetIconActivity;

import app.asset.AssetInfo;

import app.util.AppUtils;

import com.bumptech.glide.Glide;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import AldeRia.DAllAssetsValidTill;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AssetGroupAdapter extends BaseExpandableListAdapter {
	private Activity activity;
	private List<String> groupNames;// header titles
	/**
	 * Gets one single-entry map appended on each getChildView call, including rebinds of recycled
	 * rows.
	 */
	private List<HashMap<String, Integer>> childPositions;
	private HashMap<String,List<AssetInfo>>childItems;
	/**
	 * Used only by onGroupExpanded to collapse the groups that were not expanded.
	 */
	private ExpandableListView groupListView;
	public AssetGroupAdapter(Activity activity, List<String> groupNames, HashMap<String,List<AssetInfo>> childItems, ExpandableListView groupView) {
		this.groupNames = groupNames;
		this.childItems = childItems;
		childPositions=new ArrayList<>();
		this.activity = activity;
		this.groupListView = groupView;
	}
	
	@Override
	public Object getChild(int groupPosition, int childPosititon) {
		// Maps the position to its group name and then to that name's list, so a name missing from
		// childItems gives a NullPointerException.
		return this.childItems.get(this.groupNames.get(groupPosition)).get(childPosititon);
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		return childPosition;
	}

	@Override
	public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView,
	                         ViewGroup parent) {

		final AssetInfo assetInfo=(AssetInfo) getChild(groupPosition, childPosition);

		 
		final String assetName = assetInfo.assetName;
		 
		final String validTillDate = "valid till "+ DateUtils.formatDateTimeFromString(assetInfo.orderValideTill);
		
		// A recycled row is reused as it is; otherwise layout_childview is inflated with no
		// parent.
		if (convertView == null) {
			LayoutInflater infalInflater = (LayoutInflater) this.activity
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			convertView = infalInflater.inflate(R.layout.layout_childview, null);
		}
		ImageView imgIcon = convertView.findViewById(R.id.image);

		  // The icon URL is the "hostname" preference, a slash, then assetIcon, with a car drawable
		  // given to placeholder.
		  Glide.with(this.activity).load(GlobalApp.prefs.getString("hostname") + "/" + assetInfo.assetIcon)
				.placeholder(R.drawable.ic_car_map_new).diskCacheStrategy(DiskCacheStrategy.NONE).into(imgIcon);
		  final TView txtListChild = convertView.findViewById(R.id.lblListItem);
		  TView txtListChild2 = convertView.findViewById(R.id.lblListItem2);
		txtListChild2.setVisibility(View.VISIBLE);
		HashMap<String,Integer>childMap=new HashMap<>();
			// The key joins "child" and the position, so child 3 gives "child3" mapped to the name
			// view's id.
			childMap.put("child"+childPosition,txtListChild.getId());
			childPositions.add(childMap);

		txtListChild.setText(assetName);
		txtListChild2.setText(validTillDate);

		// Set again on every bind, so a recycled row opens the asset it now shows, not the one it
		// showed before.
		convertView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Bundle bun = new Bundle();
				DAllAssetsValidTill asset = new DAllAssetsValidTill();
				asset.setAssetID(assetInfo.assetID);
				asset.setAssetName(assetName);
				asset.setAssetIcon(assetInfo.assetIcon);
				// ChangeAssetIconActivity receives the asset under the Bundle key "data".
				bun.putSerializable("data", asset);
				AppUtils.startActivityWithBundle(activity, ChangeAssetIconActivity.class,bun);
			}
		});

		return convertView;
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		return this.childItems.get(this.groupNames.get(groupPosition))
				.size();
	}

	@Override
	public Object getGroup(int groupPosition) {
		return this.groupNames.get(groupPosition);
	}

	@Override
	public int getGroupCount() {
		return this.groupNames.size();
	}

	@Override
	public long getGroupId(int groupPosition) {
		return groupPosition;
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {

		String headerTitle = (String) getGroup(groupPosition);
		if (convertView == null) {
			LayoutInflater infalInflater = (LayoutInflater) this.activity
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			convertView = infalInflater.inflate(R.layout.layout_groupview, null);
		}

		TView lblListHeader = convertView
				.findViewById(R.id.lblListHeader);
		lblListHeader.setText(headerTitle);
		
		return convertView;
	}

	@Override
	public boolean hasStableIds() {
		return false;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		// Returning false here leaves the row listener set in getChildView to handle child taps.
		return false;
	}

	@Override
	public void onGroupCollapsed(int groupPosition) {
		super.onGroupCollapsed(groupPosition);
	}

	@Override
	public void onGroupExpanded(int groupPosition) {
		super.onGroupExpanded(groupPosition);
		
		int position = groupPosition;
		// Uses the same name-to-list lookup as getChildrenCount, so the same missing-key rule
		// holds.
		int itemCount = this.childItems.get(this.groupNames.get(position))
				.size();
		// An empty group gets only the toast, and any other groups stay expanded.
		if (itemCount == 0) {
			Toast.makeText(this.activity, "No asset found in this group",
					Toast.LENGTH_SHORT).show();
		} else {
			// keep only the expanded group open
			for (int i = 0; i < this.groupNames.size(); i++) {
				// With three groups, expanding group 1 collapses groups 0 and 2.
				if (i != position) {
					groupListView.collapseGroup(i);
				}
			}
		}
	}
}
