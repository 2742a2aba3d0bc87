/*
 * Gathers static helpers that callers reach through the companion of an abstract ContentHost. Two
 * composable functions emit a text field and its clear button through the composer's group and
 * node calls. Reflection helpers turn Java classes and annotation instances into class literals
 * and visitor calls. Type-mapping helpers decide when a parameter's JVM type must be boxed.
 * Smaller helpers cover protobuf extensions, feature-usage logging, coroutine start-up, matrix
 * reshaping and option building. textField calls clearButton, differsInBoxing calls jvmType, and
 * visitAnnotation, visitArguments and classLiteral call each other while walking nested
 * annotations; of the companion's own mutable fields, only featureLoggingEnabled is read.
 */
package app.compose.util

import android.graphics.Typeface
import animation.Animations
import animation.EmptyCallback
import animation.RestartLambda
import brush.ColorBrush
import builtinmembers.Overrides
import builtins.BuiltinNames
import builtins.Builtins
import colors.Palette
import colors.PaletteLocals
import composable.Lambdas
import constants.ClassLiteral
import lazy.LazyValue
import kotlin.coroutines.Continuation
import coroutines.DeferredJob
import coroutines.DispatchFailure
import descriptorimpl.NamedDescriptor
import descriptorimpl.Parameter
import descriptors.ValueDescriptor as ValueHolder
import descriptors.Callable
import descriptors.ClassDecl
import descriptors.FunctionDecl
import descriptorutils.Descriptors
import dispatch.Dispatch
import effects.FocusChangeEffect
import focus.FocusHandle
import focusstate.FocusStates
import t4.k_2 as PendingFuture
import graphics.GraphicsLocals
import helpers.KeyHashes
import host.ContentHost
import input.Transformations
import instrument.Feature
import instrument.Features
import interaction.InteractionSink
import intrinsics.Coroutines
import javadescriptors.JavaClass
import javadescriptors.JavaMethod
import javatypes.TypeAttributes
import jvmtypes.InternalNames
import jvmtypes.JvmPrimitive
import layout.BoxPolicies
import layout.ColumnPolicies
import mapping.ClassMap
import names.ClassId as ClassKey
import names.QualifiedName
import names.Name as SimpleName
import nodes.NodeSetters
import org.json.JSONArray
import protobuf.ExtensibleMessage
import protobuf.Extension
import reactive.ObservableSource
import reflectannotations.AnnotationSource
import reflectannotations.ConstantTypes
import reflectclasses.NamedClass
import reflection.JvmClasses
import reflectutil.ReflectClasses
import reports.InstrumentLog
import reports.LogType
import results.Failures
import runtime.ComposeCalls
import app.compose.Composer as ComposeContext
import runtime.Slots
import sdk.Sdk
import app.util4.Settings
import signatures.ArgumentVisitor
import signatures.ClassVisitor
import signatures.JvmType
import signatures.TypeMappingDefaults
import signatures.ObjectJvmType
import signatures.PrimitiveJvmType
import state.SharedState
import tasks.CompleterLambda
import text.InputActions
import text.InputOptions
import text.TextFields
import textfield.ClearIconContent
import textfield.DecorationContent
import textfield.TextFieldRestart
import textstyle.TextStyleCopy
import app.text.TextStyles
import transformation.Transformation
import typemapper.ClassNames
import typemapping.TypeMapping
import typeparams.TypeParameter
import types.TypeUsage
import typeutils.Types
import predicates.Alignments
import ui.ModifierCompanion
import modifiers.Modifiers
import androidx.compose.ui.Modifier
import unit.LocalSetting
import workspec.WorkSpec as Spec
import worker.WorkIdentifier as SpecId
import java.util.Objects

/**
 * Subclasses supply the three abstract members, while every helper in the companion is static and
 * works without an instance.
 */
public abstract class ComposeUtils : ContentHost {

    public abstract fun onFontFailed(code: Int)

    public abstract fun onFontLoaded(typeface: Typeface?, loadedSynchronously: Boolean)

    public abstract fun toSource(value: Any?): ObservableSource<*>?

