package app.core;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import parcel.SafeParcelReader;

public final class BundleParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        Bundle bundle = null;
        int id = SafeParcelReader.validateObjectHeader(parcel);
        while (parcel.dataPosition() < id) {
            int header = parcel.readInt();
            switch ((char) header) {
                case '\u0002':
                    bundle = SafeParcelReader.createBundle(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, id);
        return new BundleMessage(bundle);
    }

    @Override
    public final Object[] newArray(int size) {
        return new BundleMessage[size];
    }
}
