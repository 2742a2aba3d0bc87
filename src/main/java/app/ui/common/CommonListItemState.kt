package app.ui.common

import app.image.ImageData

data class CommonListItemState(
    val type: Enum<*>,
    val icon: ImageData?,
    val text: String,
    val tickVisible: Boolean
) {
    // Hash and text also cover an info slot that is always null.
    override fun hashCode(): Int {
        // This matches a generated data-class hash with a null info field between text and
        // tickVisible. 961 is 31*31: one step for the info slot, which hashes to 0, and one for
        // tickVisible.
        val typeHash = type.hashCode() * 31
        val withText = ((typeHash + (icon?.hashCode() ?: 0)) * 31 + text.hashCode()) * 961
        return tickVisible.hashCode() + withText
    }

    override fun toString(): String {
        return "CommonListItemState(type=" + type + ", icon=" + icon + ", text=" + text + ", info=null, tickVisible=" + tickVisible + ")"
    }
}
