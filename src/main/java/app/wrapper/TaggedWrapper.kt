/*
 * Pairs one untyped target with an integer kind and implements many unrelated interfaces by
 * casting target to the type each method needs. A method therefore works only on a wrapper whose
 * target has that type, and on any other wrapper the cast fails. The secondary constructors tie a
 * target type to its kind: a Trace gets 18, an Application 20, a PlatformRegistration 19.
 * createDefaultTarget builds the target from the kind alone. The methods cover trace attributes,
 * node-set upkeep, message padding, digesting, class lookup, native TensorFlow Lite start-up and
 * JSON conversion of saved places and ECH records.
 */
package app.wrapper

import android.app.Application
import android.content.Context
import android.os.Build
import android.view.View
import android.view.autofill.AutofillManager
import autofill.AutofillHelper
import bounds.RuntimeErrors
import caches.ResolverCache
import checks.InternalErrors
import collections.LongArrayList
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.gms.tflite.internal.TfLiteJavaInitializerBase
import com.google.firebase.perf.metrics.Trace
import completable.CallableCompletable
import crypto.ByteDigester
import descriptors.ClassEntry
import app.dispatch10.BusHolder
import app.dispatch10.ScreenDispatcher
import ech.EchConfig
import bytes.ByteUtils
import app.protobuf.exception.TypedException
import factory.ComponentInstanceFactory
import fragments.IdFragment
import app.flow3.ItemRepository
import items.LoadItemsCallable
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import javapackages.PackageFragmentEntry
import json.JsonFormatException
import json.JsonList
import json.JsonMap
import kinds.PrimitiveKind
import layout.NodeComparator
import layout.Releasable
import layout.SortedNodeSet
import loaders.ItemsSupplier
import loggers.LoggerImpl
import logging.Loggable
import lookup.LookupSource
import app.codec.MessageTransformer
import messages.PaddingPolicy
import app.model.AccountKey
import app.model.ModelRegistry
import app.api.PaddedMessage
import app.model.Waypoint
import modules.InstallResult
import network.RequestParser
import org.tensorflow.lite.TensorFlowLite
import app.panel.ScreenPartState
import pointers.PointerLists as JsonPointers
import pinning.pairs.HostKeyPair
import app.api.PlaceType
import places.RecentCategory
import app.savedplaces.SavedPlace
import places.TypedCategory
import places.PlaceCategory
import platform.PlatformRegistration
import logging.Logger2
import proto.Message2
import providers.FragmentProvider
import reactive.ObservableSource
import reflection.JavaClassRef
import scheduling.TaskRunner
import storage.SettingsStore
import singleops.DeferOperator
import reactive.Source
import state.PanelState
import state.StateHandler
import encoding.AnimatedViewHolder
import tflite.NativeInitializer
import app.tracking.AnalyticsSession
import app.util4.CommonUtils
import values.BooleanParser

/**
 * Both fields are mutable, and replacing target changes which methods can run without a cast
 * failure.
 */
class TaggedWrapper(  @JvmField var target: Any?,   @JvmField var kind: Int) : Loggable, ComponentInstanceFactory, MessageTransformer, ByteDigester, AnalyticsSession, SuccessContinuation<Any?, Any?> {

  /**
   * The target starts null, so every method that casts target fails on this wrapper.
   */
  constructor(kind: Int, flag: Boolean) : this(null, kind)

  /**
   * Kind 14 gets an empty SortedNodeSet and kind 17 a SHA-256 MessageDigest. Any other kind gets a
   * new ModelRegistry.
   */
  constructor(kind: Int) : this(createDefaultTarget(kind), kind)

  constructor(application: Application) : this(application, 20)

  /** A registration's handle (kind 21), which removes it again. */
  constructor(handle: app.dispatch.ActivityLaunch) : this(handle, 21)

  /** The user's profile, for a user session (kind 30 over the app component): null while it is not known. */
  fun getProfile(): user.UserProfile? = (target as app.di.AppComponent).userProfile

