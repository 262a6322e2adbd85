package app.activity.compat;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * Reads two floats, a Float list, one float, then a boolean array. The writer must use exactly
 * this order.
 */
public final class SliderStateCreator implements Parcelable.Creator<BaseSlider.SliderState> {
    @Override
    public final BaseSlider.SliderState createFromParcel(Parcel parcel) {
        BaseSlider.SliderState sliderState = new BaseSlider.SliderState(parcel);
        sliderState.p = parcel.readFloat();
        sliderState.q = parcel.readFloat();
        sliderState.r = new ArrayList();
        parcel.readList(sliderState.r, Float.class.getClassLoader());
        sliderState.s = parcel.readFloat();
        // Only the first element is used. An empty array throws.
        sliderState.t = parcel.createBooleanArray()[0];
        return sliderState;
    }

    @Override
    public final BaseSlider.SliderState[] newArray(int size) {
        return new BaseSlider.SliderState[size];
    }
}
