/*
 * One alert rule from AlertsTypeHeader's list, holding a display name and its rule ID, both as
 * strings.
 */
package AldeRia;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AlertsTypeResponse {


    @SerializedName("alertRuleName")
    @Expose
    private String alertRuleName;

    /**
     * The ID stays a string; nothing here parses or validates it.
     */
    @SerializedName("ruleID")
    @Expose
    private String ruleID;


    public String getAlertRuleName() {
        return alertRuleName;
    }

    public void setAlertRuleName(String alertRuleName) {
        this.alertRuleName = alertRuleName;
    }

    public String getRuleID() {
        return ruleID;
    }

    public void setRuleID(String ruleID) {
        this.ruleID = ruleID;
    }


}
