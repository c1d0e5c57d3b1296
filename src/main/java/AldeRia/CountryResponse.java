package AldeRia;

import z9.a_2;
import z9.c_2;

/**
 * Every value here is a string, including the length and offset fields.
 */
public class CountryResponse {
    @a_2
    @c_2(value = "id")
    private String id;
    /**
     * A string, so it must be parsed before use as a count. Non-numeric text makes
     * Integer.parseInt throw.
     */
    @a_2
    @c_2(value = "mobileNumberLength")
    private String mobileNumberLength;
    @a_2
    @c_2(value = "name")
    private String name;
    @a_2
    @c_2(value = "smsCode")
    private String smsCode;
    @a_2
    @c_2(value = "sortname")
    private String sortname;
    /**
     * A string, so callers parse it themselves. Nothing here checks its format.
     */
    @a_2
    @c_2(value = "utcTimeOffset")
    private String utcTimeOffset;

    public String getId() {
        return this.id;
    }

    public String getMobileNumberLength() {
        return this.mobileNumberLength;
    }

    public String getName() {
        return this.name;
    }

    public String getSmsCode() {
        return this.smsCode;
    }

    public String getSortname() {
        return this.sortname;
    }

    public String getUtcTimeOffset() {
        return this.utcTimeOffset;
    }

    public void setId(String str) {
        this.id = str;
    }

    public void setMobileNumberLength(String str) {
        this.mobileNumberLength = str;
    }

    public void setName(String str) {
        this.name = str;
    }

    public void setSmsCode(String str) {
        this.smsCode = str;
    }

    public void setSortname(String str) {
        this.sortname = str;
    }

    public void setUtcTimeOffset(String str) {
        this.utcTimeOffset = str;
    }
}
