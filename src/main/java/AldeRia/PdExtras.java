/*
 * Carries one extras entry, a name, type, type pattern and value, which Gson reads from JSON as
 * plain Strings and which callers reach through getters and setters.
 */
package AldeRia;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PdExtras {

    /**
     * The JSON key is tripExtrasID while the Java field is extrasID, so renaming only one side
     * breaks the mapping.
     */
    @SerializedName("tripExtrasID")
    @Expose
    private String extrasID;
    @SerializedName("variableName")
    @Expose
    private String variableName;
    @SerializedName("variableType")
    @Expose
    private String variableType;
    @SerializedName("variableTypePattern")
    @Expose
    private String variableTypePattern;
    /**
     * The key is matched case-sensitively, so only "variablevalue" in all lowercase fills this
     * field; a JSON key "variableValue" would leave it null.
     */
    @SerializedName("variablevalue")
    @Expose
    private String variablevalue;

    public String getExtrasID() {
        return extrasID;
    }

    public String getVariableName() {
        return variableName;
    }

    public String getVariableType() {
        return variableType;
    }

    public String getVariableTypePattern() {
        return variableTypePattern;
    }

    public String getVariablevalue() {
        return variablevalue;
    }

    public void setExtrasID(String extrasID) {
        this.extrasID = extrasID;
    }

    public void setVariableName(String variableName) {
        this.variableName = variableName;
    }

    public void setVariableType(String variableType) {
        this.variableType = variableType;
    }

    public void setVariableTypePattern(String variableTypePattern) {
        this.variableTypePattern = variableTypePattern;
    }

    public void setVariablevalue(String variablevalue) {
        this.variablevalue = variablevalue;
    }
}
