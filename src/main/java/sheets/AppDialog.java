package sheets;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/** A dialog holding a bottom sheet, its behavior, and the edge insets callback set on it. */
public class AppDialog extends Dialog {
    public View sheetView;
    public BottomSheetBehavior behavior;
    public EdgeInsetsCallback insetsCallback;

    public AppDialog(Context context) {
        super(context);
    }
}
