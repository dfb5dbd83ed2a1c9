/*
 * Runs a camera screen. Once h0.f passes for camera and write-storage, it builds a
 * MagicCameraView2 inside fl_camera and lets the user set the aspect ratio, countdown, flash,
 * lens, colour filter and text stickers. A shot is merged with the sticker layer, saved, and the
 * activity then closes. init must call initCameraSettings first, because that creates spUtils,
 * which initFilterList and openCamera read. Ratio mode, countdown, lens and filter index are
 * stored through SpUtils and reapplied on the next start. cameraView stays null until openCamera's
 * posted block runs, so every camera call is null-safe, and a setRatio call made earlier changes
 * only the layout.
 */
package tai.mengzhu.circle.activty

import android.Manifest
import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Typeface
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.SeekBar
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import b.c.a.h0

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton
import com.qmuiteam.qmui.skin.QMUISkinManager
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.widget.QMUIEmptyView
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.qmuiteam.qmui.widget.popup.QMUIQuickAction
import com.qmuiteam.qmui.widget.popup.QMUIPopups
import com.quexin.pickmedialib.model.MediaPickerParameter
import com.quexin.pickmedialib.result.contract.MediaPickerContract
import com.quexin.pickmedialib.util.permission.PermissionUtils
import com.skeomlw.lckow.cl.R
import com.zero.magicshow.callback.camera.InitFilterListener
import com.zero.magicshow.callback.camera.TakePhotoListener
import com.zero.magicshow.engine.filter.type.FilterType
import com.zero.magicshow.core.widget.CameraFocusView
import com.zero.magicshow.core.widget.MagicCameraView2
import com.zero.magicshow.stickers.StickerView
import com.zero.magicshow.stickers.TextSticker
import com.zero.magicshow.widget.CountdownView

import tai.mengzhu.circle.App
import tai.mengzhu.circle.ad.AdActivity
import tai.mengzhu.circle.adapter.CameraFilterAdapter
import tai.mengzhu.circle.adapter.GraffitiColorAdapter
import tai.mengzhu.circle.adapter.TypefaceAdapter
import tai.mengzhu.circle.util.SpUtils

@SuppressLint("all")
class CameraActivity : AdActivity() {

    private lateinit var spUtils: SpUtils
    /**
     * Only 0, 2 and 3 are ever assigned. Mode 1 is never produced, and no branch handles it.
     */
    private var sizeMode = 0//比例  0位9:16
    /**
     * toggleCountdown only switches between 0 and 3, so 3 is the only positive value that gets
     * stored.
     */
    private var countdownSeconds: Int = 0 // >0 秒数   0不开启
    /**
     * The four keys below name the entries in the SpUtils store opened with this file name. Each
     * setting is written as soon as the user changes it.
     */
    private val spFileName = "sp_camear"
    private val sizeKey = "camera_size"
    private val backCameraKey = "camera_is_back"
    private val filterKey = "camera_filter"
    private val countdownKey = "camera_count_down"

    /**
     * This is assigned inside the block that openCamera posts, and it is replaced on every later
     * openCamera call.
     */
    private var cameraView: MagicCameraView2? = null
    private lateinit var filterAdapter: CameraFilterAdapter
    private lateinit var typefaceAdapter: TypefaceAdapter
    private lateinit var txtColorAdapter: GraffitiColorAdapter

