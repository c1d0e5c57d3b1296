/*
 * Shows a list of strings in an adapter-backed list or spinner, one text row per entry. Row views
 * are reused through a holder kept in the view's tag, so a recycled row only needs its text reset.
 */
package com.cylatec.vts.jobPlan.Assignjob.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.appcompat.widget.AppCompatTextView;

import com.cylatec.vts.R;

import java.util.List;

public class PriorityAdapter extends BaseAdapter {

   private Context context;
   private List<String> listpriority;

   public PriorityAdapter(Context context, List<String> listdata) {
       this.context = context;
       listpriority = listdata;
   }

   @Override
   public int getCount() {
       return listpriority.size();
   }

   @Override
   public Object getItem(int i) {
       return listpriority.get(i);
   }

   @Override
   public long getItemId(int i) {
       // Returns the first index of the item's value, so equal strings share an id: for
       // ["High","Low","High"], position 2 gets id 0.
       return listpriority.indexOf(getItem(i));
   }

   @Override
   public View getView(int position, View view, ViewGroup parent) {
       LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
       ViewHolder holder;
       // A null view means there is no row to reuse; otherwise the holder in the tag avoids
       // another findViewById.
       if (view == null) {
           view = inflater.inflate(R.layout.priority_item, null);
           holder = new ViewHolder();
           holder.texttypp = (AppCompatTextView) view.findViewById(R.id.text_typ);
           view.setTag(holder);

       } else {
           holder = (ViewHolder) view.getTag();
       }

           holder.texttypp.setText(listpriority.get(position));


       return view;

   }

   private class ViewHolder {
        AppCompatTextView texttypp;
   }

}
