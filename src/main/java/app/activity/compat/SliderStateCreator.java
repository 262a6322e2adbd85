/*
 * Rebuilds BaseSlider.SliderState from a Parcel in a fixed order: the base state through the
 * SliderState constructor, then valueFrom, valueTo, the Float values list, stepSize and a boolean
 * array. The writer must use the same order, or every later field is misread.
 */
package app.activity.compat;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class SliderStateCreator implements Parcelable.Creator<BaseSlider.SliderState> {
    @Override
    public final BaseSlider.SliderState createFromParcel(Parcel parcel) {
        BaseSlider.SliderState sliderState = new BaseSlider.SliderState(parcel);
        sliderState.valueFrom = parcel.readFloat();
        sliderState.valueTo = parcel.readFloat();
        sliderState.values = new ArrayList();
        parcel.readList(sliderState.values, Float.class.getClassLoader());
        sliderState.stepSize = parcel.readFloat();
        // hasFocus is element 0, so the written boolean array must not be empty.
        sliderState.hasFocus = parcel.createBooleanArray()[0];
        return sliderState;
    }

    @Override
    public final BaseSlider.SliderState[] newArray(int size) {
        return new BaseSlider.SliderState[size];
    }
}