  /** The handle a kind-21 wrapper was made for. */
  val handle: Any?
    get() = target

  /** The application a kind-20 wrapper was made for. */
  val application: Any?
    get() = target

  /** The account a wrapper holds, as the menu opens the account screen with it. */
  fun account(): payments.PaymentFragment = target as payments.PaymentFragment

  constructor(trace: Trace) : this(trace, 18)

  /**
   * ResolverCache.EMPTY is read only for its effect. resolveClass later looks up package fragments
   * through this provider.
   */
  constructor(packageFragmentProvider: FragmentProvider) : this(packageFragmentProvider, 16) {
    ResolverCache.EMPTY
  }

  /**
   * Wraps a new LoggerImpl built over the context, as kind 9.
   */
  constructor(context: Context) : this(LoggerImpl(context, null), 9)

  constructor(platformRegistration: PlatformRegistration) : this(platformRegistration, 19)

  /**
   * Kind 7 holds a fresh LongArrayList copied from ids, so later writes to the array do not reach
   * the list. A null array gives an empty list created with 16 as its argument.
   */
  constructor(ids: LongArray?) : this(createIdList(ids), 7)


     fun addNode(node: Releasable) {
    // Attachment is checked through InternalErrors before the set is touched. The target must be a
    // SortedNodeSet, which kind 14 gets by default.
    if (!node.isAttached()) {
      InternalErrors.illegalState("DepthSortedSet.add called on an unattached node")
    }
    val target = target as SortedNodeSet
    target.add(node)
  }


  fun buildState(): Any {
    val guideState = target as ScreenPartState

    // Passes seven of the ScreenPartState parts in order: first through sixth, then ninth. The
    // seventh and eighth parts are not used, and each cast must match its type.
    return PanelState(
        guideState.first as Source<*>,
        guideState.second as Source<*>,
        guideState.third as Source<*>,
        guideState.fourth as Source<*>,
        guideState.fifth as StateHandler,
        guideState.sixth as StateHandler,
        guideState.ninth as TaskRunner
    )
  }

  @Throws(IOException::class)
  override fun transform(message: Message2): Message2 {
    // The message is encoded only to measure its size. The result wraps the original message
    // object, not these bytes.
    val responseBytes = ByteArrayOutputStream()

    message.writeTo(AnimatedViewHolder(responseBytes, 1), true, null)

    // A negative padding size is clamped to 0, so a policy answer of -3 gives an empty padding
    // array, and an answer of 12 gives 12 zero bytes.
    val bytes = Math.max((target as PaddingPolicy).paddingSize(responseBytes.size()), 0)

    val wrapped = PaddedMessage()

    wrapped.message = message

    wrapped.padding = ByteArray(bytes)

    return wrapped
  }

  override fun setAttribute(name: String, value: String) {
    (target as Trace).putAttribute(name, value)
  }

  override fun digest2(input: ByteArray?): ByteArray {
    // MessageDigest.digest resets the digest when it finishes, so each call hashes input alone.
    // With the default kind-17 target, the result is a 32-byte SHA-256 hash.
    return (target as MessageDigest).digest(input)
  }

  fun transform(input: Any?): Any? {
    // Kind 5 parses an ECH record. Every other kind reads a host entry and returns a pair only
    // when both the id string and the parsed network_request are non-null, and null in every other
    // case, including null input.
    when (this.kind) {
      5 -> return parseDnsRecord(input as JsonMap?)
      else -> {
        val responseObject = input as JsonMap?

        return if (responseObject != null) {
          var dnsHostnameRequest: HostKeyPair? = null

          val hostname = responseObject.getString("id", null)

          // The request is parsed before the id is checked, so a RequestParser target is needed
          // even when id is missing.
          val networkRequest = (target as RequestParser).parse(responseObject.getMap("network_request"))

          if (hostname != null && networkRequest != null) {
            dnsHostnameRequest = HostKeyPair(hostname, networkRequest)
          }

          dnsHostnameRequest
        }
        else {
          null
        }
      }
    }
  }

