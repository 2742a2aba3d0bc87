/*
 * Holds static helpers used across the app. A large group writes nullable values into a Parcel as
 * id-tagged fields. These skip null values completely. Fixed-size values get a single writeHeader
 * word. Variable-size values are wrapped in beginObjectHeader and finishObjectHeader, which must
 * bracket exactly the bytes of one payload. The rest pass type queries through to TypeContext,
 * build Component registrations and ApiError values, parse an error JSON object, shift GL texture
 * matrices and install click listeners. The only shared state is the pair of cached instant-app
 * fields, which are read and written together by isInstantAppCached.
 */
package app.util2

import android.app.Application
import android.content.Context
import android.opengl.Matrix
import android.os.Bundle
import android.os.IBinder
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.ExtractedText
import android.view.inputmethod.InputConnection
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.k1_2
import app.passenger.dispatch.ActionConsumer
import app.animation.ViewHolderCreatorFactory
import app.async.DispatchCallback
import ui.click.DebouncedClickListener
import components.Component
import components.Dependency
import constraints.ConstraintSet
import descriptors.Descriptor
import errors.ApiError
import errors.ProtocolError
import androidx.lifecycle.viewmodel.CreationExtras
import app.factory.ResultMapper
import app.captcha.SwitchFunction0
import json.JsonUtils
import model.StringPair
import parsing.ModelParser
import responses.ErrorResponse
import signatures.TypeDescriptors
import storage.ResultKey
import storage.ResultWrapper
import app.dispatch12.StreamStepHandler
import textinput.TextFieldValue
import text.TextRanges
import typemodel.ClassRef
import typemodel.KotlinType
import typemodel.TypeAliasRef
import typesystem.TypeContext
import views.OffsetRunnable
import java.io.Serializable
import java.lang.reflect.Method
import org.json.JSONObject
import sn.com.senexpat.dakar.passager.R

abstract class MiscUtils : ModelParser {

