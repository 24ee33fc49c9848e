/*
 * Implements RenderLayer on top of an android.view.RenderNode. Transform, alpha, shadow and camera
 * setters keep a copy for their getters and push the value to the node at once. setPosition sets
 * the node bounds and the packed size that draw and a centered pivot rely on. draw records a
 * display list by pointing drawContext's canvas and layerScope's draw params at the node's
 * recording canvas while the block runs, and drawTo replays that list onto another canvas.
 * Clipping is derived from clip and hasOutline and is written to the node only when it changes.
 */
package ui.graphics

import android.graphics.Matrix
import android.graphics.Outline
import android.os.Build
import android.view.DisplayListCanvas
import android.view.RenderNode
import android.view.View
import app.call.OwnerView
import app.ui.AppHelpers
import app.ui.graphics.CanvasAccess
import app.ui.graphics.CanvasProvider
import app.ui.graphics.ColorUtils
import app.ui.graphics.GraphicsCanvas
import drawscope.LayerDrawScope
import geometry.OffsetUtil
import layout.IntSizes
import unit.DensityScope
import unit.LayoutDirection
import unit.PackedSize
import util.UriPathResolver
import java.util.concurrent.atomic.AtomicBoolean

internal class RenderNodeLayer(ownerView: OwnerView, private val drawContext: CanvasProvider,
    private val layerScope: LayerDrawScope
) :
    RenderLayer {

    /**
     * A single Matrix is reused, so every read of matrix returns the same object, overwritten each
     * time with the node's current transform.
     */
    private var matrixCache: Matrix? = null
    override val matrix: Matrix
        get() {
            val matrix = matrixCache ?: Matrix().also { matrixCache = it }
            //将当前变换矩阵复制RenderNode到提供的动作
            renderNode.getMatrix(matrix)
            return matrix
        }

    /**
     * hasOutline feeds updateClipping, and pivotCentered tells setPosition to re-center the pivot
     * when the size changes.
     */
    private var hasOutline: Boolean = false
    private var pivotCentered = false

    private var translationX: Float = 0f
    private var translationY: Float = 0f
    private var elevation = 0f

    private var rotationX: Float = 0f
    private var rotationY: Float = 0f
    private var rotationZ: Float = 0f;


    private val renderNode = RenderNode.create("Compose", ownerView)

    override fun discardDisplayList() {
    }

    /**
     * Holds the packed width and height from the last setPosition; draw sizes the recording from
     * it, and centered pivots are derived from it.
     */
    private var size: Long = 0

    /**
     * Drops the node's recorded display list through RenderNodeApi24 on Android N and later, and
     * through RenderNodeApi21 before that.
     */
    override fun applyRenderProperties() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            RenderNodeApi24.discardDisplayList(renderNode)
        } else {
            RenderNodeApi21.discardDisplayList(renderNode)
        }
    }

    override fun isDisplayListValid(): Boolean {
        return renderNode.isValid
    }

    /**
     * Setting or clearing the outline switches clipping between outline and bounds while clip is
     * on.
     */
    override fun setOutline(outline: Outline?) {
        renderNode.setOutline(outline)
        hasOutline = outline != null
        updateClipping()
    }

    override fun draw(density: DensityScope, layoutDirection: LayoutDirection,
        graphicsLayer: LayerNode,
        block: LayerDrawScope.() -> Unit
    ) {
        val canvas = renderNode.start(PackedSize.getWidth(size), PackedSize.getHeight(size))
        try {
            val saveDrawContext = drawContext
            // The previous native canvas and all five draw params are saved so that the outer
            // drawing state can be put back after the block. The inner finally restores the params
            // even if the block throws.
            val prevCanvas = saveDrawContext.getCanvas().getNativeCanvas()
            saveDrawContext.getCanvas().setNativeCanvas(canvas)
            val canvas1 = saveDrawContext.getCanvas()
            val drawScope = layerScope
            val prevDensity = drawScope.getDrawParams().getDensity()
            val prevLayoutDirection = drawScope.getDrawParams().getLayoutDirection()
            val prevCanvas2 = drawScope.getDrawParams().getCanvas()
            val prevSize = drawScope.getDrawParams().getSize()
            val prevLayer = drawScope.getDrawParams().getGraphicsLayer()

            drawScope.getDrawParams().setDensity(density)
            drawScope.getDrawParams().setLayoutDirection(layoutDirection)
            drawScope.getDrawParams().setCanvas(canvas1)
            drawScope.getDrawParams().setSize(IntSizes.toIntSize(size))
            drawScope.getDrawParams().setGraphicsLayer(graphicsLayer)
            canvas1.save()
            try {
                block(layerScope)
            } finally {
                canvas1.restore()
                drawScope.getDrawParams().setDensity(prevDensity)
                drawScope.getDrawParams().setLayoutDirection(prevLayoutDirection)
                drawScope.getDrawParams().setCanvas(prevCanvas2)
                drawScope.getDrawParams().setSize(prevSize)
                drawScope.getDrawParams().setGraphicsLayer(prevLayer)
            }
            saveDrawContext.getCanvas().setNativeCanvas(prevCanvas)
        } finally {
            // The outer finally always ends the recording, even when the block throws.
            renderNode.end(canvas)
        }
    }

    override fun drawTo(target: GraphicsCanvas) {
        //将渲染节点绘制到目标画布
        val nativeCanvas = CanvasAccess.toAndroidCanvas(target)
        (nativeCanvas as DisplayListCanvas).drawRenderNode(renderNode)
    }

    override var compositingStrategy: Int = 0
        set(value) {
            field = value
            //非默认混合模式或离屏策略时使用离屏图层
            if (!AppHelpers.intsEqual(value, 1) && ColorUtils.isSameMode(blendMode, 3)) {
                applyCompositingStrategy(field)
            } else {
                applyCompositingStrategy(1)
            }
        }

    override val blendMode: Int = 3

    /**
     * alpha and the transform setters below store the value for their getter and write it to the
     * node right away, with no batching.
     */
    override var alpha: Float = 1.0f
        set(value) {
            field = value
            renderNode.setAlpha(value)
        }

    override var scaleX: Float = 1.0f
        set(value) {
            field = value
            renderNode.setScaleX(value)
        }
    override var scaleY: Float = 1.0f
        set(value) {
            field = value
            renderNode.setScaleY(value)
        }
    override var translationXValue: Float
        get() = translationX
        set(value) {
            translationX = value
            renderNode.setTranslationX(value)
        }
    override var translationYValue: Float
        get() = translationY
        set(value) {
            translationY = value
            renderNode.setTranslationY(value)
        }
    override var elevationValue: Float
        get() = elevation
        set(value) {
            elevation = value
            renderNode.elevation = value
        }
    override var rotationXValue: Float
        get() = rotationX
        set(value) {
            rotationX = value
            renderNode.setRotationX(value)
        }
    override var rotationYValue: Float
        get() = rotationY
        set(value) {
            rotationY = value
            renderNode.setRotationY(value)
        }

    override var rotationZValue: Float
        get() = rotationZ
        set(value) {
            rotationZ = value
            renderNode.setRotation(value)
        }

    private val DefaultCameraDistance = 8.0f

    override var cameraDistance: Float = DefaultCameraDistance
        set(value) {
            // With the default of 8, the node receives -8 while the getter still returns 8.
            field = value
            //RenderNode的相机距离以负值设置
            renderNode.setCameraDistance(-value)
        }

    //并指定分层渲染中使用的阴影滴的环境阴影颜色，仅适用于Android9.0 上的最新框架 ，否则设置所有都不起作用
    private var ambientShadowColor = ColorUtils.defaultShadowColor()
    override var ambientShadowColorValue: Long
        get() = ambientShadowColor
        set(value) {
            // Below Android P the value is dropped, so the getter keeps returning the default.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                ambientShadowColor = value
                RenderNodeApi28.setAmbientShadowColor(renderNode,
                    ColorUtils.toArgb(value))
            }
        }

    //用于中分层渲染中使用的阴影滴的点阴影颜色。这仅适用于Android9.0 上的最新框架 ，否则设置所有都不起作用
    private var spotShadowColor = ColorUtils.defaultShadowColor()
    override var spotShadowColorValue: Long
        get() = spotShadowColor
        set(value) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                spotShadowColor = value
                RenderNodeApi28.setSpotShadowColor(renderNode, ColorUtils.toArgb(value))
            }
        }

    override fun setPivotOffset(pivotOffset: Long) {
        // An unspecified offset centers the pivot on the current size (100 by 40 gives a pivot of
        // 50, 20) and marks it centered, so setPosition keeps it centered after resizes. An
        // explicit offset is used as given.
        if (UriPathResolver.isUnspecified(pivotOffset)) {
            pivotCentered = true
            renderNode.setPivotX((PackedSize.getWidth(size)) / 2.0f)
            renderNode.setPivotY((PackedSize.getHeight(size)) / 2.0f)
        } else {
            pivotCentered = false
            renderNode.setPivotX(OffsetUtil.x(pivotOffset))
            renderNode.setPivotY(OffsetUtil.y(pivotOffset))
        }
    }

    override var clip: Boolean = false
        set(value) {
            field = value
            updateClipping()
        }

    //共享附近状态以跟踪渲染节点是否应该剪切到ClipToBounds和ClipToOutline属性
    private var clipToOutlineApplied = false
    /**
     * These hold the last values written to the node, so updateClipping calls into the node only
     * when a value changes.
     */
    private var clipToBoundsApplied = false

    /**
     * topLeft is read as a packed width and height, offset as left and someNumber as top. For
     * example, offset 10, someNumber 20 and a 100 by 50 size give bounds of 10, 20, 110, 70.
     */
    override fun setPosition(topLeft: Long, offset: Int, someNumber: Int) {
        //布局的Compose坐标位置：左上角，右下角
        renderNode.setLeftTopRightBottom(
            offset,
            someNumber,
            offset + PackedSize.getWidth(topLeft),
            someNumber + PackedSize.getHeight(topLeft)
        )

        // The stored size and a centered pivot change only when the size changes; a pure move
        // keeps both.
        if (!PackedSize.getEqual(size, topLeft)) {
            if (pivotCentered) {
                renderNode.setPivotX((PackedSize.getWidth(topLeft)) / 2f)
                renderNode.setPivotY((PackedSize.getHeight(topLeft)) / 2f)
            }
            this.size = topLeft
        }
    }

    /**
     * At most one of the two clips is on. With clip set, an outline selects clipToOutline and no
     * outline selects clipToBounds; with clip off, both are off.
     */
    fun updateClipping() {
        val clipToBounds = clip && !hasOutline
        val clipToOutline = clip && hasOutline
        if (clipToBounds != clipToBoundsApplied) {
            clipToBoundsApplied = clipToBounds
            renderNode.setClipToBounds(clipToBounds)
        }
        if (clipToOutline != clipToOutlineApplied) {
            clipToOutlineApplied = clipToOutline
            renderNode.setClipToOutline(clipToOutline)
        }
    }

    /**
     * Strategy 1 uses a hardware layer with overlapping rendering. Strategy 2 uses no layer and
     * declares no overlapping rendering. Any other value uses no layer with overlapping rendering,
     * and the layer paint is cleared in every case.
     */
    fun applyCompositingStrategy(strategy: Int) {
        if (AppHelpers.intsEqual(strategy, 1)) {
            renderNode.setLayerType(View.LAYER_TYPE_HARDWARE)
            renderNode.setLayerPaint(null)
            renderNode.setHasOverlappingRendering(true)
        } else if (AppHelpers.intsEqual(strategy, 2)) {
            renderNode.setLayerType(View.LAYER_TYPE_NONE)
            renderNode.setLayerPaint(null)
            renderNode.setHasOverlappingRendering(false)
        } else {
            renderNode.setLayerType(View.LAYER_TYPE_NONE)
            renderNode.setLayerPaint(null)
            renderNode.setHasOverlappingRendering(true)
        }
    }

    companion object {
        /**
         * Shared by all instances; getAndSet(false) lets exactly one constructor, even across
         * threads, run the one-time block in init.
         */
        private val firstInstance = AtomicBoolean(true)
    }

    /**
     * init is declared after every property, so renderNode and all fields are already initialized
     * when it runs.
     */
    init {
        //仅首个实例：逐一调用RenderNode的各项属性方法
        if (firstInstance.getAndSet(false)) {
            renderNode.setScaleX(renderNode.getScaleX())
            renderNode.setScaleY(renderNode.getScaleY())
            renderNode.setTranslationX(renderNode.getTranslationX())
            renderNode.setTranslationY(renderNode.getTranslationY())
            renderNode.setElevation(renderNode.getElevation())
            renderNode.setRotation(renderNode.getRotation())
            renderNode.setRotationX(renderNode.getRotationX())
            renderNode.setRotationY(renderNode.getRotationY())
            renderNode.setCameraDistance(renderNode.getCameraDistance())
            renderNode.setPivotX(renderNode.getPivotX())
            renderNode.setPivotY(renderNode.getPivotY())
            renderNode.setClipToOutline(renderNode.getClipToOutline())
            renderNode.setClipToBounds(false)
            renderNode.setAlpha(renderNode.getAlpha())
            renderNode.isValid()
            renderNode.setLeftTopRightBottom(0, 0, 0, 0)
            renderNode.offsetLeftAndRight(0)
            renderNode.offsetTopAndBottom(0)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                RenderNodeApi28.setAmbientShadowColor(renderNode,
                    RenderNodeApi28.getAmbientShadowColor(renderNode))
                RenderNodeApi28.setSpotShadowColor(renderNode,
                    RenderNodeApi28.getSpotShadowColor(renderNode))
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                RenderNodeApi24.discardDisplayList(renderNode)
            } else {
                RenderNodeApi21.discardDisplayList(renderNode)
            }
            renderNode.setLayerType(View.LAYER_TYPE_NONE)
            renderNode.setHasOverlappingRendering(renderNode.hasOverlappingRendering())
        }

        // Every instance starts with bounds clipping off and strategy 0. Strategy 0 takes the last
        // branch of applyCompositingStrategy: no layer, with overlapping rendering on.
        renderNode.setClipToBounds(false)
        applyCompositingStrategy(0)
    }
}
