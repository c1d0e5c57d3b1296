/*
 * Fragment that shows client documents in a list or, when there are none, a no-data label.
 * onCreateView inflates complaint_rvdocument, caches the host activity and the two views, then
 * calls getComplaintDocument. setView reads dataList and either binds it through setAdapter or
 * hides the list and shows the label.
 */
package com.cylatec.vts.Complaints;

import MYView.TView;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cylatec.vts.Complaints.PojoDocuments.GetDocumentD;
import com.cylatec.vts.R;

import java.util.List;

public class FragmentClientDocument extends Fragment {

    RecyclerView recyclerView;
    DocumentViewActivity activity;
    TView txtNoDataFound;

    private List<GetDocumentD> dataList;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.complaint_rvdocument, null, false);
        // The cast requires the host to be a DocumentViewActivity; any other host throws
        // ClassCastException here.
        activity = (DocumentViewActivity) getActivity();
        recyclerView = (RecyclerView) view.findViewById(R.id.recycleDooc);
        txtNoDataFound = (TView) view.findViewById(R.id.noData);
      getComplaintDocument();
        return view;
    }


    private void getComplaintDocument() {
    }

    private void setAdapter(List<GetDocumentD> list) {
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        AdapterClientDocumnt documnt = new AdapterClientDocumnt(activity, list);
        recyclerView.setAdapter(documnt);

    }

    private void setView() {
        // A null list and an empty list both take the else branch, so the label shows instead of
        // an empty RecyclerView.
        if (dataList != null && dataList.size() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            txtNoDataFound.setVisibility(View.GONE);
            setAdapter(dataList);
        } else {
            recyclerView.setVisibility(View.GONE);
            txtNoDataFound.setVisibility(View.VISIBLE);
            }
    }


}
