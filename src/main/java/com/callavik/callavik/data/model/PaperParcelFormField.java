/*
 * Parcels a FormField as five strings followed by two booleans, in the same order on both sides.
 * createFromParcel passes them to the constructor by position.
 */
package com.callavik.callavik.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.internal.StaticAdapters;

final class PaperParcelFormField {

    static final Parcelable.Creator<FormField> CREATOR
            = new Parcelable.Creator<FormField>() {
        @Override
        public FormField createFromParcel(Parcel source) {
            // All five strings share one adapter and one type, so order is the only thing tying
            // id, name, fieldtype, value and alias to their slots.
            String id = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
            String name = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
            String fieldtype = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
            String value = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
            String alias = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
            // Written as 1 or 0, and only exactly 1 reads back as true.
            boolean primary = source.readInt() == 1;
            boolean mandatory = source.readInt() == 1;
            return new FormField(id, name, fieldtype, value, alias, primary, mandatory);
        }

        @Override
        public FormField[] newArray(int size) {
            return new FormField[size];
        }
    };

    private PaperParcelFormField() {
    }

    /**
     * value must be non-null since its getters are called directly. The write order is the read
     * order above.
     */
    static void writeToParcel(FormField value, Parcel dest, int flags) {
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getId(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getName(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getFieldtype(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getValue(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getAlias(), dest, flags);
        dest.writeInt(value.getPrimary() ? 1 : 0);
        dest.writeInt(value.getMandatory() ? 1 : 0);
    }
}
