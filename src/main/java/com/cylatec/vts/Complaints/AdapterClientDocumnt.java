package com.cylatec.vts.Complaints;

import AldeRia.PdMyUploadDoc;

import android.content.Context;

import com.cylatec.vts.Complaints.PojoDocuments.GetDocumentD;
import com.cylatec.vts.jobPlan.UploadDocAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The client documents of a complaint, shown like the job documents by UploadDocAdapter. The rows
 * keep the order of the given list.
 */
public class AdapterClientDocumnt extends UploadDocAdapter {

    public AdapterClientDocumnt(Context mContext, List<GetDocumentD> documents) {
        super(mContext, new ArrayList<PdMyUploadDoc>(documents));
    }
}
