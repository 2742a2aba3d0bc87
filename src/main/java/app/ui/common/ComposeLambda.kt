/*
 * Provides one Compose function object whose mode picks what it draws. Mode 0 wraps the app theme
 * around a remembered mode 1 instance. Mode 1 emits a full-size column holding a toolbar box, a
 * back button, a title, an optional description and the item list. Mode 2 draws a tinted vector
 * icon. Modes 0 and 1 come from the state and onAction constructor, so in them color becomes the
 * description text color, while the vector constructor always yields mode 2. Each invocation takes
 * a composer and a change mask, and modes 0 and 1 skip their whole group when the composer
 * declines to run it.
 */
package app.ui.common

import androidx.compose.foundation.layout.FillElement

import androidimage.AndroidResourceImageData
import composition.ComposeRecorder
import composition.NodeUpdates
import composition.Sentinels
import design.Dimens
import app.text.TextStyles
import helpers.ComposeHelpers
import icons.IconView
import labels.Label
import lambdas.LambdaCache
import layouts.Arrangements
import layout.BoxPolicies
import layout.ColumnPolicies
import layouts.Spacers
import listui.CommonListItems
import misc.ItemClickLambda
import predicates.Alignments
import predicates.EmptyModifier
import androidx.compose.ui.Modifier
import modifiers.Modifiers
import nodes.NodeSetters
import design.ComposeAppTheme
import vector.VectorImage
import widgets.BackButton
import widgets.BackClickLambda
import widgets.ToolbarProgress

// mode 0: themed screen wrapper, mode 1: list screen content, mode 2: icon
class ComposeLambda : Function2<Any?, Any?, Any?> {
    /**
     * Any value other than 0 or 1 selects the icon branch.
     */
    @JvmField
    val mode: Int

    /**
     * Holds the VectorImage in mode 2 and the CommonListState otherwise; secondArg pairs with it
     * as the Modifier or the onAction callback.
     */
    @JvmField
    val firstArg: Any?

    @JvmField
    val secondArg: Any?

    @JvmField
    val color: Long

    /**
     * Always produces the icon mode.
     */
    constructor(vector: VectorImage, modifier: Modifier, color: Long, flags: Int) {
        mode = 2
        firstArg = vector
        secondArg = modifier
        this.color = color
    }

