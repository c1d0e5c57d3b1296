package com.cylatec.vts.Complaints.PojoDocuments;

import AldeRia.PdMyUploadDoc;

/**
 * A document shared with the client of a complaint. The reply rows have the same keys as the job
 * documents, so the fields are inherited.
 */
public class GetDocumentD extends PdMyUploadDoc {
}