    public companion object {

        @JvmField
        public var sharedState: SharedState? = null

        // Gate for the feature-usage logging method: while false, that method returns without
        // looking at the throwable.
        @JvmField
        public var featureLoggingEnabled: Boolean = false

        // Joined with a Feature's string form to build a preference key, so each feature gets its
        // own key.
        private const val FEATURE_PREFIX: String = "FBSDKFeature"

        // With LOG_FILE_NAME_POSTFIX this wraps the log's timestamp to form the file name: the
        // prefix, then the timestamp digits, then the postfix.
        private const val LOG_FILE_NAME_PREFIX: String = "analysis_log_"

        private const val LOG_FILE_NAME_POSTFIX: String = ".json"

        // Small clear button shown at the end of the text field.
        @JvmStatic
        public fun clearButton(changed: Int, composer: ComposeContext, onValueChange: Function1<*, *>?, modifier: Modifier?) {
            // Opens a restartable group; both branches below must reach endRestartGroup at the end
            // so the scope can be given its restart block.
            composer.startRestartGroup(-317349753)
            // changed carries a small bit field per parameter. When the caller leaves the first
            // field (mask 6) at zero, it has not said whether onValueChange changed, so the
            // composer is asked and 4 (changed) or 2 (same) is merged in.
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (composer.changedInstance(onValueChange)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            // Same rule for modifier in the next field: 32 if changed, 16 if not, and only when
            // the caller left bits 0x30 unset.
            if ((changed and 0x30) == 0) {
                dirty = dirty or if (composer.changed(modifier)) 32 else 16
            }
            // The second argument is false only when bits 1 and 4 of dirty are set and bit 0 is
            // clear. With the values merged above, 2 | 16 = 18 means both parameters reported
            // unchanged, which lets the composer skip the body.
            if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
                val palette = composer.consume(PaletteLocals.palette) as Palette
                // The tint follows palette.dark: contentDark in dark mode, contentLight otherwise.
                val tint = if (palette.dark) palette.contentDark else palette.contentLight
                val padded = androidx.compose.foundation.layout.b_2.f(modifier, 0.0f, 15f, 0.0f, 13)
                val iconSize = 24f
                val sized = androidx.compose.foundation.layout.c_2.b(
                    androidx.compose.foundation.layout.c_2.h(padded, iconSize), iconSize
                )
                val measurePolicy = BoxPolicies.measurePolicy(Alignments.topStart, false)
                // Key hash, local map and materialized modifier are read before the node is
                // started, because the setters below apply them to that node.
                val keyHash = composer.compoundKeyHash.hashCode()
                val localMap = composer.currentLocalMap()
                val materialized = Modifiers.materialize(composer, sized)
                val constructor = NodeSetters.constructor
                // A fresh node is created only while inserting new content; on recomposition the
                // existing node is reused.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                // The setters run in a fixed order: measure policy, local map, key hash, then
                // modifier.
                ComposeCalls.set(composer, measurePolicy, NodeSetters.setMeasurePolicy)
                ComposeCalls.set(composer, localMap, NodeSetters.setLocalMap)
                val setKeyHash = NodeSetters.setCompositeKeyHash
                // The key hash is written only when inserting or when the remembered value differs
                // from the current hash, so an unchanged hash costs no update.
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    KeyHashes.apply(keyHash, composer, keyHash, setKeyHash)
                }
                ComposeCalls.set(composer, materialized, NodeSetters.setModifier)
                // The icon content gets the tint and onValueChange through ClearIconContent and
                // goes through Lambdas.remember under its own key, inside a provider that supplies
                // LocalSetting(0).
                ComposeCalls.provide(
                    GraphicsLocals.setting.provides(LocalSetting(0)),
                    Lambdas.remember(-173586099, ClearIconContent(tint, onValueChange), composer),
                    composer,
                    56
                )
                // Closes the node opened by startReusableNode.
                composer.end(true)
            } else {
                // When skipped, the output from the previous composition stays in place.
                composer.skipToGroupEnd()
            }
            // A null scope means no restart block is needed. Otherwise the scope keeps a
            // RestartLambda built from the same arguments and the caller's original changed, not
            // dirty.
            val scope = composer.endRestartGroup<app.compose.RestartScope>()
            if (scope != null) {
                scope.block = RestartLambda(onValueChange, changed, 1, modifier)
            }
        }

