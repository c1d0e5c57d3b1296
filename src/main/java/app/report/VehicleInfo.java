/*
 * One display row of a vehicle report: an asset name, an int value, and five strings whose meaning
 * depends on the type code. Report pages build rows through either constructor, and the
 * comparators read value and datetime. The list adapter picks its formatting by comparing type
 * with the Companion codes. Equality and hashing cover all seven fields.
 */
package app.report;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;

public final class VehicleInfo {
   @NotNull
   private String assetName;
   /**
    * The row's metric figure, such as a distance, speed or duration; 0 on odometer rows.
    */
   private int value;
   @NotNull
   private String type;
   /**
    * Time text on odometer and overspeed rows, but a count on idle and parked rows.
    */
   @NotNull
   private String datetime;
   @NotNull
   private String lat;
   @NotNull
   private String lng;
   /**
    * Odometer reading on odometer rows, and the overspeed count on overspeed rows.
    */
   @NotNull
   private String odometer;
   @NotNull
   public static final VehicleInfo.Companion Companion = new VehicleInfo.Companion();
   /**
    * Type codes are compared by string content with Objects.equals.
    */
   @NotNull
   private static String TYPE_STOPPED = "1";
   @NotNull
   private static String TYPE_DISTANCE = "2";
   @NotNull
   private static String TYPE_OVERSPEED = "3";
   @NotNull
   private static String TYPE_ODOMETER = "4";


   @NotNull
   public final String getAssetName() {
      return this.assetName;
   }

   public final int getValue() {
      return this.value;
   }

   @NotNull
   public final String getType() {
      return this.type;
   }

   @NotNull
   public final String getDatetime() {
      return this.datetime;
   }

   @NotNull
   public final String getLat() {
      return this.lat;
   }

   @NotNull
   public final String getLng() {
      return this.lng;
   }

   @NotNull
   public final String getOdometer() {
      return this.odometer;
   }

   public final static class Companion {
      private Companion() {
      }

      public final String getTypeDistance() {
         return VehicleInfo.TYPE_DISTANCE;
      }

      public final String getTypeOdometer() {
         return VehicleInfo.TYPE_ODOMETER;
      }

      public final String getTypeOverspeed() {
         return VehicleInfo.TYPE_OVERSPEED;
      }

      public final String getTypeStopped() {
         return VehicleInfo.TYPE_STOPPED;
      }
   }

   @Override
   public boolean equals(Object o) {
      if (this == o) return true;
      if (!(o instanceof VehicleInfo)) return false;

      VehicleInfo that = (VehicleInfo) o;

      if (!assetName.equals(that.assetName)) return false;
      if (value != that.value) return false;
      if (!type.equals(that.type)) return false;
      if (!datetime.equals(that.datetime)) return false;
      if (!lat.equals(that.lat)) return false;
      if (!lng.equals(that.lng)) return false;
      return odometer.equals(that.odometer);
   }

   @Override
   public int hashCode() {
      // Standard 31-multiplier fold over the same seven fields that equals compares, so equal rows
      // hash alike.
      int result = assetName.hashCode();
      result = 31 * result + value;
      result = 31 * result + type.hashCode();
      result = 31 * result + datetime.hashCode();
      result = 31 * result + lat.hashCode();
      result = 31 * result + lng.hashCode();
      result = 31 * result + odometer.hashCode();
      return result;
   }

   public VehicleInfo(@NotNull String assetName, int value, @NotNull String type, @NotNull String datetime, @NotNull String lat, @NotNull String lng, @NotNull String odometer) {
      super();
      this.assetName = assetName;
      this.value = value;
      this.type = type;
      this.datetime = datetime;
      this.lat = lat;
      this.lng = lng;
      this.odometer = odometer;
   }

   // Each set bit in defaultsMask replaces the matching string argument with "".
   public VehicleInfo(String assetName, int value, String type, String datetime, String lat, String lng, String odometer, int defaultsMask, DefaultConstructorMarker marker) {
      // Bits 1 and 2 are never checked, so assetName and value always pass through. For example,
      // 112 is 16+32+64: it blanks lat, lng and odometer but keeps type and datetime. 120 adds 8,
      // so it blanks datetime as well.
      this(assetName, value,
              (defaultsMask & 4) != 0 ? "" : type,
              (defaultsMask & 8) != 0 ? "" : datetime,
              (defaultsMask & 16) != 0 ? "" : lat,
              (defaultsMask & 32) != 0 ? "" : lng,
              (defaultsMask & 64) != 0 ? "" : odometer);
   }

   @NotNull
   @Override
   public String toString() {
      // Lists all seven fields in declaration order.
      return "VehicleInfo(assetName=" + this.assetName + ", value=" + this.value + ", type=" + this.type + ", datetime=" + this.datetime + ", lat=" + this.lat + ", lng=" + this.lng + ", odometer=" + this.odometer + ")";
   }
}
