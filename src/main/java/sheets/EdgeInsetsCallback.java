package sheets;

import android.view.View;
import android.view.Window;

import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/** A bottom sheet callback made for a sheet, the insets it was made with, and its window. */
public class EdgeInsetsCallback extends BottomSheetBehavior.BottomSheetCallback {
    public EdgeInsetsCallback(View sheet, WindowInsetsCompat insets) {
    }

    public void setWindow(Window window) {
    }

    @Override
    public void onStateChanged(View bottomSheet, int newState) {
    }

    @Override
    public void onSlide(View bottomSheet, float slideOffset) {
    }
}
