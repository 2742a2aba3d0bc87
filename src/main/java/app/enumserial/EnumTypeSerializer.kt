package app.enumserial

/** Serializes an enum by its values' names; [overriddenDescriptor] replaces the built one when set. */
class EnumTypeSerializer(
    @JvmField val values: Array<out Enum<*>>,
    @JvmField val overriddenDescriptor: Any?,
)