    companion object {
        /**
         * Application context whose instant-app answer sits in cachedInstantApp. In this file it
         * is only compared by identity and replaced inside isInstantAppCached.
         */
        @JvmField
        var cachedContext: Context? = null

        /**
         * Cached answer paired with cachedContext. Null means nothing is cached yet, so the next
         * isInstantAppCached call queries the package manager.
         */
        @JvmField
        var cachedInstantApp: Boolean? = null

        /**
         * Passes straight through to the context, adding no checks or caching. The other one-line
         * TypeContext helpers below work the same way.
         */
        @JvmStatic
        fun resolveClassType(c: TypeContext, classRef: ClassRef): KotlinType =
            c.toClassType(classRef)

        @JvmStatic
        fun resolveTypeAlias(c: TypeContext, typeAlias: TypeAliasRef): KotlinType =
            c.expandTypeAlias(typeAlias)

        @JvmStatic
        fun writeBundle(parcel: Parcel, id: Int, bundle: Bundle?) {
            // A null bundle writes nothing, not even a header, so a reader sees the field as
            // absent rather than empty. Every write helper here follows this rule.
            if (bundle == null) {
                return
            }
            val beginObjectHeader = beginObjectHeader(parcel, id)
            parcel.writeBundle(bundle)
            finishObjectHeader(parcel, beginObjectHeader)
        }

        @JvmStatic
        fun writeByteArray(parcel: Parcel, id: Int, bytes: ByteArray?) {
            if (bytes == null) {
                return
            }
            val beginObjectHeader = beginObjectHeader(parcel, id)
            parcel.writeByteArray(bytes)
            finishObjectHeader(parcel, beginObjectHeader)
        }

        @JvmStatic
        fun writeFloatObject(parcel: Parcel, id: Int, value: Float?) {
            if (value == null) {
                return
            }
            writeHeader(parcel, id, 4)
            parcel.writeFloat(value)
        }

        @JvmStatic
        fun writeBinder(parcel: Parcel, id: Int, binder: IBinder?) {
            if (binder == null) {
                return
            }
            val beginObjectHeader = beginObjectHeader(parcel, id)
            parcel.writeStrongBinder(binder)
            finishObjectHeader(parcel, beginObjectHeader)
        }

        @JvmStatic
        fun writeIntArray(parcel: Parcel, id: Int, ints: IntArray?) {
            if (ints == null) {
                return
            }
            val beginObjectHeader = beginObjectHeader(parcel, id)
            parcel.writeIntArray(ints)
            finishObjectHeader(parcel, beginObjectHeader)
        }

        @JvmStatic
        fun writeIntList(parcel: Parcel, id: Int, list: List<Int?>?) {
            if (list == null) {
                return
            }
            val beginObjectHeader = beginObjectHeader(parcel, id)
            val size = list.size
            parcel.writeInt(size)
            for (index in 0 until size) {
                // Example: [5, 7] writes 2, 5 and 7, so the payload is 12 bytes and
                // finishObjectHeader back-fills 12.
                parcel.writeInt(list[index]!!)
            }
            finishObjectHeader(parcel, beginObjectHeader)
        }

        @JvmStatic
        fun writeIntegerObject(parcel: Parcel, id: Int, value: Int?) {
            if (value == null) {
                return
            }
            writeHeader(parcel, id, 4)
            parcel.writeInt(value)
        }

        @JvmStatic
        fun writeLongObject(parcel: Parcel, id: Int, value: Long?) {
            if (value == null) {
            } else {
                writeHeader(parcel, id, 8)
                parcel.writeLong(value!!)
            }
        }

        @JvmStatic
        fun writeParcelable(parcel: Parcel, id: Int, parcelable: Parcelable?, flags: Int) {
            if (parcelable == null) {
                return
            }
            val beginObjectHeader = beginObjectHeader(parcel, id)
            parcelable.writeToParcel(parcel, flags)
            finishObjectHeader(parcel, beginObjectHeader)
        }

        @JvmStatic
        fun writeString(parcel: Parcel, id: Int, value: String?) {
            if (value == null) {
                return
            }
            val beginObjectHeader = beginObjectHeader(parcel, id)
            parcel.writeString(value)
            finishObjectHeader(parcel, beginObjectHeader)
        }

        @JvmStatic
        fun writeStringArray(parcel: Parcel, id: Int, strings: Array<String>?) {
            if (strings == null) {
                return
            }
            val beginObjectHeader = beginObjectHeader(parcel, id)
            parcel.writeStringArray(strings)
            finishObjectHeader(parcel, beginObjectHeader)
        }

        @JvmStatic
        fun writeStringList(parcel: Parcel, id: Int, list: List<String>?) {
            if (list == null) {
                return
            }
            val beginObjectHeader = beginObjectHeader(parcel, id)
            parcel.writeStringList(list)
            finishObjectHeader(parcel, beginObjectHeader)
        }

        @JvmStatic
        fun writeParcelableArray(parcel: Parcel, id: Int, parcelables: Array<Parcelable?>?, flags: Int) {
            if (parcelables == null) {
                return
            }
            val beginObjectHeader = beginObjectHeader(parcel, id)
            val length = parcelables.size
            parcel.writeInt(length)
            for (index in 0 until length) {
                val parcelable = parcelables[index]
                if (parcelable == null) {
                    parcel.writeInt(0)
                } else {
                    // Each element is prefixed with its size, back-filled after writing
                    val dataPosition = parcel.dataPosition()
                    parcel.writeInt(1)
                    val startPosition = parcel.dataPosition()
                    parcelable.writeToParcel(parcel, flags)
                    val endPosition = parcel.dataPosition()
                    parcel.setDataPosition(dataPosition)
                    parcel.writeInt(endPosition - startPosition)
                    // Restores the write position to the end of the element so the next slot is
                    // appended after it, not over it.
                    parcel.setDataPosition(endPosition)
                }
            }
            finishObjectHeader(parcel, beginObjectHeader)
        }

        @JvmStatic
        fun writeParcelableList(parcel: Parcel, id: Int, list: List<Parcelable?>?) {
            if (list == null) {
                return
            }
            val beginObjectHeader = beginObjectHeader(parcel, id)
            val size = list.size
            parcel.writeInt(size)
            for (index in 0 until size) {
                val parcelable = list[index]
                if (parcelable == null) {
                    parcel.writeInt(0)
                } else {
                    // Each element is prefixed with its size, back-filled after writing
                    val dataPosition = parcel.dataPosition()
                    parcel.writeInt(1)
                    val startPosition = parcel.dataPosition()
                    parcelable.writeToParcel(parcel, 0)
                    val endPosition = parcel.dataPosition()
                    parcel.setDataPosition(dataPosition)
                    parcel.writeInt(endPosition - startPosition)
                    parcel.setDataPosition(endPosition)
                }
            }
            finishObjectHeader(parcel, beginObjectHeader)
        }

        // Packs the field id with the payload size in the upper 16 bits
        @JvmStatic
        fun writeHeader(parcel: Parcel, id: Int, size: Int) {
            // Example: id 3 with size 4 gives 3 or 262144 = 262147. This assumes id fits in 16
            // bits, since larger ids would spill into the size bits.
            parcel.writeInt(id or (size shl 16))
        }

        // Zigzag decoding
        @JvmStatic
        fun decodeZigZagInt(value: Int): Int =
            (value ushr 1) xor -(value and 1)

        // Writes the field id with a placeholder length and returns where the payload starts
        @JvmStatic
        fun beginObjectHeader(parcel: Parcel, id: Int): Int {
            // OR-ing with -65536 keeps id in the low 16 bits and sets every upper bit. The size
            // field that writeHeader would use therefore reads 0xFFFF, and the real length comes
            // in the following int.
            parcel.writeInt(-65536 or id)
            parcel.writeInt(0)
            // The returned position is right after the zero placeholder, which is why
            // finishObjectHeader looks 4 bytes back.
            return parcel.dataPosition()
        }

        // Zigzag decoding
        @JvmStatic
        fun decodeZigZagLong(value: Long): Long =
            (value ushr 1) xor -(value and 1)

        // Back-fills the length placeholder written by beginObjectHeader
        @JvmStatic
        fun finishObjectHeader(parcel: Parcel, payloadStart: Int) {
            val dataPosition = parcel.dataPosition()
            // Example: with payloadStart 108 and the parcel now at 128, the code seeks to 104,
            // writes 20 there and returns to 128. Writing the payload in between must not move the
            // position backwards.
            parcel.setDataPosition(payloadStart - 4)
            parcel.writeInt(dataPosition - payloadStart)
            parcel.setDataPosition(dataPosition)
        }

        @JvmStatic
        fun Method.jvmSignature(): String {
            // Concatenates the method name, the parameter descriptors inside parentheses with no
            // separators, and the return type descriptor.
            return name +
                    parameterTypes.joinToString(prefix = "(", postfix = ")", separator = "") { TypeDescriptors.descriptorOf(it) } +
                    TypeDescriptors.descriptorOf(returnType)
        }

        @JvmStatic
        fun TextFieldValue.toExtractedText(): ExtractedText {
            // Always reports the whole text. The start offset is 0, the partial end is the full
            // length, and the partial start is -1.
            val extractedText = ExtractedText()
            val text = annotatedString.text
            extractedText.text = text
            extractedText.startOffset = 0
            extractedText.partialEndOffset = text.length
            extractedText.partialStartOffset = -1
            val selection = selection
            extractedText.selectionStart = TextRanges.start(selection)
            extractedText.selectionEnd = TextRanges.end(selection)
            // The flags are 1 only when the text has no newline, and 0 otherwise.
            extractedText.flags = if (annotatedString.text.contains('\n')) 0 else 1
            return extractedText
        }

        @JvmStatic
        fun mapToClassifier(c: TypeContext, classRef: ClassRef): TypeAliasRef =
            c.toTypeAlias(classRef)

        @JvmStatic
        fun <T> unionOfSets(vararg other: Set<T?>?): HashSet<T?> {
            val hashSet = HashSet<T?>()
            for (set in other) {
                hashSet.addAll(set!!)
            }
            return hashSet
        }

        // Pins the view to the parent's top, bottom, start and end
        @JvmStatic
        fun constrainToParent(view: View, parent: ConstraintLayout) {
            ConstraintSet().also {
                // Cloning copies the parent's current constraints first, so applyTo writes back
                // the other children's constraints unchanged.
                it.clone(parent)
                it.connect(view.id, 3, 3)
                it.connect(view.id, 4, 4)
                it.connect(view.id, 6, 6)
                it.connect(view.id, 7, 7)
                it.applyTo(parent)
                parent.setConstraintSet(null)
                parent.requestLayout()
            }
        }

        @JvmStatic
        fun registerStringPairComponent(first: String, second: String): Component<StringPair> {
            val stringPair = StringPair(first, second)
            val builder = Component.builder(StringPair::class.java)
            builder.type = 1
            builder.factory = StreamStepHandler(stringPair, 18)
            return builder.build()
        }

        @JvmStatic
        fun invalidFormatError(fieldName: String): ApiError {
            ProtocolError.UnrecognizedCriticalMessageExtensions
            return ApiError(203, "Data element not in the required format or value is invalid as defined in Table A.1", fieldName)
        }

        @JvmStatic
        fun missingElementError(fieldName: String): ApiError {
            ProtocolError.UnrecognizedCriticalMessageExtensions
            return ApiError(201, "A message element required as defined in Table A.1 is missing from the message.", fieldName)
        }

        @JvmStatic
        fun adjustParentPadding(view: View, dimenRes: Int) {
            // Throws ClassCastException when the view has no View parent, for example when it is
            // not attached.
            val parent = view.parent as View
            val resources = view.resources
            val dimensionPixelOffset = resources.getDimensionPixelOffset(dimenRes)
            val sizeMOffset = resources.getDimensionPixelOffset(R.dimen.size_M)
            // Posting runs the runnable later on the parent's message queue instead of during this
            // call, with both pixel offsets already resolved.
            parent.post(OffsetRunnable(sizeMOffset, dimensionPixelOffset, view, parent))
        }

        @JvmStatic
        fun registerContextComponent(key: String, provider: ResultMapper): Component<StringPair> {
            val builder = Component.builder(StringPair::class.java)
            builder.type = 1
            builder.add(Dependency.required(Context::class.java))
            builder.factory = DispatchCallback(10, key, provider)
            return builder.build()
        }

        @JvmStatic
        fun ResultWrapper.valueOrDefault(key: ResultKey, default: Serializable?): Any? {
            // Byte arrays are copied, so changes the caller makes do not reach the array held by
            // the wrapper. Other values come back as stored.
            var value: Any? = get(key)
            if (value is ByteArray) {
                value = value.copyOf()
            }
            // The default applies only when the stored value is null or absent.
            return value ?: default
        }

        @JvmStatic
        fun resolveDescriptor(c: TypeContext, descriptor: Descriptor): ClassRef =
            c.descriptorToClass(descriptor)

        @JvmStatic
        fun isNullableType(c: TypeContext, typeAlias: TypeAliasRef): Boolean =
            c.isNullable(typeAlias)

        @JvmStatic
        @Synchronized
        fun isInstantAppCached(context: Context): Boolean {
            val applicationContext = context.applicationContext
            val cachedApplicationContext = cachedContext
            if (cachedApplicationContext != null) {
                val cachedIsInstantApp = cachedInstantApp
                // The cache counts only for the same application context instance. A different
                // context causes a fresh query and replaces both fields.
                if (cachedIsInstantApp != null && cachedApplicationContext === applicationContext) {
                    return cachedIsInstantApp
                }
            }
            // Clearing the answer first means that if the package-manager call throws, no stale
            // answer stays paired with the old context. The next call queries again.
            cachedInstantApp = null
            val isInstantApp = applicationContext.packageManager.isInstantApp
            cachedInstantApp = isInstantApp
            cachedContext = applicationContext
            return isInstantApp
        }

        @JvmStatic
        fun isInlineClass(c: TypeContext, typeAlias: TypeAliasRef): Boolean =
            c.isInline(typeAlias)

        @JvmStatic
        fun isEnumEntry(c: TypeContext, typeAlias: TypeAliasRef): Boolean =
            c.isEnumEntryType(typeAlias)

        @JvmStatic
        fun mapToInnerType(c: TypeContext, classRef: ClassRef): TypeAliasRef =
            c.innerTypeOf(classRef)

        // Walks up the view hierarchy without further effect
        @JvmStatic
        fun walkToRootView(connection: InputConnection?, editorInfo: EditorInfo, textView: TextView) {
            // Nothing happens when there is no connection or when a hint is already set. Otherwise
            // the loop stops at the first parent that is not a View.
            if (connection != null) {
                if (editorInfo.hintText == null) {
                    var parent = textView.parent
                    while (parent is View) {
                        parent = parent.parent
                    }
                }
            }
        }

        @JvmStatic
        fun getArgumentCount(c: TypeContext, type: KotlinType): Int =
            c.argumentCount(type)

        @JvmStatic
        fun apiErrorFromJson(json: JSONObject): ErrorResponse {
            var errorResponse: Result<ErrorResponse>
            try {
                val errorJson = json.getJSONObject("error")
                val charge = JsonUtils.optString("charge", errorJson)
                val code = JsonUtils.optString("code", errorJson)
                val declineCode = JsonUtils.optString("decline_code", errorJson)
                val message = JsonUtils.optString("message", errorJson)
                val param = JsonUtils.optString("param", errorJson)
                val type = JsonUtils.optString("type", errorJson)
                val docUrl = JsonUtils.optString("doc_url", errorJson)
                val extraFieldsJson = errorJson.optJSONObject("extra_fields")
                // Each key of extra_fields is mapped through the factory object and cast to a
                // Pair. If a result is not a Pair, the ClassCastException lands in the catch.
                val extraFields: Map<*, *>? = if (extraFieldsJson != null) {
                    val keys = extraFieldsJson.keys()
                    keys.asSequence().map(
                        ViewHolderCreatorFactory(
                            extraFieldsJson,
                            24
                        )
                    ).map { it as Pair<*, *> }.toMap()
                } else {
                    null
                }
                errorResponse = Result.success(
                    ErrorResponse(
                        type,
                        message,
                        code,
                        param,
                        declineCode,
                        charge,
                        docUrl,
                        extraFields
                    )
                )
            } catch (error: Throwable) {
                errorResponse = Result.failure(error)
            }
            // The fallback has only a message and every other field null, so callers always get a
            // non-null ErrorResponse.
            return errorResponse.getOrDefault(
                ErrorResponse(
                    null,
                    "An improperly formatted error response was found.",
                    null,
                    null,
                    null,
                    null,
                    null,
                    null
                )
            )
        }

        @JvmStatic
        fun applyRotationMatrix(matrix: FloatArray, degrees: Float) {
            // Translating to the centre, rotating about z and translating back turns texture
            // coordinates around (0.5, 0.5) instead of the origin. The matrix is changed in place.
            Matrix.translateM(matrix, 0, 0.5f, 0.5f, 0.0f)
            Matrix.rotateM(matrix, 0, degrees, 0.0f, 0.0f, 1.0f)
            Matrix.translateM(matrix, 0, -0.5f, -0.5f, 0.0f)
        }

        @JvmStatic
        fun flipTextureMatrix(matrix: FloatArray) {
            // Mirrors y around 0.5, so y becomes 1 - y. For example, 0 goes to 1 and 0.25 goes to
            // 0.75, while x is left unchanged.
            Matrix.translateM(matrix, 0, 0.0f, 0.5f, 0.0f)
            Matrix.scaleM(matrix, 0, 1.0f, -1.0f, 1.0f)
            Matrix.translateM(matrix, 0, -0.0f, -0.5f, 0.0f)
        }

        @JvmStatic
        fun CreationExtras.requireApplication(): Application {
            // Throws IllegalArgumentException with this message when the extras hold no value
            // under that key.
            return requireNotNull(this[k1_2.d]) { "Required value was null." }
        }

        @JvmStatic
        fun setClickAction(view: View, action: Runnable?) {
            // A null action stays null, so it clears the listener through setClickCallback instead
            // of installing an empty one.
            setClickCallback(view, action?.let { SwitchFunction0(it, 10) })
        }

        @JvmStatic
        fun setClickCallback(view: View, callback: Function0<*>?) {
            // Null removes any existing listener. Otherwise the callback is wrapped in
            // ActionConsumer and then in DebouncedClickListener before being set.
            if (callback == null) {
                view.setOnClickListener(null)
            } else {
                view.setOnClickListener(DebouncedClickListener(ActionConsumer(callback, 2)))
            }
        }
    }
}
