/*
 * Parcelable view state that stores a pager's current position and an optional adapter state on
 * top of the superclass state.
 */
package app.pager;

import app.ui.callbacks.ParcelCreatorFactory;

import Q1.b_2;

import android.os.Parcel;
import android.os.Parcelable;

public final class PagerSavedState extends b_2 {
	public static final Creator<PagerSavedState> CREATOR = new ParcelCreatorFactory(11);
	public int position;
	public Parcelable adapterState;

	public PagerSavedState(Parcel parcel, ClassLoader classLoader) {
		super(parcel, classLoader);
		// Falls back to this class's loader so that readParcelable can still resolve the adapter
		// state's class.
		if (classLoader == null) classLoader = PagerSavedState.class.getClassLoader();
		// Reads must follow the write order in writeToParcel: superclass state, then position,
		// then adapter state.
		position = parcel.readInt();
		adapterState = parcel.readParcelable(classLoader);
	}

	@Override
	public final String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("FragmentPager.SavedState{");
		sb.append(Integer.toHexString(System.identityHashCode(this)));
		sb.append(" position=");
		sb.append(position);
		sb.append("}");
		return sb.toString();
	}

	@Override
	public final void writeToParcel(Parcel parcel, int flags) {
		super.writeToParcel(parcel, flags);
		parcel.writeInt(position);
		parcel.writeParcelable(adapterState, flags);
	}

	public PagerSavedState(Parcelable superState) {
		super(superState);
	}
}
