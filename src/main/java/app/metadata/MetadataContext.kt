/*
 * Holds seven untyped slots whose meaning depends on which constructor or setter filled them, and
 * each method casts the slots to the types it expects. Constructor 4 and the setters lay them out
 * for `build`, which assembles a network request. The five-argument constructor and
 * `withTypeParameters` form a chain of deserialization contexts that `findIndex` walks upward. The
 * visitor callbacks collect annotation arguments into one map that `visitEnd` turns into a
 * descriptor. Other methods read an app component from `source`. Calling a method on an instance
 * laid out for another role fails at the first cast.
 */
package app.metadata

import android.content.Context
import android.text.TextUtils
import androidx.work.impl.WorkDatabase
import annotationdescriptors.AnnotationDescriptor
import annotations.SpecialAnnotations
import argumentvisitors.AnnotationArgumentVisitor
import argumentvisitors.AnnotationArrayArgumentVisitor
import bodies.RequestBody
import bodies.RequestBodyBuilder
import cache.TimedCache
import campaigns.Plugin
import cards.CardAction
import cards.CardModel
import cards.ImageModel
import cards.TextModel
import com.google.firebase.messaging.AnnotationArrayVisitor
import app.session.ComponentHolder
import constants.AnnotationValue
import constants.ClassLiteral
import constants.ClassLiteralValue
import constants.ClassValue
import constants.EnumValue
import lookup.LocationService as DataSource
import dependencies.DependencyHolder
import app.dispatch13.DispatchWrapper as RepositoryWrapper
import descriptors.ClassDescriptor
import sourcemodel.SourceElement
import deserialization.NameResolver
import deserialization.VersionRequirementTable
import app.di.AppComponent
import app.endpoint.Endpoint
import endpoints.EndpointBuilder
import extensions.ExtensionRegistry
import foreground.ForegroundProcessor
import javax.inject.Provider
import java.util.Arrays
import java.util.concurrent.atomic.AtomicBoolean
import java.util.function.Consumer
import app.collections.ListenerSet
import logging.LogFactory
import names.ClassId
import names.Name
import nestedvisitors.NestedAnnotationVisitor
import logging.Logger2
import requests.Limits
import requests.LimitsBuilder
import requests.NetworkRequest
import resolution.TypeResolver
import schema.SchemaField
import app.network.protocol.UrlScheme
import serialization.Deserializer
import adapter.EnumNameCache
import app.callbacks.ImageLoader
import tokens.Token
import tokens.TokenOptions
import tokens.TokenOptionsBuilder
import tree.TreeNode
import typeparams.TypeParameter
import typetables.TypeTable
import uiservices.UiServices
import updates.FontManager
import uploadinfo.UploadInfo
import uploads.UploadInfoBuilder
import wiring.Dependencies
import workconfig.WorkConfiguration
import storage.UpsertParams

/**
 * Every visit callback records a named value through addArgument, and visitEnd then reads the
 * collected map, so visitEnd must come last.
 */
class MetadataContext : AnnotationArgumentVisitor {
    /** As the graph's dependency (InstanceBinding 0): the session's message bus, which the payment parts subscribe on and the places loader takes as its feed. */
    @JvmField var bus: bus.MessageBus? = null

    /**
     * Meaning varies by layout: source is a UrlScheme after constructor 4, an AtomicBoolean after
     * any other switch value, a NameResolver in the deserialization constructor, a logger in the
     * deserializer one, and an AppComponent for the create methods.
     */
    @JvmField var source: Any? = null
    @JvmField var types: Any? = null
    @JvmField var versionRequirements: Any? = null
    @JvmField var parent: Any? = null
    @JvmField var extras: Any? = null
    @JvmField var contextExtra: Any? = null
    @JvmField var arguments: Any? = null

    /**
     * As the trip screen's data component: the providers of the share-link service and of the API
     * client (cached providers, once set where the app is wired), and the trips it keeps.
     */
    @JvmField var shareServiceProvider: Any? = null
    @JvmField var apiProvider: Any? = null
    /**
     * Created with every instance, whatever its layout; tripRepository returns this same object on
     * each call.
     */
    @JvmField val trips = app.history.TripRepository()

    fun tripRepository(): app.history.TripRepository = trips

    /** The data component's preferences (where trip ratings are kept): the app's, set as the app starts. */
    @JvmField
    var preferences: app.prefs.PreferenceStore? = null

    /** The repository of the trip ratings that lead to a store review, over the preferences. */
    fun storeReviewRepository(): storereview.StoreReviewRepository = storereview.StoreReviewRepository(preferences)

