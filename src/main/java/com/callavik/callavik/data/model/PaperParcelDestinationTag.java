/*
 * Writes a DestinationTag's type and then its tag to a Parcel, and CREATOR reads them back in that
 * order. The type goes through the nullable helper, so a missing type comes back as null. The tag
 * string is written directly.
 */
package com.callavik.callavik.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.callavik.callavik.data.model.enums.DestinationTagType;

import paperparcel.TypeAdapter;
import paperparcel.internal.EnumAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

final class PaperParcelDestinationTag {

    static final TypeAdapter<DestinationTagType> DESTINATION_TAG_TYPE_ENUM_ADAPTER =
            new EnumAdapter<>(DestinationTagType.class);

    static final Parcelable.Creator<DestinationTag> CREATOR
            = new Parcelable.Creator<DestinationTag>() {
        @Override
        public DestinationTag createFromParcel(Parcel source) {
            DestinationTagType type = Utils.readNullable(source, DESTINATION_TAG_TYPE_ENUM_ADAPTER);
            String tag = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
            // The constructor takes only the tag, so the type read earlier is applied afterwards
            // with setType. Without that call, every tag would come back with no type.
            DestinationTag model = new DestinationTag(tag);
            model.setType(type);
            return model;
        }

        @Override
        public DestinationTag[] newArray(int size) {
            return new DestinationTag[size];
        }
    };

    private PaperParcelDestinationTag() {
    }

    static void writeToParcel(DestinationTag value, Parcel dest, int flags) {
        Utils.writeNullable(value.getType(), dest, flags, DESTINATION_TAG_TYPE_ENUM_ADAPTER);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getTag(), dest, flags);
    }

}