        // Single-line text field with a placeholder and a clear button.
        @JvmStatic
        public fun textField(
            value: String,
            onValueChange: Function1<*, *>,
            modifier: Modifier?,
            enabled: Boolean,
            placeholder: String?,
            inputOptions: InputOptions?,
            inputActions: InputActions?,
            maxLines: Int,
            transformation: Transformation?,
            interactionSource: InteractionSink?,
            focusHandle: FocusHandle?,
            onFocusChanged: Function1<*, *>?,
            tag: String?,
            composer: ComposeContext,
            changed: Int
        ) {
            // Restartable group. The dirty value below merges the caller's changed bits with
            // per-parameter bits and with fixed bits.
            composer.startRestartGroup(1675369819)
            // value adds 4 or 2, onValueChange adds 32 or 16, and placeholder adds 16384 or 8192,
            // depending on whether the composer sees a change. The other parameters only add
            // constant bits, so they are never compared here.
            val dirty = changed or (if (composer.changed(value)) 4 else 2) or
                (if (composer.changedInstance(onValueChange)) 32 else 16) or 0xc00 or
                (if (composer.changed(placeholder)) 16384 else 8192) or 0x61b0000
            // isEnabled and lines start from the arguments, but the defaults branch overwrites
            // them.
            var isEnabled = enabled
            var lines = maxLines
            // These vals are assigned on every path so the restart block at the end captures the
            // values that were actually used.
            val finalEnabled: Boolean
            val resolvedActions: InputActions?
            val finalTransformation: Transformation?
            val finalSource: InteractionSink?
            val resolvedFocusHandle: FocusHandle?
            val resolvedOnFocusChanged: Function1<*, *>?
            if (composer.shouldExecute(dirty and 1, (0x12492493 and dirty) != 306783378)) {
                // Defaults are resolved between startDefaults and endDefaults, and defaultsInvalid
                // is asked about them below.
                composer.startDefaults()
                val empty = Slots.empty
                val source: InteractionSink?
                val currentTransformation: Transformation?
                if ((changed and 1) != 0 && !composer.defaultsInvalid()) {
                    composer.skipToGroupEnd()
                    resolvedActions = inputActions
                    currentTransformation = transformation
                    source = interactionSource
                    resolvedFocusHandle = focusHandle
                    resolvedOnFocusChanged = onFocusChanged
                } else {
                    // Default arguments, remembered across recompositions.
                    var rememberedSource = composer.rememberedValue()
                    // Each remembered slot reads Slots.empty the first time. The new object is
                    // then stored, so later compositions get the same instance back. The three
                    // reads happen in the same order on every run, and their order must not
                    // change.
                    if (rememberedSource === empty) {
                        rememberedSource = InteractionSink()
                        composer.updateRememberedValue(rememberedSource)
                    }
                    source = rememberedSource as InteractionSink
                    var rememberedHandle = composer.rememberedValue()
                    if (rememberedHandle === empty) {
                        rememberedHandle = FocusHandle()
                        composer.updateRememberedValue(rememberedHandle)
                    }
                    resolvedFocusHandle = rememberedHandle as FocusHandle
                    var rememberedCallback = composer.rememberedValue()
                    if (rememberedCallback === empty) {
                        rememberedCallback = EmptyCallback(6)
                        composer.updateRememberedValue(rememberedCallback)
                    }
                    resolvedOnFocusChanged = rememberedCallback as Function1<*, *>
                    // This branch ignores the enabled and maxLines arguments. The field becomes
                    // enabled with one line, default actions and no transformation.
                    resolvedActions = InputActions.DEFAULT
                    currentTransformation = Transformations.none
                    isEnabled = true
                    lines = 1
                }
                composer.endDefaults()
                val palette = composer.consume(PaletteLocals.palette) as Palette
                // focused is a state object; its value drives both the placeholder animation and
                // the focus effect.
                val focused = FocusStates.collectFocused(source, composer, 6)
                // The target is 8 while the field is unfocused and empty, else 0. For example, an
                // empty unfocused field animates toward 8, and typing one character sends it back
                // toward 0.
                val placeholderOffset = Animations.animateFloat(
                    if (!focused.value && value.length <= 0) 8f else 0f,
                    null,
                    composer,
                    0,
                    14
                )
                val focusedValue = focused.value
                // A new FocusChangeEffect is built when the focused state object changes or
                // nothing is stored yet. It then goes to launchEffect together with the current
                // focused value.
                val focusChanged = composer.changed(focused)
                var effect = composer.rememberedValue()
                if (focusChanged || effect === empty) {
                    effect = FocusChangeEffect(resolvedOnFocusChanged, focused, null, 4)
                    composer.updateRememberedValue(effect)
                }
                ComposeCalls.launchEffect(composer, focusedValue, effect as Function2<*, *, *>)
                val columnModifier = androidx.compose.foundation.layout.c_2.g(modifier, Float.NaN, 74f, Float.NaN, Float.NaN)
                // The column node follows the same create-or-reuse steps and setter order as
                // clearButton.
                val columnPolicy = ColumnPolicies.measurePolicy(Alignments.start, composer, 0)
                val keyHash = composer.compoundKeyHash.hashCode()
                val localMap = composer.currentLocalMap()
                val materialized = Modifiers.materialize(composer, columnModifier)
                val constructor = NodeSetters.constructor
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = NodeSetters.setMeasurePolicy
                ComposeCalls.set(composer, columnPolicy, setMeasurePolicy)
                val setLocalMap = NodeSetters.setLocalMap
                ComposeCalls.set(composer, localMap, setLocalMap)
                val setKeyHash = NodeSetters.setCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    KeyHashes.apply(keyHash, composer, keyHash, setKeyHash)
                }
                val setModifier = NodeSetters.setModifier
                ComposeCalls.set(composer, materialized, setModifier)
                // Box holding the field and the clear button.
                val boxPolicy = BoxPolicies.measurePolicy(Alignments.topStart, false)
                // The box is a second node nested inside the column. It reuses the constructor and
                // setter objects already fetched for the column, and its modifier starts from
                // ModifierCompanion.empty.
                val boxKeyHash = composer.compoundKeyHash.hashCode()
                val boxLocalMap = composer.currentLocalMap()
                val boxModifier = Modifiers.materialize(composer, ModifierCompanion.empty)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                ComposeCalls.set(composer, boxPolicy, setMeasurePolicy)
                ComposeCalls.set(composer, boxLocalMap, setLocalMap)
                if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                    KeyHashes.apply(boxKeyHash, composer, boxKeyHash, setKeyHash)
                }
                ComposeCalls.set(composer, boxModifier, setModifier)
                // The field's modifier starts from a shared modifier, not from the caller's
                // modifier; the caller's modifier only reaches the column. The focus handle is
                // attached here.
                val fieldModifier = androidx.compose.ui.focus.a_2.a(
                    androidx.compose.foundation.layout.c_2.g(
                        androidx.compose.foundation.layout.c_2.a, Float.NaN, 56f, Float.NaN, Float.NaN
                    ),
                    resolvedFocusHandle
                )
                // tag is applied only when non-null; otherwise the modifier stays as built.
                val taggedModifier = if (tag != null) androidx.compose.ui.platform.a_2.a(fieldModifier, tag) else fieldModifier
                // Text colour uses the disabled pair when isEnabled is false and the content pair
                // otherwise, each chosen by palette.dark. The other style arguments are passed as
                // given.
                val textStyle = TextStyleCopy.copy(
                    TextStyles.body,
                    if (!isEnabled) {
                        if (palette.dark) palette.disabledDark else palette.disabledLight
                    } else {
                        if (palette.dark) palette.contentDark else palette.contentLight
                    },
                    0L, null, null, 0L, 0L, null,
                    16777214
                )
                val cursorBrush = ColorBrush(palette.cursor)
                // These are copied into the vals declared at the top, so DecorationContent and the
                // restart block see the same values the body used.
                finalEnabled = isEnabled
                finalTransformation = currentTransformation
                finalSource = source
                // The decoration receives the placeholder, the current value, the animated offset,
                // the palette and the focus state, so the placeholder can react to typing and
                // focus.
                val decoration = Lambdas.remember(
                    694993090,
                    DecorationContent(placeholder, value, finalEnabled, finalTransformation, finalSource, false,
                        placeholderOffset, palette, focused),
                    composer
                )
                // Shifting by 3 moves the onValueChange bits into clearButton's first field. For
                // example, 32 shr 3 = 4 (changed) and 16 shr 3 = 2 (same), and the mask 0xe keeps
                // only that field.
                val shifted = dirty shr 3
                // value and onValueChange go to the basic field unchanged, so edits are reported
                // straight to the caller. The box keeps the field and the optional button
                // together.
                TextFields.basic(value, onValueChange, taggedModifier, finalEnabled, textStyle, inputOptions,
                    resolvedActions, true, lines, 0, finalTransformation, null, finalSource, cursorBrush, decoration,
                    composer, (dirty and 0x1c7e) or 0x6d80000, 199728)
                // The clear button shows only when there is text and the field is enabled. Each
                // branch opens a replace group with its own key, so showing or hiding the button
                // replaces just that part.
                if (value.length > 0 && finalEnabled) {
                    composer.startReplaceGroup(163052496)
                    clearButton(shifted and 0xe, composer, onValueChange, androidx.compose.foundation.layout.a_2.a.a())
                } else {
                    composer.startReplaceGroup(155840067)
                }
                // Closes whichever replace group the branch above opened.
                composer.end(false)
                // Closes the box node.
                composer.end(true)
                // An empty replace group is opened and closed before the column node ends.
                composer.startReplaceGroup(-90360451)
                composer.end(false)
                // Closes the column node.
                composer.end(true)
            } else {
                // When skipped, the arguments are kept as passed, so the restart block receives
                // them unchanged.
                composer.skipToGroupEnd()
                finalEnabled = enabled
                resolvedActions = inputActions
                finalTransformation = transformation
                finalSource = interactionSource
                resolvedFocusHandle = focusHandle
                resolvedOnFocusChanged = onFocusChanged
            }
            // The restart block captures the resolved values and lines, together with the caller's
            // original changed.
            val scope = composer.endRestartGroup<app.compose.RestartScope>()
            if (scope != null) {
                scope.block = TextFieldRestart(value, onValueChange, modifier, finalEnabled, placeholder, inputOptions,
                    resolvedActions, lines, finalTransformation, finalSource, resolvedFocusHandle,
                    resolvedOnFocusChanged, tag, changed)
            }
        }

        @JvmStatic
        public fun asFuture(deferred: DeferredJob): PendingFuture {
            // deferred is wrapped in a CompleterLambda, and the PendingFuture built from that
            // wrapper is returned.
            val future = com.bumptech.glide.e_2.k(CompleterLambda(deferred, 25))
            return future
        }

        @JvmStatic
        public fun clamp(value: Float, upperBound: Float): Float {
            // The result lies in 0..upperBound when upperBound is at least 0: clamp(7f, 5f) = 5f
            // and clamp(-2f, 5f) = 0f. A negative upperBound always yields 0, and a NaN value
            // stays NaN.
            return Math.max(0.0f, Math.min(upperBound, value))
        }

        @JvmStatic
        public fun classLiteral(type: Class<*>): ClassLiteral {
            // Array layers are stripped while being counted. For example, int[][] leaves the
            // component int with dimensions 2.
            var javaClass: Class<*> = type
            var dimensions = 0
            while (javaClass.isArray) {
                dimensions++
                javaClass = javaClass.componentType
            }
            if (javaClass.isPrimitive) {
                // void maps to Unit's class id, keeping the counted dimensions.
                if (javaClass == Void.TYPE) {
                    val unitName = BuiltinNames.unitName.toSafe()
                    val parent = unitName.parent()
                    val shortName = unitName.unsafe.shortName()
                    val classKey = ClassKey(parent, shortName)
                    return ClassLiteral(classKey, dimensions)
                }
                // The primitive is looked up by its Java name, such as "int".
                val primitiveType = JvmPrimitive.byName(javaClass.name).primitiveType()
                if (dimensions > 0) {
                    // Arrays of primitives are literals of the matching primitive array class.
                    val arrayName = (primitiveType.arrayName as LazyValue<*>).value as QualifiedName
                    val parent = arrayName.parent()
                    val shortName = arrayName.unsafe.shortName()
                    val classKey = ClassKey(parent, shortName)
                    // The primitive array class absorbs one dimension. int[][] becomes a literal
                    // of the int array class with dimension 1, and int[] has dimension 0.
                    dimensions--
                    return ClassLiteral(classKey, dimensions)
                }
                // A plain primitive uses its own type name, with dimensions 0.
                val typeName = (primitiveType.typeName as LazyValue<*>).value as QualifiedName
                val parent = typeName.parent()
                val shortName = typeName.unsafe.shortName()
                val classKey = ClassKey(parent, shortName)
                return ClassLiteral(classKey, dimensions)
            }
            // For other classes, the reflected class id is swapped for its Kotlin counterpart when
            // ClassMap.javaToKotlin has one; otherwise it is kept. The counted dimensions pass
            // through either way.
            val classKey = ReflectClasses.classKey(javaClass)
            val qualifiedName = classKey.asQualifiedName()
            val mapped = ClassMap.javaToKotlin.get(qualifiedName.unsafe)
            val result = if (mapped != null) mapped else classKey
            return ClassLiteral(result, dimensions)
        }

        // True when a parameter is a primitive on one side and boxed on the other.
        @JvmStatic
        public fun differsInBoxing(superDescriptor: Callable, subDescriptor: Callable): Boolean {
            // Only a JavaMethod paired with a FunctionDecl is compared; any other pair returns
            // false.
            if (subDescriptor is JavaMethod && superDescriptor is FunctionDecl) {
                subDescriptor.valueParameters().size
                superDescriptor.valueParameters().size
                // Parameters come from the originals and are paired by position. zip stops at the
                // shorter list, so extra parameters are never compared.
                val subParameters = subDescriptor.javaOriginal().valueParameters()
                val superParameters = superDescriptor.original().valueParameters()
                for (pair in subParameters.zip(superParameters)) {
                    val subParameter = pair.first as Parameter?
                    val superParameter = pair.second as Parameter?
                    val subFunction = subDescriptor as FunctionDecl
                    // Returns true at the first pair where exactly one side maps to a
                    // PrimitiveJvmType, for example a primitive on the sub side against an object
                    // type on the super side.
                    val subPrimitive = jvmType(subFunction, subParameter!!) is PrimitiveJvmType
                    if (subPrimitive != jvmType(superDescriptor, superParameter!!) is PrimitiveJvmType) {
                        return true
                    }
                }
            }
            return false
        }

        @JvmStatic
        public fun logFacebookFeatureUsage(e: Throwable?) {
            // Does nothing unless logging is enabled and a throwable is given.
            if (featureLoggingEnabled && e != null) {
                // A set, so a feature seen in many stack frames is added to the log only once.
                val featureNames: MutableSet<String> = HashSet()
                for (stackTraceElement in e.stackTrace) {
                    val className = stackTraceElement.className
                    // The shared mapping is filled under a lock on Features.instance the first
                    // time it is found empty. Later calls find it filled and just return it.
                    val featureMapping: HashMap<Feature, Array<String>> = synchronized(Features.instance) {
                        val mapping: HashMap<Feature, Array<String>> = Features.mapping
                        if (mapping.isEmpty()) {
                            mapping[Feature.AAM] = arrayOf("com.facebook.appevents.aam.")
                            mapping[Feature.CodelessEvents] =
                                arrayOf("com.facebook.appevents.codeless.")
                            mapping[Feature.CloudBridge] =
                                arrayOf("com.facebook.appevents.cloudbridge.")
                            mapping[Feature.ErrorReport] =
                                arrayOf("com.facebook.internal.instrument.errorreport.")
                            mapping[Feature.AnrReport] =
                                arrayOf("com.facebook.internal.instrument.anrreport.")
                            mapping[Feature.PrivacyProtection] =
                                arrayOf("com.facebook.appevents.ml.")
                            mapping[Feature.SuggestedEvents] =
                                arrayOf("com.facebook.appevents.suggestedevents.")
                            mapping[Feature.RestrictiveDataFiltering] =
                                arrayOf("com.facebook.appevents.restrictivedatafilter.RestrictiveDataManager")
                            mapping[Feature.IntelligentIntegrity] =
                                arrayOf("com.facebook.appevents.integrity.IntegrityManager")
                            mapping[Feature.ProtectedMode] =
                                arrayOf("com.facebook.appevents.integrity.ProtectedModeManager")
                            mapping[Feature.MACARuleMatching] =
                                arrayOf("com.facebook.appevents.integrity.MACARuleMatchingManager")
                            mapping[Feature.BlocklistEvents] =
                                arrayOf("com.facebook.appevents.integrity.BlocklistEventsManager")
                            mapping[Feature.FilterRedactedEvents] =
                                arrayOf("com.facebook.appevents.integrity.RedactedEventsManager")
                            mapping[Feature.FilterSensitiveParams] =
                                arrayOf("com.facebook.appevents.integrity.SensitiveParamsManager")
                            mapping[Feature.EventDeactivation] =
                                arrayOf("com.facebook.appevents.eventdeactivation.")
                            mapping[Feature.OnDeviceEventProcessing] =
                                arrayOf("com.facebook.appevents.ondeviceprocessing.")
                            mapping[Feature.IapLogging] =
                                arrayOf("com.facebook.appevents.iap.")
                            mapping[Feature.Monitoring] =
                                arrayOf("com.facebook.internal.logging.monitor")
                            mapping[Feature.GPSARATriggers] =
                                arrayOf("com.facebook.appevents.gps.ara.GpsARAManager")
                            mapping[Feature.GPSPACAProcessing] =
                                arrayOf("com.facebook.appevents.gps.pa.PACustomAudienceClient")
                            mapping[Feature.GPSTopicsObservation] =
                                arrayOf("com.facebook.appevents.gps.topics.GpsTopicsManager")
                        }
                        mapping
                    }
                    // The result stays Unknown when no prefix matches. The search stops at the
                    // first entry, in the HashMap's iteration order, whose check against the class
                    // name passes.
                    var feature: Feature = Feature.Unknown
                    search@ for (entry in featureMapping.entries) {
                        for (prefix in entry.value) {
                            if (kotlin.text.x_2.n(className, prefix, false)) {
                                feature = entry.key
                                break@search
                            }
                        }
                    }
                    // For a matched feature, a preference keyed by FEATURE_PREFIX plus the feature
                    // is written with apply, which does not wait for the write. This happens for
                    // every matching frame.
                    if (feature != Feature.Unknown) {
                        Sdk.context()
                            .getSharedPreferences("com.facebook.internal.FEATURE_MANAGER", 0).edit()
                            .putString(FEATURE_PREFIX + feature, "18.1.3").apply()
                        featureNames.add(feature.toString())
                    }
                }
                // A log is saved only when Settings.isEnabled() holds and at least one feature
                // matched; its request parameters are the feature names as a JSON array.
                if (Settings.isEnabled() && !featureNames.isEmpty()) {
                    val features = JSONArray(featureNames)
                    val log = InstrumentLog()
                    log.logCase = LogType.Analysis
                    // The timestamp is in whole seconds, and the same value is used in the file
                    // name.
                    log.timestamp = System.currentTimeMillis() / 1000
                    val name = StringBuffer(LOG_FILE_NAME_PREFIX)
                        .append(log.timestamp.toString())
                        .append(LOG_FILE_NAME_POSTFIX)
                        .toString()
                    log.filename = name
                    log.requestParameters = features
                    log.save()
                }
            }
        }

        @JvmStatic
        public fun generationalId(spec: Spec): SpecId {
            return SpecId(spec.id, spec.generation)
        }

        @JvmStatic
        public fun nameOf(reference: NamedClass): String {
            return reference.name()
        }

        @JvmStatic
        public fun extensionOrNull(message: ExtensibleMessage, extension: Extension): Any? {
            // Returns null when hasExtension is false; otherwise returns the value from
            // getExtension.
            if (message.hasExtension(extension)) {
                return message.getExtension(extension)
            }
            return null
        }

        @JvmStatic
        public fun repeatedExtensionOrNull(message: ExtensibleMessage, extension: Extension, index: Int): Any? {
            // verifyExtension runs before any field lookup.
            message.verifyExtension(extension)
            val fieldTable = message.extensions
            val descriptor = extension.descriptor
            val fields = fieldTable.fields
            // Only repeated extensions are accepted; a singular one throws
            // IllegalArgumentException.
            if (!descriptor.isRepeated) {
                throw IllegalArgumentException("getRepeatedField() can only be called on repeated fields.")
            }
            val current = fields.get(descriptor)
            // An absent field counts as size 0, so any index returns null. With 3 stored elements,
            // index 2 returns the converted element and index 3 returns null.
            if (index < (if (current == null) 0 else (current as List<*>).size)) {
                message.verifyExtension(extension)
                if (!descriptor.isRepeated) {
                    throw IllegalArgumentException("getRepeatedField() can only be called on repeated fields.")
                }
                val repeated = fields.get(descriptor)
                if (repeated == null) {
                    throw IndexOutOfBoundsException()
                }
                // Each element goes through extension.fromFieldValue before it is returned.
                return extension.fromFieldValue((repeated as List<*>).get(index))
            }
            return null
        }

        @JvmStatic
        public fun hashOf(vararg values: Any?): Int {
            // Objects.hash hashes the whole array, so argument order matters and each null element
            // counts as 0.
            return Objects.hash(*values)
        }

        // JVM type of a parameter, boxed where a builtin override requires it.
        @JvmStatic
        public fun jvmType(function: FunctionDecl, parameter: Parameter?): JvmType {
            var parameterClass: ClassDecl? = null
            // First case: a one-parameter function named remove that is neither from a Java class
            // nor a builtin, and whose parameter maps to int.
            if (function != null && (function as NamedDescriptor).name.asString() == "remove" &&
                function.valueParameters().size == 1
            ) {
                if (Descriptors.unwrapped(function).container() !is JavaClass && !Builtins.isBuiltin(function)) {
                    val parameters = function.original().valueParameters()
                    val type = (parameters.first() as ValueHolder).type()
                    val mappedType = TypeMapping.toJvm(type)
                    val primitiveJvm: PrimitiveJvmType?
                    if (mappedType is PrimitiveJvmType) {
                        primitiveJvm = mappedType
                    } else {
                        primitiveJvm = null
                    }
                    // The type is made nullable only when such a remove overrides a builtin
                    // declared in the collection class whose parameter maps to java/lang/Object. A
                    // nullable Int maps to a boxed type, which matches the overridden signature.
                    if ((if (primitiveJvm != null) primitiveJvm.primitive else null) == JvmPrimitive.INT) {
                        val overridden = Overrides.overriddenBuiltin(function)
                        if (overridden != null) {
                            val overriddenParameters = overridden.original().valueParameters()
                            val overriddenType = (overriddenParameters.first() as ValueHolder).type()
                            val overriddenJvm = TypeMapping.toJvm(overriddenType)
                            val container = overridden.container()
                            if (Descriptors.unsafeName(container) == BuiltinNames.collectionName.unsafe &&
                                overriddenJvm is ObjectJvmType && overriddenJvm.internalName == "java/lang/Object"
                            ) {
                                val parameterType = (parameter as ValueHolder).type()
                                return TypeMapping.toJvm(Types.nullable(parameterType))
                            }
                        }
                    }
                }
            }
            // Functions with a number of parameters other than one map the parameter type as
            // declared.
            if (function.valueParameters().size != 1) {
                val type = (parameter as ValueHolder).type()
                return TypeMapping.toJvm(type)
            }
            val container = function.container()
            val containerClass: ClassDecl?
            if (container is ClassDecl) {
                containerClass = container
            } else {
                containerClass = null
            }
            // Functions not declared inside a class also map the type as declared.
            if (containerClass == null) {
                val type = (parameter as ValueHolder).type()
                return TypeMapping.toJvm(type)
            }
            val parameters = function.valueParameters()
            val classifier = (parameters.first() as ValueHolder).type().typeConstructor().descriptor()
            if (classifier is ClassDecl) {
                parameterClass = classifier
            }
            // Otherwise the type is made nullable only when Builtins.primitiveOf finds a primitive
            // for the containing class and the first parameter's class has the same safe name, for
            // example a member of such a class whose single parameter is that class itself.
            if (parameterClass == null || Builtins.primitiveOf(containerClass) == null ||
                Descriptors.safeName(containerClass) != Descriptors.safeName(parameterClass)
            ) {
                val type = (parameter as ValueHolder).type()
                return TypeMapping.toJvm(type)
            }
            val type = (parameter as ValueHolder).type()
            return TypeMapping.toJvm(Types.nullable(type))
        }

        @JvmStatic
        public fun visitAnnotation(visitor: ClassVisitor, annotation: Annotation) {
            // The annotation's Java class is reached through its Kotlin class. The visitor may
            // return null, in which case no arguments are reported.
            val annotationClass: Class<*> = JvmClasses.javaClassOf(JvmClasses.kotlinClassOf(annotation))
            val argumentVisitor = visitor.visitAnnotation(ReflectClasses.classKey(annotationClass), AnnotationSource(annotation))
            if (argumentVisitor != null) {
                visitArguments(argumentVisitor, annotation, annotationClass)
            }
        }

        // Reports every argument of the annotation to the visitor, recursing into nested annotations.
        @JvmStatic
        public fun visitArguments(visitor: ArgumentVisitor, annotation: Annotation, annotationClass: Class<*>) {
            // declaredMethods lists the annotation's elements; their order is whatever reflection
            // returns, with no sorting here.
            val declaredMethods = annotationClass.declaredMethods
            for (method in declaredMethods) {
                // Elements whose accessor throws IllegalAccessException are skipped; any other
                // exception from invoke propagates.
                val value: Any = try {
                    method.invoke(annotation)!!
                } catch (e: IllegalAccessException) {
                    continue
                }
                val name = SimpleName.identifier(method.name)
                val valueClass: Class<*> = value.javaClass
                // Values are handled by runtime class, tested in this order: class literal,
                // constant type, enum, nested annotation, then array. Any other value throws
                // UnsupportedOperationException.
                if (valueClass == Class::class.java) {
                    visitor.visitClassLiteral(name, classLiteral(value as Class<*>))
                } else if (ConstantTypes.types.contains(valueClass)) {
                    visitor.visit(name, value)
                } else if (ReflectClasses.isEnumLike(valueClass)) {
                    // Enum entries with bodies are subclasses; use the enum class itself.
                    val enumClass = (if (!valueClass.isEnum) valueClass.enclosingClass else valueClass)!!
                    val enumClassKey = ReflectClasses.classKey(enumClass)
                    val entryName = SimpleName.identifier((value as Enum<*>).name)
                    visitor.visitEnum(name, enumClassKey, entryName)
                } else if (Annotation::class.java.isAssignableFrom(valueClass)) {
                    val interfaces = valueClass.interfaces
                    // The nested annotation's type is taken as the first interface its runtime
                    // class implements, and its arguments are visited recursively.
                    val annotationType = interfaces.firstOrNull()!!
                    val nested = visitor.visitAnnotation(ReflectClasses.classKey(annotationType), name)
                    if (nested != null) {
                        visitArguments(nested, value as Annotation, annotationType)
                    }
                } else {
                    if (!valueClass.isArray) {
                        throw UnsupportedOperationException("Unsupported annotation argument value (" + valueClass + "): " + value)
                    }
                    // Array elements go through a separate visitor, which may be null to skip
                    // them. The component type picks the branch, and visitEnd closes the array.
                    val arrayVisitor = visitor.visitArray(name)
                    if (arrayVisitor != null) {
                        val componentType = valueClass.componentType
                        if (componentType.isEnum) {
                            val enumClassKey = ReflectClasses.classKey(componentType)
                            for (element in value as Array<*>) {
                                val entryName = SimpleName.identifier((element as Enum<*>).name)
                                arrayVisitor.visitEnum(enumClassKey, entryName)
                            }
                        } else if (componentType == Class::class.java) {
                            for (element in value as Array<*>) {
                                arrayVisitor.visitClassLiteral(classLiteral(element as Class<*>))
                            }
                        } else if (Annotation::class.java.isAssignableFrom(componentType)) {
                            for (element in value as Array<*>) {
                                val nested = arrayVisitor.visitAnnotation(ReflectClasses.classKey(componentType))
                                if (nested != null) {
                                    visitArguments(nested, element as Annotation, componentType)
                                }
                            }
                        } else {
                            val elements = value as Array<*>
                            for (element in elements) {
                                arrayVisitor.visit(element)
                            }
                        }
                        arrayVisitor.visitEnd()
                    }
                }
            }
            // visitEnd runs once all elements are reported, for nested annotations reached by
            // recursion as well.
            visitor.visitEnd()
        }

        // Flattens the matrix row by row and cuts it into rows of the given width.
        @JvmStatic
        public fun reshape(matrix: Array<FloatArray>, width: Int): Array<FloatArray> {
            // Columns are taken from the first row, so every row is expected to have that length.
            // An empty matrix gives 0 columns.
            val rows = matrix.size
            val columns: Int
            if (matrix.size == 0) {
                columns = 0
            } else {
                columns = matrix[0].size
            }
            // count is total divided by width, rounded up. A 3x3 matrix a..i with width 4 has
            // total 9 and count 3: [a,b,c,d], [e,f,g,h] and [i,0,0,0]. A total of 0 gives an empty
            // result.
            val total = rows * columns
            val count = total / width + (if (total % width != 0) 1 else 0)
            val result = arrayOfNulls<FloatArray>(count)
            var row = 0
            var column = 0
            for (i in 0 until count) {
                val chunk = FloatArray(width)
                for (j in 0 until width) {
                    // The last chunk may be only partly filled; the rest stays zero.
                    if (row >= rows) {
                        break
                    }
                    // The read position walks row by row: column wraps to 0 and row advances at
                    // each row's end, which ends the fill once row reaches rows.
                    val element = matrix[row][column]
                    if (++column == columns) {
                        row++
                        column = 0
                    }
                    chunk[j] = element
                }
                result[i] = chunk
            }
            @Suppress("UNCHECKED_CAST")
            return result as Array<FloatArray>
        }

        @JvmStatic
        public fun signature(classDescriptor: ClassDecl, jvmDescriptor: String): String {
            // A Kotlin class with a Java counterpart in ClassMap uses that class's internal name.
            // Other classes are named by ClassNames with the default configuration. The result is
            // that name, a dot, then jvmDescriptor.
            val javaClassKey = ClassMap.kotlinToJava(Descriptors.safeName(classDescriptor).unsafe)
            val internalName: String
            if (javaClassKey != null) {
                internalName = InternalNames.byClassKey(javaClassKey)
            } else {
                internalName = ClassNames.internalName(classDescriptor, TypeMappingDefaults.configuration)
            }
            return internalName + "." + jvmDescriptor
        }

        // Starts the block as a coroutine; a failure is reported to the completion and rethrown.
        @JvmStatic
        public fun startCoroutine(block: Function2<*, *, *>, receiver: Continuation<Any?>, completion: Continuation<Any?>) {
            try {
                // The coroutine is created with the receiver and completion, intercepted, then
                // resumed with Unit.
                val continuation = Coroutines.intercept(Coroutines.create(receiver, completion, block))
                Dispatch.resumeCancellable(continuation, Unit)
                return
            } catch (e: Throwable) {
                var cause = e
                // A DispatchFailure is unwrapped to its originalCause, so the completion and the
                // caller both see the underlying error.
                if (cause is DispatchFailure) {
                    cause = cause.originalCause
                }
                // The completion receives the failure before the cause is rethrown to the caller.
                completion.resumeWith(Failures.of(cause))
                throw cause
            }
        }

        // Bits of defaultsMask mark arguments that take their default value.
        @JvmStatic
        public fun createDefaultOptions(
            usage: TypeUsage,
            indexHintEnabled: Boolean,
            upperBound: TypeParameter?,
            defaultsMask: Int
        ): TypeAttributes {
            // Bit 1 of defaultsMask turns indexHint off, bit 2 makes the second flag false, and
            // bit 4 drops upperBound. For example, mask 5 gives indexHint false, the flag true and
            // no bound, while mask 0 keeps indexHintEnabled and upperBound with the flag true.
            val indexHint = if ((defaultsMask and 1) != 0) false else indexHintEnabled
            val listenerCallbacksOnCurrentThread = (defaultsMask and 2) == 0
            val bound = if ((defaultsMask and 4) != 0) null else upperBound
            val defaultOptions: TypeAttributes
            // A bound becomes a one-element set; no bound gives null, not an empty set.
            val listenerRegistrationsBlocklist = if (bound != null)
                setOf(bound)
            else
                null

            defaultOptions = TypeAttributes(
                usage,
                listenerCallbacksOnCurrentThread,
                indexHint,
                listenerRegistrationsBlocklist,
                34
            )
            return defaultOptions
        }

    }

}