    /**
     * As the graph's dependencies: the provider of the app's config (an AppConfig) and the
     * provider of the ETA subscription (an InstanceProvider), once set where the app is wired.
     */
    @JvmField var settingsProvider: Any? = null
    @JvmField var etaSource: Any? = null

    /**
     * Value 4 prepares a request: HTTPS, an endpoint builder, an empty body builder, and no token,
     * options, limits or upload until set. Any other value gives an AtomicBoolean and four
     * HashMaps of capacity 16 and load factor 1.0, which first resize when a 17th entry is added.
     */
    constructor(switch: Int) {
        when (switch) {
            4 -> {
                source = UrlScheme.HTTPS
                types = EndpointBuilder()
                (types as EndpointBuilder).port = -1
                versionRequirements = RequestBody.newBuilder(null)
                parent = null
                arguments = null
                extras = null
                contextExtra = null
            }
            else -> {
                source = AtomicBoolean()
                arguments = null
                types = HashMap<Any, Any>(16, 1.0f)
                versionRequirements = HashMap<Any, Any>(16, 1.0f)
                parent = HashMap<Any, Any>(16, 1.0f)
                extras = HashMap<Any, Any>(16, 1.0f)
                contextExtra = null
            }
        }
    }

    /**
     * Leaves every slot null, so each slot a method casts to a non-null type must be assigned
     * first.
     */
    constructor()

    /**
     * The parent links this context into a chain that findIndex climbs. Extras starts as an empty
     * map from type-parameter id to index, filled by withTypeParameters.
     */
    constructor(
        strings: NameResolver,
        types: TypeTable,
        versionRequirements: VersionRequirementTable,
        parent: MetadataContext?,
        contextExtensions: List<Any?>,
    ) {
        source = strings
        this.types = types
        this.versionRequirements = versionRequirements
        this.parent = parent
        arguments = contextExtensions
        extras = LinkedHashMap<Any, Any>()
        contextExtra = ExtensionRegistry.create()
    }

    constructor(
        context: Context,
        configuration: WorkConfiguration,
        workTaskExecutor: AnnotationArrayVisitor,
        foregroundProcessor: ForegroundProcessor,
        workDatabase: WorkDatabase,
        workSpec: UpsertParams,
        tags: ArrayList<Any>,
    ) {
        // Stores the application context taken from the given context, not the context itself.
        source = configuration
        types = workTaskExecutor
        versionRequirements = foregroundProcessor
        parent = workDatabase
        arguments = workSpec
        extras = tags
        contextExtra = context.applicationContext
        EnumNameCache(23)
    }

    /**
     * As the remote config's client: the executor its requests run on, the one that blocks on
     * their results, and the handler of the metadata they read.
     */
    constructor(
        backgroundExecutor: java.util.concurrent.Executor,
        blockingExecutor: java.util.concurrent.Executor,
        metadataHandler: Any?,
    ) {
        // Parent, arguments, extras and contextExtra stay null in this layout.
        types = backgroundExecutor
        versionRequirements = blockingExecutor
        source = metadataHandler
    }

    constructor(
        classNameDeserializer: Deserializer,
        schemaDeserializer: Deserializer,
        schemaField: SchemaField,
    ) {
        // Keeps its own logger in source, an empty map in arguments and two separate TimedCache
        // objects in extras and contextExtra.
        source = LogFactory.forClass(MetadataContext::class.java)
        arguments = HashMap<Any, Any>()
        extras = TimedCache()
        contextExtra = TimedCache()
        types = classNameDeserializer
        versionRequirements = schemaDeserializer
        parent = schemaField
    }

    /**
     * Scheme and endpoint builder are required. Each optional slot that is null gives a null part,
     * so a context from constructor 4 with no setters called yields a body but no token, options,
     * limits or upload.
     */
    fun build(): NetworkRequest {
        app.network.NetworkRequest2.Companion
        val scheme = source as UrlScheme
        val endpointBuilder = types as EndpointBuilder
        val endpoint = Endpoint(endpointBuilder.host, endpointBuilder.port)
        val bodyBuilder = versionRequirements as RequestBodyBuilder?
        val body = if (bodyBuilder != null) {
            RequestBody.Companion
            val items = ArrayList(bodyBuilder.items)
            val data = bodyBuilder.data
            // Items and data are copied, so later edits to the builder's list or array do not
            // reach a request already built.
            val copy = if (data != null) Arrays.copyOf(data, data.size) else null
            RequestBody(bodyBuilder.kind, bodyBuilder.label, items, copy)
        } else {
            null
        }
        // Rebuilds the token from the pair that setToken stored: first is the id, second the data.
        val tokenHolder = parent as ListenerSet?
        val token = if (tokenHolder != null) {
            Token(tokenHolder.first as String?, tokenHolder.second as Array<ByteArray>?)
        } else {
            null
        }
        val options = (arguments as TokenOptionsBuilder?)?.build()
        val limitsBuilder = extras as LimitsBuilder?
        val limits = if (limitsBuilder != null) {
            Limits(limitsBuilder.first, limitsBuilder.second, limitsBuilder.third)
        } else {
            null
        }
        val uploadBuilder = contextExtra as UploadInfoBuilder?
        val upload = if (uploadBuilder != null) UploadInfo(uploadBuilder.value) else null
        return NetworkRequest(scheme, endpoint, body, token, options, limits, upload)
    }

