/*
 * This focus listener stops the given focus view's animation once camera focusing finishes.
 */
package tai.mengzhu.circle.activty

import com.zero.magicshow.core.widget.CameraFocusView
import com.zero.magicshow.engine.camera.CameraEngine

internal class FocusCallback(private val focusView: CameraFocusView) : CameraEngine.FocusListener {
    override fun onFocusFinished() {
        focusView.stopFocus()
    }
}