  fun notifyAutofill(view: View?, virtualId: Int, isVisible: Boolean) {
    // Does nothing below API level 27. From 27 up, target must be the AutofillManager.
    if (Build.VERSION.SDK_INT >= 27) {
      AutofillHelper.notifyVisibility(view, target as AutofillManager, virtualId, isVisible)
    }
  }

  fun removeNode(node: Releasable): Boolean {
    // Uses the same attachment check as addNode, then returns what the set's remove reports.
    if (!node.isAttached()) {
      InternalErrors.illegalState("DepthSortedSet.remove called on an unattached node")
    }

    val target = target as SortedNodeSet

    return target.remove(node)
  }

  // The target is another wrapper that holds the bus.
  fun getSettings(): SettingsStore {
    // Goes through two levels: this target is another wrapper, and that wrapper's own target is a
    // BusHolder.
    return ((target as TaggedWrapper).target as BusHolder).bus.graph.settingsStore()
  }

  override fun setUserId(name: String) {
    (target as Trace).incrementMetric(name, 1L)
  }

  // Loads the items first, then emits them through a deferred source.
  fun loadItems(account: AccountKey, startTime: Long): io.reactivex.rxjava3.core.Single<*> {
    val dispatcher = target as ScreenDispatcher
    val repository = dispatcher.repository as ItemRepository

    val loadTask = LoadItemsCallable(repository, startTime, account)
    val loadCompletable = Logger2.assembleCompletable(CallableCompletable(loadTask))
    val itemsSupplier = ItemsSupplier(dispatcher, account, startTime)

    // andThen subscribes to the deferred single only after the completable completes.
    // ItemsSupplier therefore runs after LoadItemsCallable has finished, and an error while
    // loading ends the chain without an emission.
    return loadCompletable.andThen(Logger2.assembleSingle(DeferOperator(itemsSupplier, 0)))
  }

   /**
    * putMetric sets the metric to the given value, while setUserId above adds 1 to it.
    */
   override fun setLongAttribute(name: String, value: Long) {
    (this.target as Trace).putMetric(name, value)
  }

   override fun removeAttribute(name: String) {
    (target as Trace).removeAttribute(name)
  }

   override fun stop() {
    (target as Trace).stop()
  }

  /**
   * Runs once a module install has succeeded. It calls TensorFlowLite.a() and then starts the
   * native side with the install payload. An UnsatisfiedLinkError becomes a failed task instead of
   * escaping, other throwables are not caught here, and success completes with null.
   */
  override fun then(res: Any?): Task<Any?> {
    val tfliteInitializer: TfLiteJavaInitializerBase = target as NativeInitializer
    val aModuleInstallResult = res as InstallResult

    try {
      TensorFlowLite.a()
      tfliteInitializer.initializeNative(aModuleInstallResult.payload)
    }
    catch (ex: UnsatisfiedLinkError) {
      return Tasks.forException(Exception("Native initialization method not found", ex))
    }

    return Tasks.forResult(null)
  }

  override fun toString(): String {
    return when (this.kind) {
      // Only kind 14 prints its node set; other kinds use the default Object form.
      14 -> {
        (target as SortedNodeSet).toString()
      }
      else -> {
        super.toString()
      }
    }
  }

  // Nested classes are looked up in the scope of their outer class, top-level ones in their package.
  fun resolveClass(javaClass: JavaClassRef): ClassEntry? {
    val topLevelFqName = javaClass.fqName()
    if (topLevelFqName != null) {
      PrimitiveKind.values()
    }
    // declaringClass is null for a top-level class, and only then does the package branch below
    // run.
    val outerClass = javaClass.klass.declaringClass
    var outer: JavaClassRef? = null

    if (outerClass != null) {
      outer = JavaClassRef(outerClass)
    }

    if (outer != null) {
      // Resolves outward by recursion. For A.B.C it finds A in its package, then B in A's member
      // scope, then C in B's scope. Any level that yields null or a classifier that is not a
      // ClassEntry makes the whole lookup return null.
      val classifier = resolveClass(outer)?.memberScope()?.findClassifier(javaClass.shortName(), LookupSource.FROM_JAVA_LOADER)
      if (classifier is ClassEntry) {
        return classifier
      }
    }
    else if (topLevelFqName != null) {
      // Only the first fragment of the parent package is consulted. An empty fragment list gives
      // null.
      val fragment = (target as FragmentProvider).getFragments(topLevelFqName.parent()).firstOrNull() as PackageFragmentEntry?

      if (fragment != null) {
        return fragment.memberIndex.classResolver.resolve(javaClass.shortName(), javaClass)
      }
    }

    return null
  }