    /**
     * Checks run in order and the first failure throws IllegalArgumentException with its message.
     * For example, a primary action without a button fails before the title is checked.
     */
    fun buildCard(plugin: Plugin, map: MutableMap<Any?, Any?>): CardModel {
        val parent1 = parent as CardAction? ?: throw IllegalArgumentException("Card model must have a primary action")
        require(parent1.button != null) { "Card model must have a primary action button" }
        val secondary = contextExtra as CardAction?
        if (secondary != null) require(secondary.button != null) { "Card model secondary action must be null or have a button" }
        require(arguments as TextModel? != null) { "Card model must have a title" }
        // Either image is enough: a null source with an image in types passes.
        require(source as ImageModel? != null || types as ImageModel? != null) { "Card model must have at least one image" }
        require(
            !TextUtils.isEmpty(
                versionRequirements as String?
            )
        ) { "Card model must have a background color" }

        // The casts here cannot fail for the required slots, since the checks above already
        // rejected null values.
        return CardModel(
            plugin,
            arguments as TextModel,
            extras as TextModel?,
            source as ImageModel?, types as ImageModel?,
            versionRequirements as String,
            parent as CardAction, contextExtra as CardAction?,
            map
        )
    }

    /**
     * A null token clears the pair, so build then passes no token.
     */
    fun setToken(token: Token?) {
        parent = if (token != null) {
            val holder = ListenerSet(20, false)
            holder.first = token.id
            holder.second = token.data
            holder
        } else {
            null
        }
    }

    // Skips the annotation when the resolver marks its class, or the class named by a container's "value", as skipped.
    override fun visitEnd() {
        // Layout used here: types is the resolver, parent the annotation's class id, arguments the
        // collected map, extras the output list, versionRequirements the class descriptor and
        // contextExtra the source element.
        val resolver = types as TypeResolver
        val annotationClassId = parent as ClassId
        val annotationArguments = arguments as HashMap<Name?, AnnotationValue>
        var skipped = false
        // For a repeatable container, a missing "value" or one that is not a class literal leaves
        // skipped false, so only the container's own class is checked below.
        if (annotationClassId == SpecialAnnotations.REPEATABLE) {
            val literalValue = annotationArguments[Name.identifier("value")] as? ClassLiteralValue
            if (literalValue != null) {
                val classValue = literalValue.value as? ClassValue
                if (classValue != null) {
                    skipped = resolver.isSkippedClass(classValue.literal.classId)
                }
            }
        }
        if (skipped || resolver.isSkippedClass(annotationClassId)) {
            return
        }
        (extras as MutableList<Any?>)
            .add(
                AnnotationDescriptor(
                    (versionRequirements as ClassDescriptor).defaultType(),
                    annotationArguments,
                    contextExtra as SourceElement,
                ),
            )
    }

    /**
     * Creates a body builder only when none exists, then hands over the stored builder, so changes
     * the observer makes show up in the next build. A null observer throws NullPointerException.
     */
    fun observe(observer: Consumer<Any?>?) {
        if (versionRequirements as RequestBodyBuilder? == null) {
            versionRequirements = RequestBody.newBuilder(null)
        }
        observer!!.accept(versionRequirements as RequestBodyBuilder?)
    }

    /**
     * The tree node from the provider may be null and is not checked. Visitor service and
     * scheduler each pass through Logger2.requireFromComponent before use.
     */
    fun createDependencies(): Dependencies {
        val treeNode = (versionRequirements as Provider<*>).get() as TreeNode?
        val component = source as AppComponent
        val visitorService = component.visitorService()
        Logger2.requireFromComponent(visitorService)
        val scheduler = component.scheduler()
        Logger2.requireFromComponent(scheduler)
        val holder = DependencyHolder(0)
        holder.treeNode = treeNode
        holder.visitorService = visitorService
        holder.scheduler = scheduler
        return Dependencies(holder, 1)
    }

    /**
     * Each call asks the provider again and returns a new wrapper, and provideDispatcher does the
     * same.
     */
    fun createRepository(): RepositoryWrapper {
        val dataSource = (parent as Provider<*>).get() as DataSource?
        val component = source as AppComponent
        val repository = component.dataRepository()
        Logger2.requireFromComponent(repository)
        return RepositoryWrapper(16, dataSource, repository)
    }

