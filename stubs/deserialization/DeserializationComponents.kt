// Stand-in for Kotlin reflection's DeserializationComponents: everything that reading classes from
// their metadata needs, kept together.
package deserialization

/**
 * Only holds its arguments, while Kotlin's class also builds a class deserializer from them.
 */
class DeserializationComponents(
    @JvmField val storageManager: Any?,
    @JvmField val moduleDescriptor: Any?,
    @JvmField val classDataFinder: Any?,
    @JvmField val annotationAndConstantLoader: Any?,
    @JvmField val packageFragmentProvider: Any?,
    @JvmField val errorReporter: Any?,
    @JvmField val flexibleTypeDeserializer: Any?,
    @JvmField val fictitiousClassDescriptorFactories: Iterable<Any?>,
    @JvmField val notFoundClasses: Any?,
    @JvmField val additionalClassPartsProvider: Any?,
    @JvmField val platformDependentDeclarationFilter: Any?,
    @JvmField val extensionRegistryLite: Any?,
    @JvmField val kotlinTypeChecker: Any?,
    @JvmField val samConversionResolver: Any?,
    @JvmField val typeAttributeTranslators: List<Any?>,
    @JvmField val configuration: Any?,
)
