package com.cylatec.vts.Complaints;

import AldeRia.PdMyUploadDoc;

import android.content.Context;

import com.cylatec.vts.jobPlan.UploadDocAdapter;

import models.ComplaintDocument;

import java.util.ArrayList;
import java.util.List;

/**
 * The documents of a complaint. Their rows have the job documents' fields, so they are shown by
 * UploadDocAdapter: the image and the upload time. The rows keep the order of the given list.
 */
public class DocComplaintAdapter extends UploadDocAdapter {

    public DocComplaintAdapter(Context mContext, List<ComplaintDocument> documents) {
        super(mContext, new ArrayList<PdMyUploadDoc>(documents));
    }
}
