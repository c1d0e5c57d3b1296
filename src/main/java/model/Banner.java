package model;

import android.os.Parcel;

import com.cylatec.vts.Adsplash.AdListData;

/**
 * A slider banner. The reply rows are ad list rows, so the fields are inherited; the image is the
 * ad address and the link its click address.
 */
public class Banner extends AdListData {

    public Banner() {
    }

    protected Banner(Parcel in) {
        super(in);
    }

    public static final Creator<Banner> CREATOR = new Creator<Banner>() {
        @Override
        public Banner createFromParcel(Parcel in) {
            return new Banner(in);
        }

        @Override
        public Banner[] newArray(int size) {
            return new Banner[size];
        }
    };

    public String getImageUrl() {
        return getAdUrl();
    }

    public String getLinkUrl() {
        return getClickUrl();
    }
}
