package com.lanviren.taxi.android.presentation.view

import android.os.Bundle
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.api.DocumentType as ProfileDocumentType
import app.form.ValueBinding
import app.sheet2.BaseActivity
import app.view.binding.DocumentsFactory
import java.util.function.Consumer
import lazy.LazyValue
import presentation.DocumentRef
import recycler.ItemViewHolder
import sn.com.senexpat.dakar.passager.R

/**
 * The user's documents: the title and message, the help button, the list of document kinds, the
 * save button and the image cropper, each built on first use; an opened document goes to the
 * screen's presenter.
 */
open class DocumentsActivity : BaseActivity() {
    @JvmField
    val title = LazyValue<Any?>(DocumentsFactory(this, 0))
    @JvmField
    val message = LazyValue<Any?>(DocumentsFactory(this, 1))
    @JvmField
    val secondaryButton = LazyValue<Any?>(DocumentsFactory(this, 2))
    @JvmField
    val sectionList = LazyValue<Any?>(DocumentsFactory(this, 3))
    @JvmField
    val primaryButton = LazyValue<Any?>(DocumentsFactory(this, 4))
    @JvmField
    val itemList = LazyValue<Any?>(DocumentsFactory(this, 5))

    /** Where the chosen document is shown. */
    @JvmField
    val documentsBinding = LazyValue<Any?> { ValueBinding() }

    /** The document last opened; none before. */
    @JvmField
    var openedDocument: DocumentRef? = null

    /** Opens the document: the screen's presenter is told of it. */
    @Suppress("UNCHECKED_CAST")
    fun openDocument(document: DocumentRef) {
        openedDocument = document
        (presenter() as? Consumer<DocumentRef>)?.accept(document)
    }

    /** A row of the list for one kind of document: its name. */
    fun createDocumentViewHolder(parent: ViewGroup, type: ProfileDocumentType): RecyclerView.ViewHolder =
        ItemViewHolder(TextView(parent.context).apply { text = type.name })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.documents)
    }
}