    constructor(state: CommonListState, onAction: Function1<*, *>, color: Long, mode: Int) {
        this.mode = mode
        firstArg = state
        secondArg = onAction
        this.color = color
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (mode) {
            0 -> {
                val state = firstArg as CommonListState
                val onAction = secondArg as Function1<*, *>
                val composer = p1 as ComposeRecorder
                val changed = p2 as Int
                // Only the low two bits of changed are used: bit 0, plus whether those bits differ
                // from 2. For example, changed 2 gives false as the second argument and changed 3
                // gives true. When shouldExecute refuses, the group is skipped.
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // The inner list lambda is remembered under a fixed key, so it is cached
                    // across recompositions rather than rebuilt each time.
                    ComposeAppTheme.wrap(LambdaCache.remember(-183971624, ComposeLambda(state, onAction, color, 1), composer), composer)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            1 -> {
                val state = firstArg as CommonListState
                val onAction = secondArg as Function1<*, *>
                val composer = p1 as ComposeRecorder
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // The outer column fills the available size and stacks its children from the
                    // top, aligned to the start.
                    val fillSize: FillElement = androidx.compose.foundation.layout.c_2.b
                    val arrangement = Arrangements.TOP
                    val columnPolicy = ColumnPolicies.forArrangement(Alignments.START, composer, 0)
                    val columnKeyHash = composer.compoundKeyHash.hashCode()
                    val columnLocals = composer.currentLocals()
                    val columnModifier = Modifiers.materialize(composer, fillSize)
                    val constructor = NodeSetters.CONSTRUCTOR
                    // Each layout node is opened with startNode, then created while the composer
                    // is inserting and reused otherwise; every startNode here is matched by a
                    // later end(true).
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY
                    NodeUpdates.set(composer, columnPolicy, setMeasurePolicy)
                    val setLocals = NodeSetters.SET_LOCALS
                    NodeUpdates.set(composer, columnLocals, setLocals)
                    val setKeyHash = NodeSetters.SET_KEY_HASH
                    // The key hash is written only when inserting or when it differs from the
                    // remembered value, so unchanged nodes skip that update.
                    if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                        ComposeHelpers.applyKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
                    }
                    val setModifier = NodeSetters.SET_MODIFIER
                    NodeUpdates.set(composer, columnModifier, setModifier)
                    val fillWidth: FillElement = androidx.compose.foundation.layout.c_2.a
                    val toolbarHeight = Dimens.toolbarHeight
                    // The toolbar box spans the full width at toolbar height and holds only the
                    // progress indicator.
                    val toolbarModifier = androidx.compose.foundation.layout.c_2.b(fillWidth, toolbarHeight)
                    val boxPolicy = BoxPolicies.forAlignment(Alignments.TOP_START, false)
                    val boxKeyHash = composer.compoundKeyHash.hashCode()
                    val boxLocals = composer.currentLocals()
                    val boxModifier = Modifiers.materialize(composer, toolbarModifier)
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdates.set(composer, boxPolicy, setMeasurePolicy)
                    NodeUpdates.set(composer, boxLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                        ComposeHelpers.applyKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash)
                    }
                    NodeUpdates.set(composer, boxModifier, setModifier)
                    ToolbarProgress.render(state.toolbarProgressVisible, null, composer, 0)
                    composer.end(true)
                    val headerHeight = Dimens.headerHeight
                    val modifier = EmptyModifier
                    // This spacer fills the rest of the header below the toolbar. For example, a
                    // header of 64 and a toolbar of 56 leave 8, so the two together equal
                    // headerHeight.
                    Spacers.place(composer, androidx.compose.foundation.layout.c_2.b(modifier, headerHeight - toolbarHeight))
                    // The back icon must be an AndroidResourceImageData; any other ImageData
                    // throws here.
                    val iconRes = (state.backButtonIcon as AndroidResourceImageData).resId
                    val horizontalPadding = Dimens.horizontalPadding
                    val smallSpacing = Dimens.smallSpacing
                    val backButtonModifier = androidx.compose.ui.platform.a_2.a(
                        androidx.compose.foundation.layout.b_2.f(modifier, horizontalPadding, 0.0f, smallSpacing, 10),
                        "backButton"
                    )
                    val enabled = state.backButtonEnabled
                    val contentDescription = state.backButtonContentDescription
                    val backClickChanged = composer.changed(onAction)
                    var backClick = composer.rememberedValue()
                    val empty = Sentinels.EMPTY
                    // The back click lambda is rebuilt only when onAction changed or nothing has
                    // been remembered yet, so the same instance is passed across recompositions.
                    if (backClickChanged || backClick === empty) {
                        backClick = BackClickLambda(onAction, 2)
                        composer.updateRememberedValue(backClick)
                    }
                    BackButton.render(iconRes, backButtonModifier, enabled, contentDescription, backClick as Function0<Unit>, composer, 0, 24)
                    // A full header height of space separates the back button from the title.
                    Spacers.place(composer, androidx.compose.foundation.layout.c_2.b(modifier, headerHeight))
                    val title = state.title
                    val titleStyle = TextStyles.title
                    Label.render(
                        title,
                        androidx.compose.ui.platform.a_2.a(
                            androidx.compose.foundation.layout.b_2.e(modifier, horizontalPadding, 0.0f, 2),
                            "title"
                        ),
                        false, 0L, titleStyle, null, 0, 0, composer, 0, 236
                    )
                    // The two branches open replace groups with different keys, so the composer
                    // can tell the layouts with and without a description apart. end(false) closes
                    // whichever group was opened.
                    if (state.description != null) {
                        composer.startReplaceGroup(865347589)
                        Spacers.place(composer, androidx.compose.foundation.layout.c_2.b(modifier, smallSpacing))
                        val description = state.description
                        val descriptionStyle = TextStyles.description
                        // Only the description is drawn in the color field; the title passes 0L.
                        Label.render(
                            description,
                            androidx.compose.ui.platform.a_2.a(
                                androidx.compose.foundation.layout.b_2.e(modifier, horizontalPadding, 0.0f, 2),
                                "description"
                            ),
                            false, color, descriptionStyle, null, 0, 0, composer, 0, 228
                        )
                    } else {
                        composer.startReplaceGroup(861648948)
                    }
                    composer.end(false)
                    val items = state.items
                    val itemClickChanged = composer.changed(onAction)
                    var itemClick = composer.rememberedValue()
                    // Item clicks use the same remember pattern as the back click, keyed on
                    // onAction.
                    if (itemClickChanged || itemClick === empty) {
                        itemClick = ItemClickLambda(onAction, 2)
                        composer.updateRememberedValue(itemClick)
                    }
                    CommonListItems.render(items, itemClick as Function1<Any?, Unit>, composer, 0)
                    // A trailing spacer of horizontalPadding height ends the list, then end(true)
                    // closes the column node.
                    Spacers.place(composer, androidx.compose.foundation.layout.c_2.b(modifier, horizontalPadding))
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            else -> {
                val vector = firstArg as VectorImage
                val modifier = secondArg as Modifier
                val composer = p1 as ComposeRecorder
                // The icon branch ignores p2 and passes fixed update flags.
                val flags = NodeUpdates.updateFlags(1)
                IconView.render(vector, modifier, color, composer, flags)
                return Unit
            }
        }
    }
}
