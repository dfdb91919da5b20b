package ui.sheet;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * Base of the dialogs shown as a bottom sheet.
 */
public abstract class SheetDialogFragment extends BottomSheetDialogFragment {
}
