/*
 * Parcelable view state that carries String-keyed Bundles alongside the superclass state.
 * writeToParcel writes the entry count, then all keys as one string array, then all Bundles as one
 * typed array. The Parcel constructor reads these back in that order and puts each key with its
 * Bundle into a new F_2.
 */
package app.state;

import app.ui.callbacks.ParcelCreatorFactory;

import Q1.b_2;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import z.F_2;

public final class ExtendableSavedState extends b_2 {
	public static final Creator<ExtendableSavedState> CREATOR = new ParcelCreatorFactory(12);
	public final F_2 states;

	public ExtendableSavedState(Parcelable superState) {
		super(superState);
		this.states = new F_2(0);
	}

	@Override
	public final String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("ExtendableSavedState{");
		sb.append(Integer.toHexString(System.identityHashCode(this)));
		sb.append(" states=");
		sb.append(this.states);
		sb.append("}");
		return sb.toString();
	}

	@Override
	public final void writeToParcel(Parcel parcel, int flags) {
		super.writeToParcel(parcel, flags);
		F_2 arrayMap = this.states;
		int size = arrayMap.z;
		// The count goes first so the reader can size its arrays; with two entries this writes 2,
		// then two keys, then two Bundles.
		parcel.writeInt(size);
		String[] strArr = new String[size];
		Bundle[] bundleArr = new Bundle[size];
		for (int i = 0; i < size; i++) {
			strArr[i] = (String) arrayMap.g(i);
			bundleArr[i] = (Bundle) arrayMap.j(i);
		}
		parcel.writeStringArray(strArr);
		parcel.writeTypedArray(bundleArr, 0);
	}

	public ExtendableSavedState(Parcel parcel, ClassLoader classLoader) {
		super(parcel, classLoader);
		int readInt = parcel.readInt();
		String[] strArr = new String[readInt];
		parcel.readStringArray(strArr);
		Bundle[] bundleArr = new Bundle[readInt];
		parcel.readTypedArray(bundleArr, Bundle.CREATOR);
		this.states = new F_2(readInt);
		for (int i = 0; i < readInt; i++) {
			this.states.put(strArr[i], bundleArr[i]);
		}
	}
}
