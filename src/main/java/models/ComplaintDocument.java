package models;

import AldeRia.PdMyUploadDoc;

/**
 * A document uploaded for a complaint. The reply rows have the same keys as the job documents, so
 * the fields are inherited; the url is the document address.
 */
public class ComplaintDocument extends PdMyUploadDoc {

    public String getUrl() {
        return getDocumentURL();
    }
}
