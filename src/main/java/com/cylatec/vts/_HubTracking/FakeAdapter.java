/*
 * Feeds a ListView from a list of FakeModel items, showing each item's title and subtitle in an
 * item_fake row. Rows are recycled through a FakeHolder kept in the view's tag, so findViewById
 * runs only when a row is first inflated.
 */
package com.cylatec.vts._HubTracking;

import MYView.TView;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.cylatec.vts.R;

import java.util.List;

public class FakeAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private List<FakeModel> data;

    FakeAdapter(Context context, List<FakeModel> data) {
        this.data = data;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int i) {
        // Returns the position itself, not the FakeModel; showFakeListDialog reads the model from
        // its own list by index.
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        View v;
        final FakeHolder holder;
        if (view == null) {
            holder = new FakeHolder();
            v = inflater.inflate(R.layout.item_fake, viewGroup, false);
            holder.title = (TView) v.findViewById(R.id.fakeTitle);
            holder.subTitle = (TView) v.findViewById(R.id.fakeSubTitle);
            v.setTag(holder);
        } else {
            holder = (FakeHolder) view.getTag();
            v = view;
        }

        // Text is set on every call, new or recycled, so a reused row never keeps the previous
        // item's text.
        final FakeModel temp = data.get(i);
        holder.title.setText(temp.title);
        holder.subTitle.setText(temp.subTitle);
        return v;
    }

    class FakeHolder {
        TView title;
        TView subTitle;
    }

}
