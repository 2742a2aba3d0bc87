// Stand-in for the dynamite loader's request parcel: the calling package, its version name and the
// runtime type code.
package loading;

import android.os.Parcel;
import android.os.Parcelable;

public final class LoaderRequest implements Parcelable {
    public final String packageName;
    public final String versionName;
    public final Integer typeCode;

    public LoaderRequest(String packageName, String versionName, Integer typeCode) {
        this.packageName = packageName;
        this.versionName = versionName;
        this.typeCode = typeCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(packageName);
        parcel.writeString(versionName);
        parcel.writeValue(typeCode);
    }

    public static final Creator<LoaderRequest> CREATOR = new Creator<LoaderRequest>() {
        @Override
        public LoaderRequest createFromParcel(Parcel in) {
            return new LoaderRequest(in.readString(), in.readString(), (Integer) in.readValue(Integer.class.getClassLoader()));
        }

        @Override
        public LoaderRequest[] newArray(int size) {
            return new LoaderRequest[size];
        }
    };
}
