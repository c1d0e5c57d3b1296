package AldeRia;

import z9.a_2;
import z9.c_2;

/**
 * One document entry in an upload list. isRequired is a String, not a boolean, so callers compare
 * its text, and it is null when never set.
 */
public class PduploadList {

    @c_2("docID")
    @a_2
    private String docID;
    @c_2("isRequired")
    @a_2
    private String isRequired;
    @c_2("name")
    @a_2
    private String name;
    @c_2("shortCode")
    @a_2
    private String shortCode;

    public String getDocID() {
        return docID;
    }

    public String getIsRequired() {
        return isRequired;
    }

    public String getName() {
        return name;
    }

    public String getShortCode() {
        return shortCode;
    }

    public void setDocID(String docID) {
        this.docID = docID;
    }

    public void setIsRequired(String isRequired) {
        this.isRequired = isRequired;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setShortCode(String shortCode) {
        this.shortCode = shortCode;
    }
}