    override fun getLayoutId() = R.layout.activity_camera
    override fun init() {
        showBannerAd(findViewById(R.id.bannerView), findViewById(R.id.bannerView2))
        initCameraSettings()
        initFilterList()
        initTextTools()
        bindClickListeners()

        // If both checks pass, the camera opens at once. Otherwise the empty view shows a button
        // that requests both permissions and opens the camera in the grant callback.
        if (h0.f(this, Manifest.permission.CAMERA) && h0.f(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            openCamera()
        } else {
            findViewById<QMUIEmptyView>(R.id.empty_view).show(false, "未授予访问存储权限，无法访问本地相册", "", "去授权") {
                PermissionUtils.requestPermission(activity, "拍照功能", object : PermissionUtils.PermissionListener {
                    override fun onGranted() {
                        openCamera()
                    }
                }, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }
        }
    }

    override fun onPageRefresh() {
        super.onPageRefresh()
        // The camera reopens only if the h0.f check passes for camera and write-storage.
        if (h0.f(this, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            openCamera()
        }
    }

    override fun doOnBackPressed() {
        // Back closes an open filter panel before leaving the screen. The text panel is not
        // checked here, so back still leaves while that panel is showing.
        if (findViewById<ConstraintLayout>(R.id.cl_filter).visibility == View.VISIBLE) {
            setFilterPanelVisible(false)
        } else {
            super.doOnBackPressed()
        }
    }

    private fun initCameraSettings() {
        spUtils = SpUtils(this, spFileName)
        // The current field value, 0, is the default, so a missing entry keeps the portrait mode.
        // Mode 0 needs no call here.
        sizeMode = spUtils.getInt(sizeKey, sizeMode)
        when (sizeMode) {
            2 -> applyRatioInternal(3, 4, R.mipmap.ic_camera_size2)
            3 -> applyRatioInternal(1, 1, R.mipmap.ic_camera_size3)
        }
        countdownSeconds = spUtils.getInt(countdownKey, countdownSeconds)
        // Only the value 3 restores the countdown label, which matches the only positive value
        // toggleCountdown writes.
        if (countdownSeconds == 3) {
            findViewById<CountdownView>(R.id.countdown_view).setSecond(countdownSeconds.toString())
        }
        // This returns false so the touch is not consumed. Focus runs only on ACTION_DOWN and is
        // skipped until a camera view exists.
        findViewById<FrameLayout>(R.id.fl_camera).setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                setFilterPanelVisible(false)
                if (cameraView != null) {
                    val focusView = findViewById<CameraFocusView>(R.id.camera_focus_view)
                    focusView.startFocus(event.x, event.y)
                    // The touch coordinates are relative to fl_camera. FocusCallback stops the
                    // focus animation that was started on the line above once the engine reports
                    // that focusing is done.
                    cameraView?.cameraEngine2?.focusOnPoint(event.x, event.y, FocusCallback(focusView))
                }
            }
            false
        }
    }

    private fun bindClickListeners() {

        findViewById<QMUIAlphaImageButton>(R.id.qib_size).setOnClickListener { showRatioMenu() }

        findViewById<QMUIAlphaImageButton>(R.id.qib_countdown).setOnClickListener { toggleCountdown() }

        // A countdown started by takePhoto fires the shot here when it ends.
        findViewById<CountdownView>(R.id.countdown_view).setListener(object : CountdownView.CountdownListener {
            override fun onFinish() {
                cameraView?.cameraEngine2?.takePhoto()
            }
        })

        findViewById<QMUIAlphaImageButton>(R.id.qib_flash).setOnClickListener { toggleFlash() }

        findViewById<QMUIAlphaImageButton>(R.id.qib_switch).setOnClickListener { switchCamera() }

        findViewById<QMUIAlphaImageButton>(R.id.qib_back).setOnClickListener { doOnBackPressed() }

        // A picked picture closes this screen. Cancelling the picker leaves the screen open.
        val pickLauncher = registerForActivityResult(MediaPickerContract()) { result ->
            if (result.isPicked()) finish()
        }
        findViewById<QMUIAlphaImageButton>(R.id.qib_album).setOnClickListener {
            setFilterPanelVisible(false)
            val parameter = MediaPickerParameter()
            parameter.picture()
            pickLauncher.launch(parameter)
        }

        findViewById<QMUIAlphaImageButton>(R.id.qib_take_photo).setOnClickListener { takePhoto() }

        findViewById<QMUIAlphaImageButton>(R.id.qib_filter).setOnClickListener {
            findViewById<ConstraintLayout>(R.id.cl_txt).visibility = View.GONE
            // This toggles the filter panel, and it always hides the text panel first so the two
            // never show together.
            setFilterPanelVisible(findViewById<ConstraintLayout>(R.id.cl_filter).visibility != View.VISIBLE)
        }

        findViewById<QMUIAlphaImageButton>(R.id.qib_txt).setOnClickListener {
            // The text panel opens and the filter panel closes.
            findViewById<ConstraintLayout>(R.id.cl_txt).visibility = View.VISIBLE
            findViewById<ConstraintLayout>(R.id.cl_filter).visibility = View.GONE
        }
    }

    /**
     * The popup has three ratio items. Each item dismisses the popup, does nothing if its mode is
     * already active, and otherwise stores the new mode and relayouts the preview.
     */
    private fun showRatioMenu() {
        setFilterPanelVisible(false)
        val action = QMUIPopups.quickAction(
            context, QMUIDisplayHelper.dp2px(context, 60), QMUIDisplayHelper.dp2px(
                context, 70
            )
        )
        action.borderColor(Color.WHITE)
        action.bgColor(Color.WHITE)
        action.radius(QMUIDisplayHelper.dp2px(context, 5))
        action.skinManager(QMUISkinManager.defaultInstance(context))
        action.shadow(false)

        val item916 = QMUIQuickAction.Action()
        item916.icon(R.mipmap.ic_camera_size1)
        item916.text("9:16")
        item916.onClick { action1, item, position ->
            action1.dismiss()
            // Picking the active ratio only dismisses the popup, so nothing is written or laid out
            // again.
            if (sizeMode == 0) return@onClick
            sizeMode = 0
            spUtils.putInt(sizeKey, sizeMode)
            applyPortraitLayout()
        }
        action.addAction(item916)

        val item34 = QMUIQuickAction.Action()
        item34.icon(R.mipmap.ic_camera_size2)
        item34.text("3:4")
        item34.onClick { action1, item, position ->
            action1.dismiss()
            if (sizeMode == 2) return@onClick
            sizeMode = 2
            spUtils.putInt(sizeKey, sizeMode)
            applyRatioInternal(3, 4, R.mipmap.ic_camera_size2)
        }
        action.addAction(item34)

        val item11 = QMUIQuickAction.Action()
        item11.icon(R.mipmap.ic_camera_size3)
        item11.text("1:1")
        item11.onClick { action1, item, position ->
            action1.dismiss()
            if (sizeMode == 3) return@onClick
            sizeMode = 3
            spUtils.putInt(sizeKey, sizeMode)
            applyRatioInternal(1, 1, R.mipmap.ic_camera_size3)
        }
        action.addAction(item11)

        action.show(findViewById<QMUIAlphaImageButton>(R.id.qib_size))
    }

    private fun toggleFlash() {
        setFilterPanelVisible(false)
        // The requested state is the inverse of the current selection. The engine's return value
        // becomes the selection, and a missing camera gives false, so the button falls back to
        // off.
        findViewById<QMUIAlphaImageButton>(R.id.qib_flash).isSelected =
            cameraView?.cameraEngine2?.switchFlash(!findViewById<QMUIAlphaImageButton>(R.id.qib_flash).isSelected)
                ?: false
        if (findViewById<QMUIAlphaImageButton>(R.id.qib_flash).isSelected) {
            findViewById<QMUIAlphaImageButton>(R.id.qib_flash).setImageResource(R.mipmap.ic_camera_flash_on)
        } else {
            findViewById<QMUIAlphaImageButton>(R.id.qib_flash).setImageResource(R.mipmap.ic_camera_flash_off)
        }
    }

    private fun takePhoto() {
        // Without a camera view nothing would re-enable the button, so it is left as it is.
        cameraView ?: return
        // The button stays disabled until onTakePhoto re-enables it, which blocks a second shot
        // while one is in progress.
        findViewById<QMUIAlphaImageButton>(R.id.qib_take_photo).isClickable = false
        if (countdownSeconds > 0) {
            // The shot itself is fired later by the countdown listener registered in
            // bindClickListeners.
            findViewById<CountdownView>(R.id.countdown_view).start(countdownSeconds)
        } else {
            cameraView?.cameraEngine2?.takePhoto()
        }
    }

    private fun switchCamera() {
        // If the flash is on, a click on its button switches it off through toggleFlash, which
        // also hides the filter panel. Either branch therefore hides the panel.
        if (findViewById<QMUIAlphaImageButton>(R.id.qib_flash).isSelected) {
            findViewById<QMUIAlphaImageButton>(R.id.qib_flash).performClick()
        } else {
            setFilterPanelVisible(false)
        }
        val isBack = cameraView?.switchCamera() ?: false
        // The negation of switchCamera's return value is stored. openCamera reads this entry back
        // with a default of true when it picks the lens.
        spUtils.putBoolean(backCameraKey, !isBack)
    }

    private fun toggleCountdown() {
        setFilterPanelVisible(false)
        if (countdownSeconds == 0) {
            countdownSeconds = 3
            findViewById<CountdownView>(R.id.countdown_view).setSecond(countdownSeconds.toString())
        } else {
            countdownSeconds = 0
            // An empty label clears the digit shown while the countdown is off.
            findViewById<CountdownView>(R.id.countdown_view).setSecond("")
        }
        spUtils.putInt(countdownKey, countdownSeconds)
    }

    private fun setFilterPanelVisible(visible: Boolean) {
        if (visible) {
            findViewById<ConstraintLayout>(R.id.cl_filter).visibility = View.VISIBLE
        } else {
            findViewById<ConstraintLayout>(R.id.cl_filter).visibility = View.GONE
        }
    }

    private fun initFilterList() {
        // -1 marks the "original", no-filter choice. The same sentinel is checked again here and
        // in openCamera.
        val filterIndex = spUtils.getInt(filterKey, -1)
        filterAdapter = CameraFilterAdapter(filterIndex)
        filterAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // The filter is applied and saved only when updateCheck returns true, so a click
                // that it rejects changes nothing.
                if (filterAdapter.updateCheck(position)) {
                    cameraView?.setFilter(filterAdapter.getItem(position))
                    // This hides the check mark on the original tile, because a list filter is now
                    // the active one.
                    findViewById<QMUIRadiusImageView2>(R.id.qiv2_filter_original_check).visibility = View.GONE
                    spUtils.putInt(filterKey, position)
                }
            }
        })
        findViewById<RecyclerView>(R.id.recycler_camera_filter).setLayoutManager(
            LinearLayoutManager(
                this, LinearLayoutManager.HORIZONTAL, false
            )
        )
        (findViewById<RecyclerView>(R.id.recycler_camera_filter).itemAnimator as SimpleItemAnimator).supportsChangeAnimations =
            false
        findViewById<RecyclerView>(R.id.recycler_camera_filter).adapter = filterAdapter
        // The original tile keeps its check mark only when no filter index was saved.
        if (filterIndex != -1) {
            findViewById<QMUIRadiusImageView2>(R.id.qiv2_filter_original_check).visibility = View.GONE
        }
        // 无效果的那個
        findViewById<QMUIRadiusImageView2>(R.id.qiv2_filter_original).setOnClickListener { view: View? ->
            findViewById<QMUIRadiusImageView2>(R.id.qiv2_filter_original_check).visibility = View.VISIBLE
            // This passes -1, the same value that is stored for no filter, and clears the camera
            // filter.
            filterAdapter.updateCheck(-1)
            cameraView?.setFilter(FilterType.NONE)
            spUtils.putInt(filterKey, -1)
        }
    }

    private fun initTextTools() {
        typefaceAdapter = TypefaceAdapter()
        typefaceAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                typefaceAdapter.updateCheck(position)
                val typeface = typefaceAdapter.baseCheckData
                findViewById<TextView>(R.id.tv_content).typeface = typeface
                val sticker = findViewById<StickerView>(R.id.sticker_view).currentSticker
                if (sticker is TextSticker) {
                    sticker.setTextTypeface(typeface)
                    sticker.resizeText()
                    findViewById<StickerView>(R.id.sticker_view).invalidate()
                }
            }
        })
        findViewById<RecyclerView>(R.id.recycler_txt_typeface).layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        (findViewById<RecyclerView>(R.id.recycler_txt_typeface).itemAnimator as SimpleItemAnimator).supportsChangeAnimations =
            false
        findViewById<RecyclerView>(R.id.recycler_txt_typeface).adapter = typefaceAdapter

        // Font files are loaded off the UI thread. The adapter receives the list back on the UI
        // thread. Typeface.DEFAULT is always at position 0, followed by one entry for each file
        // under assets/typeface. A null listing leaves only the default.
        Thread {
            val typefaces = ArrayList<Typeface>()
            typefaces.add(Typeface.DEFAULT)
            val fontFiles = assets.list("typeface")
            fontFiles?.forEach {
                typefaces.add(Typeface.createFromAsset(assets, "typeface/$it"))
            }
            runOnUiThread { typefaceAdapter.setList(typefaces) }
        }.start()

        findViewById<SeekBar>(R.id.sb_txt_alpha).setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            // Only the release of the bar applies the alpha, so dragging does not redraw the
            // sticker.
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {}
            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                val sticker = findViewById<StickerView>(R.id.sticker_view).currentSticker
                if (sticker is TextSticker) {
                    // The alpha is the inverse of the progress. For example, progress 55 gives an
                    // alpha of 255 - 55 = 200, and progress 0 is fully opaque.
                    sticker.setTextAlpha(255 - findViewById<SeekBar>(R.id.sb_txt_alpha).progress)
                    findViewById<StickerView>(R.id.sticker_view).invalidate()
                }
            }
        })

        txtColorAdapter = GraffitiColorAdapter()
        txtColorAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // The chosen colour is applied to the preview text and its hint, and to the
                // current sticker if that sticker is a TextSticker.
                txtColorAdapter.updateCheck(position)
                val color = txtColorAdapter.baseCheckData
                findViewById<TextView>(R.id.tv_content).setTextColor(color)
                findViewById<TextView>(R.id.tv_content).setHintTextColor(color)

                val sticker = findViewById<StickerView>(R.id.sticker_view).currentSticker
                if (sticker is TextSticker) {
                    sticker.setTextColor(color)
                    findViewById<StickerView>(R.id.sticker_view).invalidate()
                }
            }
        })
        findViewById<RecyclerView>(R.id.recycler_txt_color).layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        (findViewById<RecyclerView>(R.id.recycler_txt_color).itemAnimator as SimpleItemAnimator).supportsChangeAnimations =
            false
        findViewById<RecyclerView>(R.id.recycler_txt_color).adapter = txtColorAdapter

        findViewById<TextView>(R.id.tv_content).setOnClickListener {
            // The dialog opens with the preview's current text so that it can be edited.
            showAddTextDialogInternal(findViewById<TextView>(R.id.tv_content).text.toString())
        }

        findViewById<QMUIAlphaImageButton>(R.id.qib_txt_confirm).setOnClickListener {
            val text = findViewById<TextView>(R.id.tv_content).text.toString()
            // Empty text only shows a tip, and the text panel stays open.
            if (text.isEmpty()) {
                showTip(findViewById<QMUIAlphaImageButton>(R.id.qib_back), "请输入文字")
                return@setOnClickListener
            }
            findViewById<ConstraintLayout>(R.id.cl_txt).visibility = View.GONE

            // The new sticker takes the current colour, typeface and alpha from the adapters and
            // the seek bar. The preview is then cleared for the next text.
            com.zero.magicshow.stickers.StickerUtils.addTextSticker(
                findViewById<StickerView>(R.id.sticker_view),
                text,
                txtColorAdapter.baseCheckData,
                typefaceAdapter.baseCheckData,
                255 - findViewById<SeekBar>(R.id.sb_txt_alpha).progress
            )
            findViewById<TextView>(R.id.tv_content).text = ""
        }
    }

    private fun showAddTextDialogInternal(initialText: String) {
        val builder = QMUIDialog.EditTextDialogBuilder(this)
        builder.setTitle("添加文字")
        builder.setPlaceholder("请输入文字")
        builder.setDefaultText(initialText)
        builder.addAction("取消", DismissClickListener)
        builder.addAction("确定") { dialog, _ ->
            dialog.dismiss()
            // Confirming copies the edited text into the preview. Cancelling uses
            // DismissClickListener and leaves the preview unchanged.
            findViewById<TextView>(R.id.tv_content).text = builder.editText.text
        }
        builder.show()
    }

    private fun applyPortraitLayout() {
        // The ratio passed to setRatio is height over width. For 9:16 that is 16/9, about 1.78.
        cameraView?.setRatio(16 / 9f)
        val layoutParams =
            findViewById<FrameLayout>(R.id.fl_camera_container).layoutParams as ConstraintLayout.LayoutParams
        layoutParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
        // Without a bottom anchor the container sits at the top of the parent. The other ratios
        // anchor both ends, which centres the container vertically.
        layoutParams.bottomToBottom = ConstraintLayout.LayoutParams.UNSET
        layoutParams.dimensionRatio = "9:16"
        layoutParams.height = ConstraintLayout.LayoutParams.MATCH_CONSTRAINT
        findViewById<FrameLayout>(R.id.fl_camera_container).layoutParams = layoutParams
        findViewById<QMUIAlphaImageButton>(R.id.qib_size).setImageResource(R.mipmap.ic_camera_size1)
    }

    private fun applyRatioInternal(first: Int, second: Int, iconRes: Int) {
        // second/first is also height over width. For example, 3:4 gives 4/3, about 1.33, and 1:1
        // gives 1.0.
        cameraView?.setRatio(second / first.toFloat())
        val layoutParams =
            findViewById<FrameLayout>(R.id.fl_camera_container).layoutParams as ConstraintLayout.LayoutParams
        layoutParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
        layoutParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
        layoutParams.dimensionRatio = "$first:$second"
        layoutParams.height = ConstraintLayout.LayoutParams.MATCH_CONSTRAINT
        findViewById<FrameLayout>(R.id.fl_camera_container).layoutParams = layoutParams
        findViewById<QMUIAlphaImageButton>(R.id.qib_size).setImageResource(iconRes)
    }

    fun openCamera() {
        findViewById<QMUIEmptyView>(R.id.empty_view).hide()
        // The work is posted so that fl_camera has been laid out before its height and width are
        // read for the ratio. For example, a 1080×1920 frame gives 1920/1080, about 1.78.
        findViewById<FrameLayout>(R.id.fl_camera_container).post {
            // Clearing the frame first keeps repeated calls, from init and from onPageRefresh,
            // from stacking camera views.
            findViewById<FrameLayout>(R.id.fl_camera).removeAllViews()

            cameraView = MagicCameraView2(this@CameraActivity)
            cameraView?.setZOrderOnTop(false)
            cameraView?.setRatio(
                findViewById<FrameLayout>(R.id.fl_camera).height / findViewById<FrameLayout>(
                    R.id.fl_camera
                ).width.toFloat()
            )
            cameraView?.setIsBackCamera(spUtils.getBoolean(backCameraKey, true))

            // The saved filter is applied only after the camera reports that filter setup has
            // finished.
            cameraView?.setInitFilterListener(object : InitFilterListener {
                override fun onInitFinished() {
                    val filterIndex = spUtils.getInt(filterKey, -1)
                    if (filterIndex != -1) {
                        cameraView?.setFilter(filterAdapter.getItem(filterIndex))
                    }
                }
            })

            // 监听拍照完成之后的回调
            cameraView?.setTakePhotoListener(object : TakePhotoListener {
                // UI changes are wrapped in runOnUiThread. The merge and the save run on whichever
                // thread delivers this callback.
                override fun onTakePhoto(bitmap: Bitmap) {
                    runOnUiThread {
                        // The flash button is reset to off after every shot.
                        findViewById<QMUIAlphaImageButton>(R.id.qib_flash).isSelected = false
                        findViewById<QMUIAlphaImageButton>(R.id.qib_flash).setImageResource(R.mipmap.ic_camera_flash_off)
                    }
                    // The photo is combined with a bitmap of the sticker layer, so the saved image
                    // includes the text stickers.
                    var bm = com.quexin.pickmedialib.ImageUtils.mergeBitmap(
                        bitmap, findViewById<StickerView>(R.id.sticker_view).createBitmap()
                    )

                    val path = com.quexin.pickmedialib.ImageUtils.saveBitmap(
                        this@CameraActivity,
                        bm,
                        App.getContext().getImagePath()
                    )
                    runOnUiThread {
                        // This re-enables the shutter that takePhoto disabled, and restores the
                        // countdown digit that the countdown view showed before it ran.
                        findViewById<QMUIAlphaImageButton>(R.id.qib_take_photo).isClickable = true
                        if (countdownSeconds > 0) {
                            findViewById<CountdownView>(R.id.countdown_view).setSecond(countdownSeconds.toString())
                        }
                        com.quexin.pickmedialib.MediaUtils.refreshMedia(context, path)
                        Toast.makeText(
                            this@CameraActivity,
                            "拍照成功~，请在系统相册中查看",
                            Toast.LENGTH_SHORT
                        ).show()
                        // 关闭当前页
                        finish()
                    }
                }
            })
            // The view is attached only after its listeners are set.
            findViewById<FrameLayout>(R.id.fl_camera).addView(cameraView)
        }
    }

}