  @Throws(JsonFormatException::class, IOException::class)
  fun parseEntries(text: String?): ArrayList<SavedPlace> {
    // Reads the array that serializeEntries writes, one saved place per object.
    val array = JsonList(text)
    val values = array.values
    val places = ArrayList<SavedPlace>(values.size)
    for (index in 0 until values.size) {
      val item = array.mapAt(index)
      val id = item.getInt("id")
      val recent = item.getBoolean("recent")
      val name = CommonUtils.normalize(item.getString("name", ""))
      val timestamp = item.getLong("timestamp")
      val typeName = CommonUtils.normalize(item.getString("type", null))
      var category: PlaceCategory? = null
      // A type of "recent" gives RecentCategory. Otherwise the type is matched against PlaceType
      // keys, ignoring case.
      if ("recent" != typeName) {
        for (type in PlaceType.values()) {
          if (type.key.equals(typeName, ignoreCase = true)) {
            category = TypedCategory(type)
            break
          }
        }
      }
      else {
        category = RecentCategory()
      }
      // When no key matches, the recent flag decides: true gives RecentCategory and false falls
      // back to FAVOURITE.
      if (category == null) {
        category = if (recent) RecentCategory() else TypedCategory(PlaceType.FAVOURITE)
      }
      // waypoint is a required key, decoded with the ModelRegistry held as target.
      val waypoint = CommonUtils.decodeObject(item.requireMap("waypoint"), target as ModelRegistry) as Waypoint
      // Recent entries use the constructor without name and category, so the category worked out
      // above only reaches non-recent places.
      val place = if (recent) {
        SavedPlace(id, waypoint, timestamp)
      }
      else {
        SavedPlace(id, waypoint, name, category, timestamp)
      }
      // priority_index is optional. When the key is absent, the place keeps the value the
      // constructor gave it.
      if (item.entries.containsKey("priority_index")) {
        place.priorityIndex = item.getInt("priority_index")
      }
      places.add(place)
    }
    return places
  }

  fun parseDnsRecord(record: JsonMap?): EchConfig? {
    if (record != null) {
      // Hosts come from two sources: direct values and pointer entries resolved against the
      // IdFragment target. Any failure while reading list values is rethrown as
      // IllegalArgumentException.
      val hostArray = record.getList("by_dns_host_list")
      val hostPointerArray = record.getList("by_dns_host_list_pointers")
      var hosts: ArrayList<Any?>? = arrayListOf()
      val directHosts = arrayListOf<Any?>()
      if (hostArray != null) {
        try {
          for (index in 0 until hostArray.values.size) {
            val host = hostArray.valueAt(index)
            directHosts.add(host)
          }
        }
        catch (throwable: Throwable) {
          throw IllegalArgumentException(throwable)
        }
      }
      hosts?.addAll(directHosts)
      hosts?.addAll(JsonPointers.resolve(hostPointerArray, target as IdFragment, "Host List in ECH"))
      val pointerArray = record.getList("pointers")
      var pointers: ArrayList<Any?>? = arrayListOf()

      if (pointerArray != null) {
        try {
          for (index in 0 until pointerArray.values.size) {
            val pointer = pointerArray.valueAt(index)
            pointers?.add(pointer)
          }
        } catch (throwable: Throwable) {
          throw IllegalArgumentException(throwable)
        }
      }

      val byDns = BooleanParser.parse(record.getString("by_dns", null), null)

      val valueText = record.getString("value", null)

      // Blank value text yields no bytes and is not passed to the decoder.
      val valueBytes = if (CommonUtils.isBlank(valueText)) null else ByteUtils.decode(valueText)

      // Empty lists become null so that a record with none of the four fields returns null rather
      // than an empty config.
      hosts = if (CommonUtils.isEmpty(hosts)) null else hosts
      pointers = if (CommonUtils.isEmpty(pointers)) null else pointers
      if (CommonUtils.allNull(hosts, pointers, byDns, valueBytes)) {
        return null
      }

      val config = EchConfig()

      // byDns starts false and is overwritten only when by_dns parsed to a non-null value, so a
      // missing flag still ends up false.
      config.byDns = false

      if (hosts != null) {
        config.hostList = hosts
      }

      if (pointers != null) {
        config.pointers = pointers
      }

      if (valueBytes != null) {
        config.value = valueBytes
      }

      if (byDns != null) {
        config.byDns = byDns
      }

      return config
    }

    return null
  }

