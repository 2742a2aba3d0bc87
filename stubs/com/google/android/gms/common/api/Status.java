// Stand-in for Play services' Status (e: success, i: internal error): a code, a message and the
// intent that resolves the problem, parcelled as a safe parcel (fields 1, 2 and 3).
package com.google.android.gms.common.api;

public final class Status implements android.os.Parcelable {
    public static final Status e = new Status(CommonStatusCodes.SUCCESS, null);
    public static final Status i = new Status(CommonStatusCodes.INTERNAL_ERROR, null);

    public static final android.os.Parcelable.Creator<Status> CREATOR = new android.os.Parcelable.Creator<Status>() {
        @Override
        public Status createFromParcel(android.os.Parcel p) {
            int end = parcels.ParcelReader.validateObjectHeader(p);
            int code = 0;
            String message = null;
            android.app.PendingIntent intent = null;
            while (p.dataPosition() < end) {
                int header = p.readInt();
                switch (parcels.ParcelReader.getFieldId(header)) {
                    case 1:
                        code = parcels.ParcelReader.readInt(p, header);
                        break;
                    case 2:
                        message = parcels.ParcelReader.createString(p, header);
                        break;
                    case 3:
                        intent = parcels.ParcelReader.createParcelable(p, header, android.app.PendingIntent.CREATOR);
                        break;
                    default:
                        parcels.ParcelReader.skipUnknownField(p, header);
                        break;
                }
            }
            parcels.ParcelReader.ensureAtEnd(p, end);
            return new Status(code, message, intent);
        }

        @Override
        public Status[] newArray(int size) {
            return new Status[size];
        }
    };

    private final int statusCode;
    private final String statusMessage;
    private final android.app.PendingIntent pendingIntent;

    public Status(int statusCode, String statusMessage) {
        this(statusCode, statusMessage, null);
    }

    public Status(int statusCode, String statusMessage, android.app.PendingIntent pendingIntent) {
        this.statusCode = statusCode;
        this.statusMessage = statusMessage;
        this.pendingIntent = pendingIntent;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel p, int flags) {
        int start = parcels.ParcelWriter.beginObject(p, 20293);
        parcels.ParcelWriter.writeHeader(p, 1, 4);
        p.writeInt(statusCode);
        if (statusMessage != null) {
            int field = parcels.ParcelWriter.beginObject(p, 2);
            p.writeString(statusMessage);
            parcels.ParcelWriter.finishObject(p, field);
        }
        parcels.ParcelWriter.writeParcelable(p, 3, pendingIntent, flags);
        parcels.ParcelWriter.finishObject(p, start);
    }

    public int getStatusCode() {
        return statusCode;
    }

    public boolean isSuccess() {
        return statusCode <= CommonStatusCodes.SUCCESS;
    }

    /** isSuccess under its minified name. */
    public boolean g() {
        return isSuccess();
    }

    @Override
    public String toString() {
        // This stub prints the code as a bare number and leaves out the pending intent, unlike
        // Play services, whose Status text gives the code's constant name and includes its
        // resolution.
        return "Status{statusCode=" + statusCode + ", statusMessage=" + statusMessage + "}";
    }
}
