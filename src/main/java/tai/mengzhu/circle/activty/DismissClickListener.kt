package tai.mengzhu.circle.activty

import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.qmuiteam.qmui.widget.dialog.b_2

/**
 * Shared stateless listener. It closes the dialog whatever the button index.
 */
internal object DismissClickListener : b_2.b_3 {
    override fun a(dialog: QMUIDialog, index: Int) {
        dialog.dismiss()
    }
}