  companion object {
    @JvmStatic
    @Throws(IOException::class)
    fun serializeEntries(entries: Collection<*>): String {
      // Writes each field in the shape parseEntries reads. recent comes from whether the category
      // is a RecentCategory, and priority_index is written for every entry. putValue takes the
      // value first and the key second, the reverse of putBoolean.
      val array = JsonList()
      for (entry in entries) {
        val place = entry as SavedPlace
        val item = JsonMap()
        item.putValue(place.id, "id")
        item.putBoolean("recent", place.category is RecentCategory)
        item.putValue(place.name, "name")
        item.putValue(place.category.typeName, "type")
        item.putValue(place.timestamp, "timestamp")
        item.putValue(place.priorityIndex, "priority_index")
        item.putValue(CommonUtils.encodeWaypoint(place.waypoint), "waypoint")
        array.add(item)
      }
      return array.toString()
    }

    private fun createDefaultTarget(kind: Int): Any = when (kind) {
      14 -> SortedNodeSet(NodeComparator.DEFAULT)
      17 -> try {
        MessageDigest.getInstance("SHA-256")
      } catch (e2: NoSuchAlgorithmException) {
        // A missing SHA-256 provider is rethrown as TypedException carrying the original cause.
        throw TypedException(e2, "Not supported algorithm SHA-256", *arrayOf<Any?>())
      }
      else -> {
        ModelRegistry()
      }
    }

    // Copies the given ids into a new list, growing the backing array when needed.
    private fun createIdList(ids: LongArray?): LongArrayList {
      val list: LongArrayList
      if (ids != null) {
        val elements = ids.copyOf()
        list = LongArrayList(elements.size)
        // On a fresh list count is 0, so index is 0, both bounds checks pass and the ids are
        // placed at the end.
        val index = list.count
        if (index < 0) {
          RuntimeErrors.indexOutOfBounds("")
        }
        val size = list.count
        if (index > size) {
          RuntimeErrors.indexOutOfBounds("")
        }
        if (elements.size != 0) {
          val required = size + elements.size
          val current = list.content
          // Capacity grows to the larger of the exact need and 1.5 times the current size: 4 slots
          // needing 10 become 10, and 10 slots needing 12 become 15.
          if (current.size < required) {
            list.content = current.copyOf(Math.max(required, current.size * 3 / 2))
          }
          val content = list.content
          val currentSize = list.count
          // Shifts existing elements right to open a gap for the new ids. When inserting at the
          // end, nothing moves.
          if (index != currentSize) {
            content.copyInto(content, elements.size + index, index, currentSize)
          }
          elements.copyInto(content, index, 0, elements.size)
          // count is raised only after the copy, so the list never reports elements that have not
          // been written yet.
          list.count += elements.size
        }
      }
      else {
        list = LongArrayList(16)
      }
      return list
    }
  }
}
