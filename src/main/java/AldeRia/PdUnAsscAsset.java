/*
 * Holds one asset entry, made of code, ID, name, sub-name, type and sub-type Strings that Gson
 * fills from the matching JSON keys. Each field is read and replaced through its own getter and
 * setter.
 */
package AldeRia;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Declares no constructor, so Gson builds it through the implicit no-argument constructor. Any key
 * missing from the JSON leaves its field null.
 */
public class PdUnAsscAsset {
  @SerializedName("assetCode")
  @Expose
  private String assetCode;
  @SerializedName("assetID")
  @Expose
  private String assetID;
  @SerializedName("assetName")
  @Expose
  private String assetName;
  @SerializedName("assetSubName")
  @Expose
  private String assetSubName;
  @SerializedName("assetSubType")
  @Expose
  private String assetSubType;
  @SerializedName("assetType")
  @Expose
  private String assetType;

  public String getAssetCode() {
    return assetCode;
  }

  public String getAssetID() {
    return assetID;
  }

  public String getAssetName() {
    return assetName;
  }

  public String getAssetSubName() {
    return assetSubName;
  }

  public String getAssetSubType() {
    return assetSubType;
  }

  public String getAssetType() {
    return assetType;
  }

  public void setAssetCode(String assetCode) {
    this.assetCode = assetCode;
  }

  public void setAssetID(String assetID) {
    this.assetID = assetID;
  }

  public void setAssetName(String assetName) {
    this.assetName = assetName;
  }

  public void setAssetSubName(String assetSubName) {
    this.assetSubName = assetSubName;
  }

  public void setAssetSubType(String assetSubType) {
    this.assetSubType = assetSubType;
  }

  public void setAssetType(String assetType) {
    this.assetType = assetType;
  }
}