    /** The repository wrapper that createRepository builds, as the pickup screen asks for it. */
    fun provideDispatcher(): RepositoryWrapper = createRepository()

    /**
     * Each nested annotation gets its own fresh list, handed both to the resolver's visitor and to
     * the wrapper along with this context and the name.
     */
    override fun loadClass(classId: ClassId, name: Name?): AnnotationArgumentVisitor {
        val list = ArrayList<Any?>()
        val resolver = source as TypeResolver
        val nested = resolver.createVisitor(classId, SourceElement.NO_SOURCE, list)
        return NestedAnnotationVisitor(nested, this, name, list)
    }

    /**
     * The font manager comes from the parent component's provider and is checked with
     * requireFromProvider. The image loader and service provider are checked with
     * requireFromComponent.
     */
    fun createProvider(): UiServices {
        val component = source as AppComponent
        val appContext = component.appContext
        val fontManager = (component.parentComponent as ComponentHolder)
            .component
            .fontManagerProvider
            .get() as FontManager?
        Logger2.requireFromProvider(fontManager)
        val imageLoader = component.imageLoaderProvider.get() as ImageLoader?
        Logger2.requireFromComponent(imageLoader)
        val serviceProvider = component.serviceProvider()
        Logger2.requireFromComponent(serviceProvider)
        return UiServices(fontManager, imageLoader, serviceProvider)
    }

    /**
     * A second value under the same name replaces the first, and a null name is kept as its own
     * key.
     */
    fun addArgument(name: Name?, value: AnnotationValue) {
        (arguments as HashMap<Name?, AnnotationValue>)[name] = value
    }

    fun findIndex(index: Int): Int? {
        // The own map is tried first, then each parent in turn. After withTypeParameters maps id 5
        // to index 0, the child returns 0 for 5 and asks its parent for any other id. The result
        // is null when no context in the chain has the id.
        return (extras as LinkedHashMap<Int, Int>)[index] ?: return (parent as MetadataContext?)?.findIndex(index)
    }

    /**
     * The resolver in source converts the raw value into a constant before it is recorded.
     */
    override fun visitValue(name: Name?, value: Any?) {
        addArgument(
            name,
            TypeResolver.createConstantValue(source as TypeResolver, name, value),
        )
    }

    /**
     * Replaces any earlier endpoint builder with a new one holding this endpoint's host and port.
     */
    fun setRequest(endpoint: Endpoint) {
        val builder = EndpointBuilder()
        builder.port = -1
        builder.host = endpoint.host
        builder.port = endpoint.port
        types = builder
    }

    /**
     * Kept as a builder, which build() turns back into options; null means the request carries
     * none.
     */
    fun setSettings(settings: TokenOptions?) {
        arguments = if (settings != null) {
            TokenOptions.toBuilder(settings)
        } else {
            null
        }
    }

    /**
     * The returned array visitor keeps this context as its parent, starts with an empty element
     * list and uses the resolver in source.
     */
    override fun visitAnnotation(name: Name?): AnnotationArrayArgumentVisitor {
        val resolver = source as TypeResolver
        val builder = AnnotationArrayVisitor()
        builder.loader = resolver
        builder.name = name
        builder.parent = this
        builder.elements = ArrayList<Any?>()
        return builder
    }

    /**
     * The child shares this context's name resolver, tables and extension list, and has this
     * context as its parent. A null element throws NullPointerException at the `!!`, and when two
     * parameters share an id the later index wins.
     */
    fun withTypeParameters(typeParameters: List<TypeParameter?>): MetadataContext {
        val nameResolver = source as NameResolver
        val typeTable = types as TypeTable
        val versionRequirementTable = versionRequirements as VersionRequirementTable
        val typeParametersContext = arguments as List<Any?>
        val context = MetadataContext(
            strings = nameResolver, types = typeTable, versionRequirements = versionRequirementTable, parent = this, contextExtensions = typeParametersContext)
        for (typeParameter in typeParameters) {
            (context.extras as LinkedHashMap<Int, Int>)[typeParameter!!.id] = typeParameter.index
        }
        return context
    }

    /**
     * Enum entries and class literals below are wrapped as constant values and recorded like any
     * other argument.
     */
    override fun visitEnum(name: Name?, enumClassId: ClassId, enumEntryName: Name) {
        val enumValue = EnumValue(enumClassId, enumEntryName)
        addArgument(name, enumValue)
    }

    override fun visitClassLiteral(name: Name?, value: ClassLiteral) {
        addArgument(name = name, value = ClassLiteralValue(value))
    }
}
