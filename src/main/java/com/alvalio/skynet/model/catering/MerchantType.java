package com.alvalio.skynet.model.catering;

import android.os.Parcel;
import android.os.Parcelable;

import com.alvalio.skynet.model.response.BaseResponse;

import java.util.List;

/**
 * A node of the shop-type tree: id, name and the child types. Top-level types hold children, the
 * children are the types a merchant picks.
 */
public class MerchantType extends BaseResponse implements Parcelable {
    /**
     * A Long, since callers compare ids with equals.
     */
    private Long id;
    private String name;
    private List<MerchantType> children;

    /**
     * Read order must match writeToParcel: id, name, children. A null id is written as a flag
     * byte with no value.
     */
    protected MerchantType(Parcel in) {
        // A flag of 0 restores a null id rather than 0. The flag byte must be read before the
        // long, as it is written.
        id = in.readByte() == 0 ? null : in.readLong();
        name = in.readString();
        // Children are rebuilt through this same CREATOR, so the whole subtree comes back. A null
        // list is restored as null, not as empty.
        children = in.createTypedArrayList(MerchantType.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(id);
        }
        dest.writeString(name);
        dest.writeTypedList(children);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<MerchantType> CREATOR = new Creator<MerchantType>() {
        @Override
        public MerchantType createFromParcel(Parcel in) {
            return new MerchantType(in);
        }

        @Override
        public MerchantType[] newArray(int size) {
            return new MerchantType[size];
        }
    };

    /**
     * Two types are the same type when their ids are equal, so a type read back from a Parcel
     * still matches the one it was written from (List.remove and contains rely on this).
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MerchantType)) return false;
        MerchantType other = (MerchantType) o;
        // Name and children are ignored. Two types that both lack an id are equal to each other.
        return id != null ? id.equals(other.id) : other.id == null;
    }

    @Override
    public int hashCode() {
        // Uses the same id as equals, so equal types hash alike in sets and maps. A null id hashes
        // to 0.
        return id != null ? id.hashCode() : 0;
    }

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<MerchantType> getChildren() {
        return children;
    }
}
